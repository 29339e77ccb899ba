/*
 * Checks identity verification and the settings screens for a logged-in member. photo and submit
 * drive the identity form: photo takes a picture through the picker using the camera helpers of
 * ProfileEditTest and hands the picker's result to the form, and submit taps the save control and
 * waits for a given toast. The identity test walks the form's checks in order, from an empty
 * number to a number the backend refuses, then submits, passes the result back to the main screen
 * and has the test server approve the review. The settings test opens each entry from the same
 * settings screen in turn.
 */
package com.sytevo.yaoyao.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelectorActivity;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.mine.AboutUsActivity;
import com.sytevo.yaoyao.ui.activity.mine.AccountSecuityActivity;
import com.sytevo.yaoyao.ui.activity.mine.AgreementActivity;
import com.sytevo.yaoyao.ui.activity.mine.IdentityActivity;
import com.sytevo.yaoyao.ui.activity.mine.SettingActivity;
import com.sytevo.yaoyao.ui.fragment.MineFragment;
import com.sytevo.yaoyao.util.AppInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Identity verification, and the settings (account security, cache, agreement, about). */
public class IdentitySettingsTest extends AppTest {

    private static void photo(IdentityActivity identity, int imageId) throws Exception {
        // Opens the photo dialog for this image slot; its top row must read 拍照.
        identity.findViewById(imageId).performClick();
        ProfileEditTest.choose("拍照");
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        Intent picked = ProfileEditTest.takePhoto(picker);
        // The picker's result is delivered to the form by hand, as the framework would on return.
        shadowOf(identity).receiveResult(picker.getIntent(), Activity.RESULT_OK, picked);
    }

    private static void submit(IdentityActivity identity, String expectedToast) {
        // Reset first so a matching toast from an earlier step cannot end the wait.
        ShadowToast.reset();
        identity.findViewById(R.id.title_right_container).performClick();
        waitUntil(expectedToast, () -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void identityIsSubmittedCheckedAndApprovedByTheBackend() throws Exception {
        Member member = newMember("Ida");
        // Grants permissions and registers a camera before the form needs them.
        ProfileEditTest.installCamera();
        MainActivity main = loginAs(member);
        MineFragment mine = MinePageTest.openMine(main);
        waitUntil("the identity status", () -> "未认证".equals(mine.getBinding().getIdentityText()));

        mine.getView().findViewById(R.id.identity_btn).performClick();
        IdentityActivity identity = next(IdentityActivity.class);
        waitUntil("the editable form", () -> identity.getBinding().getCanEdit());
        EditText idCard = WalletPrivacyTest.editText(identity.getWindow().getDecorView());

        // Each submit reports the first missing or wrong input: no number, only 17 digits, no
        // front photo, no back photo, then the backend's check.
        submit(identity, "请输入身份证号");
        idCard.setText("11010519491231002");
        submit(identity, "请正确输入18位身份证号码");
        idCard.setText("110105194912310021");
        submit(identity, "请选择身份证正面照片");
        photo(identity, R.id.front_image);
        // The upload runs while the swipe indicator spins; the next submit waits until it stops.
        waitUntil("the front upload", () -> !identity.getBinding().swipe.isRefreshing());
        submit(identity, "请选择身份证背面照片");
        photo(identity, R.id.back_image);
        waitUntil("the back upload", () -> !identity.getBinding().swipe.isRefreshing());
        // 18 digits but a wrong check digit: the backend refuses it
        submit(identity, "身份证号码不正确");
        assertFalse(identity.isFinishing());

        // The same 17 digits as the short input, now with X as the 18th character, which the
        // backend accepts.
        idCard.setText("11010519491231002X");
        identity.findViewById(R.id.title_right_container).performClick();
        waitUntil("the submission", identity::isFinishing);
        // Passes the identity screen's result code to the main screen so the my page switches to
        // pending.
        shadowOf(main).receiveResult(identity.getIntent(), shadowOf(identity).getResultCode(), null);
        waitUntil("pending review", () -> "审核中".equals(mine.getBinding().getIdentityText()));

        // approval only through the backend's review; a pull on the my page shows it
        server.reviewIdentity(member.memberId, true);
        // A refresh reloads the status the server-side review changed.
        mine.onRefresh();
        waitUntil("approved", () -> "已认证".equals(mine.getBinding().getIdentityText()));

        mine.getView().findViewById(R.id.identity_btn).performClick();
        IdentityActivity done = next(IdentityActivity.class);
        // Waits until the number has loaded into the read-only form; only its first four digits
        // are compared.
        waitUntil("the read-only form", () -> done.getBinding().getIdentityCardNum() != null);
        assertFalse(done.getBinding().getCanEdit());
        assertTrue(done.getBinding().getIdentityCardNum(), done.getBinding().getIdentityCardNum().startsWith("1101"));
    }

    @Test
    public void settingsClearCacheAndOpenSecurityAgreementAbout() {
        Member member = newMember("Setsuko");
        MainActivity main = loginAs(member);
        MineFragment mine = MinePageTest.openMine(main);

        mine.getView().findViewById(R.id.setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        // The shown version must equal the package's version name.
        assertEquals(AppInfo.getPackageVersionName(), setting.getBinding().getCurrentVersion());
        assertTrue(setting.getBinding().getCacheSize() != null);

        setting.findViewById(R.id.clear_cache_btn).performClick();
        // Clearing the cache is confirmed by its toast text.
        waitUntil("the cache cleared", () -> "缓存清除成功".equals(ShadowToast.getTextOfLatestToast()));

        setting.findViewById(R.id.security_btn).performClick();
        AccountSecuityActivity security = next(AccountSecuityActivity.class);
        // The security screen must show the stored phone number from its eighth character on.
        assertTrue(texts(security.getWindow().getDecorView()).contains(SharePrefData.getPhone().substring(7)));

        setting.findViewById(R.id.agreement_btn).performClick();
        AgreementActivity agreement = next(AgreementActivity.class);
        waitUntil("the agreement", () -> texts(agreement.getWindow().getDecorView()).contains("《遥遥用户服务协议》"));
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("欢迎使用遥遥。"));

        setting.findViewById(R.id.about).performClick();
        AboutUsActivity about = next(AboutUsActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));
    }
}
