/*
 * Checks the main screen and the app update flow through a logged-in member. The first test drives
 * MainActivity through one lifecycle, from login with a simulated GPS fix and a pending friend
 * request to tab switching, the unread badge, the permission answers, the location upload, the
 * chat identity cache, the double back and the inactive report on stop. The two update tests
 * publish a newer version on the test server, walk the offer dialogs, and in a finally block
 * republish the current version so later tests see no offer. Fragments and dialogs are found by
 * type or title through small lookups.
 */
package com.sytevo.yaoyao.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.download.DownloadService;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.fragment.MessageFragment;
import com.sytevo.yaoyao.ui.fragment.YaoHomeFragment;
import com.sytevo.yaoyao.util.AppInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell, the app update and the member's presence / chat identity. */
public class MainShellTest extends AppTest {

    /** Lets a display frame pass, so pending data bindings run. */
    static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    /**
     * Counts as visible only when added and not hidden, which distinguishes the shown tab from the
     * others.
     */
    private static boolean visible(Fragment f) {
        return f.isAdded() && !f.isHidden();
    }

    /**
     * Returns the first fragment of the given type in the activity's manager, and fails the test
     * if there is none.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void mainShellTabsBadgePresenceAndBackTwice() {
        Member ann = newMember("Ann");
        Member ben = newMember("Ben");
        // Ben asks to be Ann's friend: one unread friend notice waits for her.
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest", params("token", ben.token,
                "responseId", ann.memberId, "status", 0));

        // The device has a GPS fix in Shanghai.
        android.location.LocationManager locations = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2317);
        fix.setLongitude(121.4752);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);

        // Keeping the controller lets the test stop the activity at the end and observe the
        // inactive report.
        ActivityController<MainActivity> controller = loginKeepingController(ann);
        final MainActivity main = controller.get();

        // The first counted screen reports the member active.
        waitUntil("active status", () -> server.isOnline(ann.memberId));

        // Base data and areas are stored through greenDAO.
        waitUntil("areas stored", () -> !new DaoUtils(main).queryAllAreaData().isEmpty()
                && !new DaoUtils(main).queryBaseInfoByType("education").isEmpty()
                && !new DaoUtils(main).queryBaseInfoByType("monthIncome").isEmpty());

        // Starts on the yao home tab; the message tab is one click away.
        YaoHomeFragment home = fragment(main, YaoHomeFragment.class);
        MessageFragment messages = fragment(main, MessageFragment.class);
        assertTrue(visible(home));
        assertFalse(visible(messages));
        main.findViewById(R.id.message).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visible(messages));
        assertFalse(visible(home));

        // The badge counts the welcome notice and the friend request.
        try {
            // On timeout the failure is rethrown with all the window's texts, so the log shows
            // what the tabs actually displayed.
            waitUntil("badge 2", () -> frame() && texts(main.getBinding().bottomTab).contains("2"));
        } catch (AssertionError e) {
            throw new AssertionError(texts(main.getWindow().getDecorView()), e);
        }

        // The permissions not granted are asked for; a denial shows the hint dialog.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Exactly nine permissions are asked for in one request.
        assertEquals(9, asked.length);
        int[] results = new int[asked.length];
        // An int array starts as zeros, which is PERMISSION_GRANTED, so only the first permission
        // is denied here.
        results[0] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, results);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("您部分权限未授权，可能会导致部分功能异常", shadowOf((android.app.AlertDialog) hint).getMessage().toString());
        hint.dismiss();
        // With one denial no location has been uploaded yet.
        assertNull(server.locatedCity(ann.memberId));

        // All granted: the one-shot fix is uploaded with its city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A fresh zero array reports every permission granted, which releases the one-shot fix
        // upload.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        waitUntil("the location upload", () -> server.locatedCity(ann.memberId) != null);
        assertEquals("上海市", server.locatedCity(ann.memberId));

        // The user info provider fills the chat cache from the backend.
        assertNull(RongUserInfoManager.getInstance().getUserInfo(ben.memberId));
        waitUntil("Ben's chat identity", () -> {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(ben.memberId);
            return info != null && "Ben".equals(info.getName());
        });

        // Back once hints, back again within 2 s exits.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // When the last counted screen stops, the member is reported inactive.
        controller.pause().stop();
        waitUntil("inactive status", () -> !server.isOnline(ann.memberId));
    }

    /**
     * Returns a dialog that is still showing and whose alertTitle text equals title, or null; a
     * dismissed dialog with the same title is skipped.
     */
    static android.app.Dialog dialogTitled(String title) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View t = d.findViewById(R.id.alertTitle);
            if (d.isShowing() && t instanceof TextView && title.contentEquals(((TextView) t).getText())) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void newVersionIsDownloadedAndInstalled() throws Exception {
        // 300 KiB of bytes cycling through 0 to 255, so the byte comparison after the download
        // covers real content.
        byte[] apk = new byte[300 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // One above the installed version code makes the app offer the update; the "@" in the
        // notes shows as a line break in the dialog.
        server.publishAppVersion(String.valueOf(AppInfo.getPackageVersionCode() + 1), "1.1", "0", "修复问题@优化体验", apk);
        try {
            Member dan = newMember("Dan");
            final MainActivity main = loginAs(dan);
            waitUntil("the update offer", () -> frame() && dialogTitled("发现新版") != null);
            AlertDialog offer = (AlertDialog) dialogTitled("发现新版");
            assertEquals("修复问题\n优化体验", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // Not on Wi-Fi: warned first.
            frame();
            AlertDialog warning = (AlertDialog) dialogTitled("警告");
            assertNotNull(warning);
            warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            frame();

            // Other services may have been started first; they are drained until the
            // DownloadService intent comes up.
            Intent start;
            do {
                start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (start != null && !DownloadService.class.getName().equals(start.getComponent().getClassName()));
            assertNotNull(start);
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            final ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The service is built and started by hand with flags 0 and start id 1, because the
            // test itself has to run a started service.
            Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            waitUntil("the download", () -> frame() && progress.getProgress() == 100
                    && "点击安装".contentEquals(progress.getButton(DialogInterface.BUTTON_POSITIVE).getText()));

            progress.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.sytevo.yaoyao.fileProvider", install.getData().getAuthority());
            // The content URI names the downloaded file under the provider's external root.
            String path = install.getData().getPath();
            // The provider maps "/external/" to external storage, so the remainder of the path
            // locates the file that was written.
            assertTrue(path, path.startsWith("/external/") && path.endsWith("1.1.apk"));
            java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                    path.substring("/external/".length()));
            assertTrue(Arrays.equals(apk, java.nio.file.Files.readAllBytes(file.toPath())));
            frame();
            assertTrue(main.isFinishing());
        } finally {
            // Restores the current version even if an assertion failed, so later tests get no
            // update offer.
            server.publishAppVersion(String.valueOf(AppInfo.getPackageVersionCode()), "1.0", "0", "当前已是最新版本", new byte[0]);
        }
    }

    @Test
    public void forcedUpdateCanOnlyBeTakenOrQuit() {
        // The "1" flag marks the update as forced.
        server.publishAppVersion(String.valueOf(AppInfo.getPackageVersionCode() + 1), "2.0", "1", "必须更新", new byte[1024]);
        try {
            Member eve = newMember("Eve");
            final MainActivity main = loginAs(eve);
            waitUntil("the update offer", () -> frame() && dialogTitled("发现新版") != null);
            AlertDialog offer = (AlertDialog) dialogTitled("发现新版");
            // Back must not dismiss a forced offer; its negative button quits instead of
            // postponing.
            offer.onBackPressed();
            assertTrue(offer.isShowing());
            assertEquals("退出", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            frame();
            assertTrue(main.isFinishing());
        } finally {
            server.publishAppVersion(String.valueOf(AppInfo.getPackageVersionCode()), "1.0", "0", "当前已是最新版本", new byte[0]);
        }
    }
}
