package com.sytevo.yaoyao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import android.support.v4.content.FileProvider;

import com.sytevo.yaoyao.app.AppManager;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.stubserver.BackendServer;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.util.AppInfo;
import com.sytevo.yaoyao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs in-process on a free port and the app's base
 * URL setting points at it; Robolectric is the host that creates App and starts activities.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("yaoyao.baseUrl", server.baseUrl());
        }
    }

    /**
     * Robolectric gives each test a new Application but keeps static fields; those that hold the
     * previous test's context are reset, as a new process would start without them. The external
     * storage stays one folder for the whole run, as on a device, since C.Path keeps its paths.
     */
    @Before
    public void newProcess() throws Exception {
        if (storage == null) {
            storage = java.nio.file.Files.createTempDirectory("yaoyao-storage");
        }
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.lang.reflect.Field toast = ToastUtils.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppManager.getActivityStack().clear();
        DaoManager.getInstance().closeConnection();
        // the previous test's screens stay registered on the default bus and would answer its events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static java.nio.file.Path storage;

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * The process ends with the test: its screens are destroyed, newest first, so their presenters
     * cancel requests whose answers would otherwise reach the next test's main looper.
     */
    @After
    public void endProcess() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).close();
        }
        OPENED.clear();
    }

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A member the test registered with the backend itself, profile completed. */
    public static class Member {
        public String phone;
        public String password = "secret1";
        public String memberId;
        public String token;
    }

    /** One client for the test's own calls: each new client keeps a pool thread for minutes. */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** The test's own call to the backend stand-in: a JSON POST, the reply envelope back. */
    public static JsonObject post(String path, Map<String, Object> params) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(params));
            Request request = new Request.Builder().url(server.baseUrl() + path).post(body).build();
            try (Response response = HTTP.newCall(request).execute()) {
                return new Gson().fromJson(response.body().string(), JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Registers a new member and completes the profile through the backend's own endpoints. */
    public static Member newMember(String nickname) {
        Member m = new Member();
        m.phone = String.valueOf(13900000000L + PHONES.incrementAndGet() + System.nanoTime() % 1000000 * 100);
        post("/api/common/sendCode", params("phone", m.phone, "type", "1"));
        JsonObject reply = post("/api/member/app/register", params("phone", m.phone, "password", m.password,
                "code", server.lastSmsCode(m.phone, "1")));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        m.token = reply.getAsJsonObject("data").get("token").getAsString();
        reply = post("/api/member/app/updateInfo", params("token", m.token, "nickname", nickname,
                "birthday", 631152000L, "sex", 1, "avatar", server.baseUrl() + "/files/none"));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        m.memberId = server.memberIdOf(m.phone);
        return m;
    }

    /** From the app's start (a returning install, past the guide pages) to MainActivity as m. */
    public static MainActivity loginAs(Member m) {
        return loginKeepingController(m).get();
    }

    /** loginAs, handing back MainActivity's controller so the test can move it through its lifecycle. */
    public static ActivityController<MainActivity> loginKeepingController(Member m) {
        SharePrefData.putVersionCode(AppInfo.getPackageVersionCode());
        launch();
        LoginActivity login = next(LoginActivity.class);
        login.getBinding().phoneInput.setText(m.phone);
        login.getBinding().passwordInput.setText(m.password);
        login.findViewById(R.id.login_btn).performClick();
        return nextController(MainActivity.class);
    }

    /** Runs the main looper until the condition holds (background requests answer meanwhile). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Does the host's part: starts the launcher activity as the launcher intent names it. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    /**
     * Waits for the next activity the app starts, checks its class and opens it. The system's
     * permission dialog (MainActivity asks on start) is not one of the app's screens: skipped.
     */
    public static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    /** next(type), handing back the controller so the test can move the screen through its lifecycle. */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        final Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null
                    && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction());
        });
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return open(type, started[0]);
    }

    /**
     * Hands a finished for-result screen's result back to the screen that started it, as the
     * system does: the result intent travels through a Parcel.
     */
    public static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Intent result = shadowOf(child).getResultIntent();
        if (result != null) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            result.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            result = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result);
    }

    /** A small JPEG, as a gallery or camera would hold it. */
    public static File photo() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /** Answers the picture selector the screen just started (the stand-in) with the picked files. */
    public static void pickFromGallery(Activity activity, File... files) {
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            picked.add(new LocalMedia(f.getPath(), f.getPath()));
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    /** The texts a screen shows, in view order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
