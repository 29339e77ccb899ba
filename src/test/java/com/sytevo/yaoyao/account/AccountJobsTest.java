/*
 * Drives the account flows end to end through real activities on Robolectric's main looper and the
 * backend reached through server and post. The flows are the splash and guide pages, login checks,
 * registration, the first profile with an avatar from a fake gallery, password reset and change,
 * phone change, logout and being kicked by a second chat connection. Each test moves on with next,
 * clicks to trigger a check and waits for its toast with expectToast, and hands finished
 * activities' results back with settleAndReturnResult. Steps share state through SharePrefData and
 * the chat client's connection status, which the tests read after each flow. The helpers at the
 * end find views by id, text or type, poll the looper and create members or unused phone numbers
 * straight through the backend API.
 */
package com.sytevo.yaoyao.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.enter.WelcomeActivity;
import com.sytevo.yaoyao.ui.activity.login.ForgotPwdActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.login.PostPersonInfoActivity;
import com.sytevo.yaoyao.ui.activity.login.RegisterActivity;
import com.sytevo.yaoyao.ui.activity.mine.AccountSecuityActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyPasswordActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyPhoneActivity;
import com.sytevo.yaoyao.ui.activity.mine.SettingActivity;
import com.sytevo.yaoyao.util.AppInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guide pages, log in, register, first profile, password reset/change, phone change, log out, kicked. */
public class AccountJobsTest extends AppTest {

    /**
     * Used by freePhone; numbers are drawn at random and retried until the backend knows no member
     * with them, so runs against the same backend do not collide.
     */
    private static final Random RANDOM = new Random();

    // ---------------------------------------------------------------- guide pages

    @Test
    public void guidePagesShowOncePerVersionThenLeadOn() {
        // A fresh install: no version stored, so the splash opens the guide, and its last page leads to login.
        Activity splash = launch();
        // With no version stored on a fresh start, the splash opens the guide instead of login.
        WelcomeActivity welcome = next(WelcomeActivity.class);
        assertEquals(3, welcome.getBinding().viewPage.getAdapter().getCount());
        // Clicking the first page's image shows it does not lead on: the guide stays open, since
        // only the last page's image acts.
        welcome.getBinding().viewPage.getChildAt(0).findViewById(R.id.image).performClick();
        assertFalse(welcome.isFinishing());
        // Pages to index 2, the last of three, and idles so the pager lays that page out before
        // guideLastImage searches its children.
        welcome.getBinding().viewPage.setCurrentItem(2);
        idle();
        guideLastImage(welcome).performClick();
        assertTrue(welcome.isFinishing());
        // The splash started the guide for a result; handing that result back is what makes the
        // splash route to login.
        settleAndReturnResult(splash, welcome);
        next(LoginActivity.class);

        // The version is stored now: the next start goes straight to login.
        launch();
        next(LoginActivity.class);

        // Leaving the guide with Back returns RESULT_CANCELED: the splash routes nowhere.
        SharePrefData.putVersionCode(0);
        // Resetting the stored version to 0 makes the splash treat this start as a new version
        // again.
        splash = launch();
        welcome = next(WelcomeActivity.class);
        welcome.onBackPressed();
        settleAndReturnResult(splash, welcome);
        // For 2.5 seconds no activity start may be queued, so a late routing after the canceled
        // result would also fail.
        assertNothingStarted(2500);
        assertFalse(splash.isFinishing());

        // A logged-in member after an update: guide (request 2), then the main screen.
        MainActivity main = home(newMember("Guide"));
        // Only the main screen is closed; the token from the login stays stored and the version is
        // reset, so the splash sees a logged-in member after an update.
        main.finish();
        SharePrefData.putVersionCode(0);
        splash = launch();
        welcome = next(WelcomeActivity.class);
        welcome.getBinding().viewPage.setCurrentItem(2);
        idle();
        guideLastImage(welcome).performClick();
        settleAndReturnResult(splash, welcome);
        next(MainActivity.class);
        // After the guide the stored version matches the package again, so the next start skips
        // the guide.
        assertEquals(AppInfo.getPackageVersionCode(), SharePrefData.getVersionCode());
    }

    @Test
    public void chatTokenTheBackendRefusesLeadsToLogin() {
        // Left from an earlier session: an app token and a chat token the backend no longer knows.
        Member member = newMember("Stale");
        // The current version skips the guide, so the splash goes straight to checking the stored
        // tokens.
        SharePrefData.putVersionCode(AppInfo.getPackageVersionCode());
        SharePrefData.putToken(member.token);
        // A chat token built from the member id that the backend does not know: the chat connect
        // fails, and the splash must fall back to login with the chat client left disconnected.
        SharePrefData.putChatToken("rc-" + member.memberId + "-no-longer-known");
        launch();
        next(LoginActivity.class);
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    // ---------------------------------------------------------------- log in (checks)

    @Test
    public void loginChecksInputBeforeAsking() {
        LoginActivity login = startAtLogin();
        View button = login.findViewById(R.id.login_btn);
        // Each expectToast clicks login and waits for one message, so the order shows which check
        // runs first: empty phone, a phone that is not 11 digits (10 here), empty password, then a
        // password under 6 characters (5 here).
        expectToast("请输入手机号码", button);
        login.getBinding().phoneInput.setText("1390000000");
        expectToast("请正确输入11位手机号码", button);
        login.getBinding().phoneInput.setText("13900000001");
        expectToast("请输入密码", button);
        login.getBinding().passwordInput.setText("12345");
        expectToast("密码长度为6-20位", button);

        // The length limits act while typing, not on click; the toast is reset so only the message
        // raised by this setText counts.
        ShadowToast.reset();
        login.getBinding().phoneInput.setText("139000000012");
        waitForToast("手机号码不能超过11位");
        // Twelve digits were typed and the field keeps the first 11.
        assertEquals("13900000001", login.getBinding().phoneInput.getText().toString());
        ShadowToast.reset();
        login.getBinding().passwordInput.setText("123456789012345678901");
        waitForToast("密码不能超过20位");
        // Twenty-one characters were typed and 20 are kept.
        assertEquals(20, login.getBinding().passwordInput.getText().length());
    }

    // ---------------------------------------------------------------- register

    @Test
    public void memberRegistersWithCodeAndAgreement() {
        LoginActivity login = startAtLogin();
        login.findViewById(R.id.register_btn).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        View confirm = register.findViewById(R.id.confirm_btn);

        // The phone is checked by both confirm and the code button: empty is refused, and a
        // 7-digit number draws the 11-digit message from each.
        expectToast("请输入手机号", confirm);
        register.getBinding().phoneInput.setText("1391234");
        expectToast("请正确输入11位手机号码", confirm);
        expectToast("请正确输入11位手机号码", register.findViewById(R.id.code_btn));
        // A number with no member yet, so the registration can succeed.
        String phone = freePhone();
        register.getBinding().phoneInput.setText(phone);
        expectToast("请输入4位验证码", confirm);
        ShadowToast.reset();
        // Five digits typed keep four and raise the length toast.
        register.getBinding().codeInput.setText("12345");
        waitForToast("验证码不能超过4位");
        assertEquals("1234", register.getBinding().codeInput.getText().toString());
        expectToast("请输入密码", confirm);
        register.getBinding().passwordInput.setText("12345");
        expectToast("密码长度为6-20位", confirm);

        // The code is sent only now, after the form checks, so lastSmsCode below reads the code
        // the backend recorded for this phone with type "1".
        expectToast("验证码已发送至手机，请注意查收", register.findViewById(R.id.code_btn));
        // After a send the code button is disabled and shows its resend countdown text.
        waitUntil("the resend countdown", () -> !register.findViewById(R.id.code_btn).isEnabled()
                && ((TextView) register.findViewById(R.id.code_btn)).getText().toString().startsWith("再次发送"));
        // Typing the code the backend recorded lets the registration pass its code check.
        register.getBinding().codeInput.setText(server.lastSmsCode(phone, "1"));
        register.getBinding().passwordInput.setText("secret1");
        confirm.performClick();

        // the loading dialog shows while the agreement is fetched; the agreement dialog follows
        waitUntil("the agreement", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("同意"));
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Confirming the agreement sends the registration.
        agreement.findViewById(R.id.confirm_btn).performClick();

        // The register screen finishes with RESULT_OK after storing the app token and the new
        // member's id.
        waitUntil("the registration", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertFalse(TextUtils.isEmpty(SharePrefData.getToken()));
        assertEquals(server.memberIdOf(phone), SharePrefData.getMemberId());
        // Returning that result to login makes it open the first-profile form.
        settleAndReturnResult(login, register);
        next(PostPersonInfoActivity.class);
    }

    // ---------------------------------------------------------------- first profile

    @Test
    public void newMemberCompletesProfileWithAvatar() throws Exception {
        // The member has an account but no profile, so logging in opens the first-profile form
        // instead of the main screen.
        Member member = registeredOnly();
        LoginActivity login = startAtLogin();
        login.getBinding().phoneInput.setText(member.phone);
        login.getBinding().passwordInput.setText(member.password);
        login.findViewById(R.id.login_btn).performClick();
        PostPersonInfoActivity post = next(PostPersonInfoActivity.class);

        // Leaving the form drops both tokens; login stays.
        post.onBackPressed();
        assertTrue(TextUtils.isEmpty(SharePrefData.getToken()));
        settleAndReturnResult(login, post);
        // Login must stay put after the canceled form: nothing may start for 300 ms.
        assertNothingStarted(300);

        // Logging in again reopens the form.
        login.findViewById(R.id.login_btn).performClick();
        PostPersonInfoActivity form = next(PostPersonInfoActivity.class);
        View enter = form.findViewById(R.id.enter);
        // The avatar is the first thing checked, before nickname and birthday.
        expectToast("请上传头像", enter);

        // The avatar: the gallery of the device holds one photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM_0001.jpg");
        // A 64x48 JPEG in the cache directory becomes the one photo the picker lists.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Gallery.photo = photo;
        // Registered under the MediaStore authority, so the picker's image queries reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        form.findViewById(R.id.image).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // The image tap opens a chooser dialog; its album option is awaited before it is clicked.
        waitUntil("the choice", () -> findText(choose.getWindow().getDecorView(), "相册") != null);
        findText(choose.getWindow().getDecorView(), "相册").performClick();
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // A single entry in the picker grid shows that only Gallery's one row is listed.
        assertEquals(1, grid.getAdapter().getCount());
        // Picking item 0 finishes the picker with the chosen photo, which reaches the form through
        // settleAndReturnResult.
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        settleAndReturnResult(form, picker);

        expectToast("请输入昵称", enter);
        ((TextView) form.findViewById(R.id.nick)).setText("Dora");
        expectToast("请选择出生日期", enter);

        form.findViewById(R.id.birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        // Advancing the looper 100 ms lets the date dialog build its wheels before they are set.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The year index counts years from 1900: 1990 - 1900 = 90, which the form then shows as
        // 1990.
        setYearWheels(birthday.getWindow().getDecorView(), 1990 - 1900);

        findText(birthday.getWindow().getDecorView(), "确定").performClick();
        waitUntil("the birthday shown", () -> texts(form.getWindow().getDecorView()).contains("1990年"));

        // Enter sends the profile and logs into chat; the form finishes with RESULT_OK once both
        // are done.
        enter.performClick();
        waitUntil("the profile and chat login", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("Dora", SharePrefData.getNickName());
        // The stored avatar is a URL on the backend's base URL, so the picked photo was uploaded.
        assertTrue(SharePrefData.getAvatar(), SharePrefData.getAvatar().startsWith(server.baseUrl()));
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        // The form's OK result makes login go on to the main screen.
        settleAndReturnResult(login, form);
        next(MainActivity.class);
    }

    // ---------------------------------------------------------------- reset a forgotten password

    @Test
    public void forgottenPasswordIsResetWithCode() {
        Member member = newMember("Forgot");
        LoginActivity login = startAtLogin();
        login.findViewById(R.id.forgot_pwd_btn).performClick();
        ForgotPwdActivity forgot = next(ForgotPwdActivity.class);
        View confirm = forgot.findViewById(R.id.confirm_btn);

        // Here the code button checks only that a phone is given.
        expectToast("请输入手机号码", forgot.findViewById(R.id.code_btn));
        forgot.getBinding().phoneInput.setText(member.phone);
        expectToast("请输入4位验证码", confirm);
        expectToast("验证码已发送至手机，请注意查收", forgot.findViewById(R.id.code_btn));
        // The reset code is the one the backend recorded for this phone with type "2".
        String code = server.lastSmsCode(member.phone, "2");
        // Any 4-digit value other than the real code: 0001 if the code is 0000, otherwise 0000, so
        // the wrong-code toast is certain.
        forgot.getBinding().codeInput.setText(code.equals("0000") ? "0001" : "0000");
        forgot.getBinding().passwordInput.setText("newpass1");
        expectToast("验证码错误", confirm);
        assertFalse(forgot.isFinishing());

        forgot.getBinding().codeInput.setText(code);
        // Success shows its toast and the screen then closes.
        expectToast("密码重置成功", confirm);
        waitUntil("the screen to close", forgot::isFinishing);
        // The backend's own login accepts the new password (status 1) and refuses the old one (0).
        assertEquals(1, loginStatus(member.phone, "newpass1"));
        assertEquals(0, loginStatus(member.phone, member.password));
    }

    // ---------------------------------------------------------------- change password

    @Test
    public void memberChangesPassword() {
        Member member = newMember("Pass");
        MainActivity main = home(member);
        // Reached through the mine tab, then settings, then account security.
        AccountSecuityActivity security = openAccountSecurity(main);
        security.findViewById(R.id.password_btn).performClick();
        ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
        View confirm = modify.findViewById(R.id.confirm_btn);

        // The checks run in order: current password, new password, confirmation, then whether the
        // two new entries match.
        expectToast("请输入当前密码", confirm);
        modify.getBinding().currentPasswordInput.setText(member.password);
        expectToast("请输入新密码", confirm);
        modify.getBinding().setNewPasswordInput.setText("newpass1");
        expectToast("请输入确认密码", confirm);
        modify.getBinding().confirmPasswordInput.setText("newpass2");
        expectToast("两次密码不相同，请重新输入", confirm);
        // A mismatch clears both new-password fields but keeps the current one.
        assertEquals("", modify.getBinding().setNewPasswordInput.getText().toString());
        assertEquals("", modify.getBinding().confirmPasswordInput.getText().toString());

        // All fields are filled again with a matching pair, so the request reaches the backend,
        // which refuses the wrong current password.
        modify.getBinding().currentPasswordInput.setText("not-my-password");
        modify.getBinding().setNewPasswordInput.setText("newpass1");
        modify.getBinding().confirmPasswordInput.setText("newpass1");
        expectToast("原密码错误", confirm);

        modify.getBinding().currentPasswordInput.setText(member.password);
        // Success ends the session: the app token is cleared and login opens.
        expectToast("密码修改成功，请重新登陆", confirm);
        next(LoginActivity.class);
        assertTrue(TextUtils.isEmpty(SharePrefData.getToken()));
        assertEquals(1, loginStatus(member.phone, "newpass1"));
        assertEquals(0, loginStatus(member.phone, member.password));
    }

    // ---------------------------------------------------------------- change phone

    @Test
    public void memberChangesPhone() {
        Member member = newMember("Phone");
        MainActivity main = home(member);
        AccountSecuityActivity security = openAccountSecurity(main);
        assertTrue(texts(security.getWindow().getDecorView()).contains(member.phone));
        security.findViewById(R.id.phone_btn).performClick();
        ModifyPhoneActivity modify = next(ModifyPhoneActivity.class);
        View confirm = modify.findViewById(R.id.confirm_btn);
        // The form shows the phone currently on record.
        assertTrue(texts(modify.getWindow().getDecorView()).contains("当前手机号：" + member.phone));

        // An empty phone is refused by both confirm and the code button.
        expectToast("请输入电话号码", confirm);
        expectToast("请输入电话号码", modify.findViewById(R.id.code_btn));
        String phone = freePhone();
        modify.getBinding().phoneInput.setText(phone);
        expectToast("请输入验证码", confirm);
        // Sends the code to the new number, recorded by the backend with type "3".
        expectToast("验证码已发送至手机，请注意查收", modify.findViewById(R.id.code_btn));
        // The notice is given once: a check message shown during the countdown stays.
        expectToast("请输入验证码", confirm);
        // For 1.5 s the looper runs and the latest toast must stay the check message, so no later
        // send notice replaces it.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        }
        modify.getBinding().codeInput.setText(server.lastSmsCode(phone, "3"));
        confirm.performClick();

        waitUntil("the change", modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals(phone, SharePrefData.getPhone());
        // The backend now maps the new phone to the same member id.
        assertEquals(member.memberId, server.memberIdOf(phone));
        // Returning the result refreshes the security screen to show the new phone.
        settleAndReturnResult(security, modify);
        assertTrue(texts(security.getWindow().getDecorView()).contains(phone));

        // Logged in elsewhere meanwhile: the app's token is refused (status -1), the member goes to login.
        assertEquals(1, loginStatus(phone, member.password));
        security.findViewById(R.id.phone_btn).performClick();
        ModifyPhoneActivity again = next(ModifyPhoneActivity.class);
        again.getBinding().phoneInput.setText(freePhone());
        // A 4-digit code completes the form so the request is sent; the refused token, not the
        // code, draws the toast and the jump to login.
        again.getBinding().codeInput.setText("1234");
        expectToast("登录已失效，请重新登录", again.findViewById(R.id.confirm_btn));
        next(LoginActivity.class);
        // The stored phone stays the one from the successful change.
        assertEquals(phone, SharePrefData.getPhone());
    }

    // ---------------------------------------------------------------- log out

    @Test
    public void memberLogsOut() {
        MainActivity main = home(newMember("Exit"));
        // Settings are reached through the mine tab; idle lets the tab switch show its settings
        // entry.
        main.getBinding().bottomTab.findViewById(R.id.mine).performClick();
        idle();
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        setting.findViewById(R.id.exit_btn).performClick();
        next(LoginActivity.class);

        // Logout clears both the app token and the chat token and disconnects the chat client.
        assertTrue(TextUtils.isEmpty(SharePrefData.getToken()));
        assertTrue(TextUtils.isEmpty(SharePrefData.getChatToken()));
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        // The next start of the app asks for a login again.
        launch();
        next(LoginActivity.class);
    }

    // ---------------------------------------------------------------- kicked off

    @Test
    public void memberIsKickedWhenLoggingInElsewhere() {
        Member member = newMember("Twice");
        MainActivity main = home(member);

        // The member's chat connects once more on another device, with a new chat token.
        JsonObject reply = post("/api/rongCloud/getRongCloudToken", params("token", SharePrefData.getToken()));
        // The new chat token is read from the reply's data.rongCloudToken field.
        String chatToken = reply.getAsJsonObject("data").get("rongCloudToken").getAsString();
        reply = post("/rong/connect", params("chatToken", chatToken));
        // The second connection must be accepted (status 1) for the app to be kicked; the reply
        // text is the failure message.
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());

        // The app learns of it at its next contact with the chat service (opening the messages tab).
        ShadowToast.reset();
        // Opening the messages tab makes the app contact the chat service, which reports the other
        // login.
        main.getBinding().bottomTab.findViewById(R.id.message).performClick();
        waitForToast("账号在其他设备登录");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Login is started with FLAG_ACTIVITY_CLEAR_TASK, so the main screen's task is cleared
        // rather than left under login.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(LoginActivity.class);
        // Being kicked clears both stored tokens.
        assertTrue(TextUtils.isEmpty(SharePrefData.getToken()));
        assertTrue(TextUtils.isEmpty(SharePrefData.getChatToken()));
    }

    // ---------------------------------------------------------------- helpers

    /** The device's image gallery as the picker queries it: one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates reads the file the test sets before
         * setupContentProvider.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query gets a cursor with _ID and DATA columns; only URIs under the external
            // images URI get the one row (id 1 and the photo's path), other queries get an empty
            // cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            if (uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                cursor.addRow(new Object[]{1L, photo.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** loginAs, then the main screen's permission request (left unanswered) is taken off the queue. */
    private static MainActivity home(Member member) {
        // The main screen then asks for permissions through an intent with no component; it is
        // awaited and taken off the queue so later next calls see the activity started after it.
        MainActivity main = loginAs(member);
        waitUntil("the permission request", () -> {
            Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return request != null && request.getComponent() == null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return main;
    }

    private static LoginActivity startAtLogin() {
        // Storing the current version skips the guide, so the splash opens login.
        SharePrefData.putVersionCode(AppInfo.getPackageVersionCode());
        launch();
        return next(LoginActivity.class);
    }

    private static AccountSecuityActivity openAccountSecurity(MainActivity main) {
        main.getBinding().bottomTab.findViewById(R.id.mine).performClick();
        idle();
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        setting.findViewById(R.id.security_btn).performClick();
        return next(AccountSecuityActivity.class);
    }

    /** A member registered with the backend whose profile is not filled in yet. */
    private static Member registeredOnly() {
        Member m = new Member();
        m.phone = freePhone();
        // Sends the type "1" code first so the backend has a code recorded for lastSmsCode.
        post("/api/common/sendCode", params("phone", m.phone, "type", "1"));
        // Registers straight through the API, without the profile step, so the member has an
        // account but no profile.
        JsonObject reply = post("/api/member/app/register", params("phone", m.phone, "password", m.password,
                "code", server.lastSmsCode(m.phone, "1")));
        // Status 1 means accepted; the reply text becomes the failure message.
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        m.memberId = server.memberIdOf(m.phone);
        return m;
    }

    private static String freePhone() {
        while (true) {
            // The prefix 15 plus nine zero-padded random digits always gives 11 digits: nextInt
            // returning 42 gives 15000000042.
            String phone = "15" + String.format("%09d", RANDOM.nextInt(1000000000));
            // The loop ends only with a number the backend has no member for.
            if (server.memberIdOf(phone) == null) {
                return phone;
            }
        }
    }

    /** The test's own login call: the reply status (1 accepted, 0 refused). */
    private static int loginStatus(String phone, String password) {
        // Logs in straight through the API, not the app's screens, and returns the reply status.
        return post("/api/member/app/login", params("phone", phone, "password", password, "deviceType", 2))
                .get("status").getAsInt();
    }

    /** Lets the main looper settle, then hands a finished activity's result back (returnResult). */
    private static void settleAndReturnResult(Activity caller, Activity callee) {
        // The first idle lets the callee's finish settle; the second runs what the caller starts
        // in reply, so next can find it.
        idle();
        returnResult(caller, callee);
        idle();
    }

    private static void expectToast(String text, View button) {
        // Reset first so a toast left from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        button.performClick();
        waitForToast(text);
    }

    private static void waitForToast(String text) {
        try {
            waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Adds the last toast actually shown to the failure message.
            throw new AssertionError(e.getMessage() + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    private static void assertNothingStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Idles and checks every 50 ms until millis have passed, failing as soon as any activity
        // start is queued.
        while (System.currentTimeMillis() < end) {
            idle();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first pager child whose image has a click listener, relying on only the last
     * guide page's image having one. Pages not yet created are not children, so callers page to
     * the end and idle first.
     */
    private static View guideLastImage(WelcomeActivity welcome) {
        ViewGroup pager = welcome.getBinding().viewPage;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.image);
            if (image.hasOnClickListeners()) {
                return image;
            }
        }
        throw new AssertionError("the last guide page is not shown");
    }

    private static void setYearWheels(View root, int index) {
        // Sets every WheelView with id year anywhere below root to the same index.
        if (root instanceof WheelView && root.getId() == R.id.year) {
            ((WheelView) root).setCurrentItem(index);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                setYearWheels(((ViewGroup) root).getChildAt(i), index);
            }
        }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; null if there is
     * none.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Checks root itself before its children, depth first, and returns the first view of the
        // given type, or null.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
