package com.sytevo.yaoyao;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): Robolectric, as the host, creates App and
 * launches the launcher activity against a backend stand-in that is already running (its URL in
 * the system property yaoyao.baseUrl); the main looper runs, and each screen the app opens is
 * printed with the texts it shows. The host launches the app twice: the first start shows the
 * guide pages, a later one (no token stored) the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        System.out.println("App created by the host: " + RuntimeEnvironment.getApplication().getClass().getName());
        for (int start = 1; start <= 2; start++) {
            System.out.println("Start " + start + ":");
            show(AppTest.launch());
        }
    }

    private static void show(Activity screen) {
        for (int i = 0; i < 2 && screen != null; i++) {
            System.out.println("Screen: " + screen.getClass().getSimpleName() + "  shows: "
                    + AppTest.texts(screen.getWindow().getDecorView()));
            long end = System.currentTimeMillis() + 5000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                sleep();
            }
            screen = next == null ? null : AppTest.open(next);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
