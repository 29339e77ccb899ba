/*
 * Checks profile editing from the my page: nickname, sex and education are changed, the avatar is
 * taken with a simulated camera, and fields set only through the backend must survive the save.
 * installCamera grants permissions and registers a component answering ACTION_IMAGE_CAPTURE;
 * takePhoto then plays that camera by serving the bytes of jpeg at the Uri the picker passed and
 * returning RESULT_OK to the picker. choose taps the top row of the photo dialog and pick turns a
 * wheel dialog; both read the latest dialog, so they must run right after the tap that opens it.
 * IdentitySettingsTest reuses these helpers.
 */
package com.sytevo.yaoyao.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyInfoActivity;
import com.sytevo.yaoyao.ui.activity.mine.PersonInfoActivity;
import com.sytevo.yaoyao.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the profile from the my page (nickname, sex, education, avatar), untouched fields kept. */
public class ProfileEditTest extends AppTest {

    /** A small real JPEG, as a camera would write it. */
    static byte[] jpeg() throws Exception {
        // 64 by 48 pixels; x % 48 wraps the one-colour diagonal back to row 0 for x from 48 to 63.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            image.setRGB(x, x % 48, 0xff8800);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes the image as JPEG into memory.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Installs a camera app, then plays it: the picture goes to the Uri the picker asked for. */
    static Intent takePhoto(Activity picker) throws Exception {
        final Intent[] capture = new Intent[1];
        // Waits for the capture intent the picker starts.
        waitUntil("the camera to start", () -> {
            capture[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return capture[0] != null;
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture[0].getAction());
        // The picker names the destination of the photo through EXTRA_OUTPUT.
        Uri output = capture[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            // Reading that Uri through the content resolver now yields the JPEG bytes.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStream(output, new ByteArrayInputStream(jpeg()));
            // The camera's result carries no data; the picture exists only at the Uri.
            shadowOf(picker).receiveResult(capture[0], Activity.RESULT_OK, new Intent());
        } else {
            throw new AssertionError("camera asked for no output Uri");
        }
        waitUntil("the picker to return", picker::isFinishing);
        // The picker's own result intent is returned for the caller to deliver to the screen that
        // opened it.
        return shadowOf(picker).getResultIntent();
    }

    /** Turns the first wheel of the open option dialog to index and confirms. */
    static void pick(int index) {
        // Waits until the latest dialog is showing, since it may open only after the tap's work
        // runs.
        waitUntil("the wheel dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.options1)).setCurrentItem(index);
        dialog.findViewById(R.id.confirm).performClick();
    }

    /** Taps a row of the photo dialog once its bindings have run. */
    static void choose(String row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 100 ms of looper time lets the dialog's row texts be set before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView top = dialog.findViewById(R.id.tv_top);
        // Fails unless the top row has the expected text; only that row can be chosen.
        assertEquals(row, top.getText().toString());
        top.performClick();
    }

    /** The member has granted the app's permissions, and the device has a camera app. */
    static void installCamera() {
        // Granted up front so no permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.READ_PHONE_STATE);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit startActivity intents carry CATEGORY_DEFAULT, so the filter needs it for the
        // camera to resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void editedFieldsAreSavedAndUntouchedOnesKept() throws Exception {
        Member member = newMember("Nora");
        // Area, education, income and mate words are set through the backend only, so the end of
        // the test can check that saving kept them.
        assertEquals(1, post("/api/member/app/updateInfo", params("token", member.token, "areaId", 440106L,
                "education", "3", "income", "4", "mateWord", "hello")).get("status").getAsInt());
        installCamera();

        MainActivity main = loginAs(member);
        MineFragment mine = MinePageTest.openMine(main);
        mine.getView().findViewById(R.id.head).performClick();
        PersonInfoActivity info = next(PersonInfoActivity.class);
        String shown = texts(info.getWindow().getDecorView());
        // The profile screen must show the backend values, the area id rendered as its district
        // name.
        assertTrue(shown, shown.contains("Nora") && shown.contains("hello") && shown.contains("天河区"));

        // nickname: empty is refused, a new one comes back to the profile screen
        info.findViewById(R.id.nick_container).performClick();
        ModifyInfoActivity modify = next(ModifyInfoActivity.class);
        modify.getBinding().nickInput.setText("");
        modify.findViewById(R.id.save_btn).performClick();
        // An empty nickname is refused with a toast and the screen stays open.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        modify.getBinding().nickInput.setText("Nina");
        modify.findViewById(R.id.save_btn).performClick();
        assertTrue(modify.isFinishing());
        // Hands the modify screen's result code and data to the profile screen, as the framework
        // would on return.
        shadowOf(info).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("Nina", info.getBinding().getNick());

        // sex and education through their wheel dialogs (education options come from the app's cache)
        info.findViewById(R.id.sex_container).performClick();
        // Index 0 on the sex wheel shows 女 and is saved as "0".
        pick(0);
        assertEquals("女", info.getBinding().getSex());
        info.findViewById(R.id.education_container).performClick();
        // Index 4 on the education wheel shows 博士 and is saved as "5", one above the index.
        pick(4);
        assertEquals("博士", info.getBinding().getEducation());

        // avatar: 拍照 -> the picker's camera -> compressed copy
        info.findViewById(R.id.image).performClick();
        choose("拍照");
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        Intent picked = takePhoto(picker);
        shadowOf(info).receiveResult(picker.getIntent(), Activity.RESULT_OK, picked);

        // save: upload, then the update; the screen closes with RESULT_OK
        info.findViewById(R.id.title_right_container).performClick();
        waitUntil("the save", info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // The data of this call holds the saved profile fields, read back with the token the app
        // stored.
        JsonObject me = post("/api/member/app/disturbSetting", params("token", SharePrefData.getToken()))
                .getAsJsonObject("data");
        assertEquals("Nina", me.get("nickname").getAsString());
        // An avatar URL on the test server other than the placeholder path shows the upload took
        // place.
        assertNotEquals(server.baseUrl() + "/files/none", me.get("avatar").getAsString());
        assertTrue(me.get("avatar").getAsString().startsWith(server.baseUrl()));
        // Fields untouched in the UI keep the values set before login.
        assertEquals(440106L, me.get("areaId").getAsLong());
        assertEquals("4", me.get("income").getAsString());
        assertEquals("5", me.get("education").getAsString());
        assertEquals("0", me.get("sex").getAsString());
        assertEquals("hello", me.get("mateWord").getAsString());

        // back on the my page the new nickname shows
        shadowOf(main).receiveResult(info.getIntent(), Activity.RESULT_OK, null);
        assertEquals("Nina", mine.getBinding().getNickName());
        assertNotNull(SharePrefData.getAvatar());
    }
}
