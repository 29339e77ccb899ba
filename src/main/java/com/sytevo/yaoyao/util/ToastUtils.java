/*
 * Shows toast messages through one shared Toast, created on first use with the application context
 * and centered on screen. Later calls only swap its text and show it again, so a new message
 * replaces the one on screen instead of queueing behind it. Each overload resolves a string
 * resource or a format pattern and then passes through show(CharSequence, int).
 */
package com.sytevo.yaoyao.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.sytevo.yaoyao.app.App;

public class ToastUtils {
		private static Toast toast = null;

		public static void show(int msg) {
			show(App.getInstance().getResources().getText(msg), Toast.LENGTH_SHORT);
		}

		public static void show(CharSequence msg, int duration) {
			// Null or empty text is replaced by a fallback message asking the user to check the
			// network.
			if (TextUtils.isEmpty(msg == null ? "" : msg.toString())) {
				msg = "请检查您的网络！";
			}
			// Duration and gravity are set only when the Toast is created, so a duration passed to
			// a later call has no effect.
			if (toast == null) {
				toast = Toast.makeText(App.getInstance(), msg, duration);
				toast.setGravity(Gravity.CENTER, 0, 0);
			} else {
				toast.setText(msg);
			}
			toast.show();
		}

		public static void show(int msg, int duration) {
			show(App.getInstance().getResources().getText(msg), duration);
		}

		public static void show(CharSequence msg) {
			show(msg, Toast.LENGTH_SHORT);
		}

		/**
		 * The resource string is a format pattern whose placeholders are filled from params; for
		 * example, "%d items" with 3 shows "3 items".
		 */
		public static void show(int sourceId, Object... params) {
			String text = App.getInstance().getResources().getString(sourceId);
			text = String.format(text, params);
			show(text, Toast.LENGTH_SHORT);
		}

		/**
		 * Here sourceId is the pattern text itself, not a resource id; if the placeholders do not
		 * match params, String.format throws.
		 */
		public static void show(String sourceId, Object... params) {
			String text = sourceId;
			text = String.format(text, params);
			show(text, Toast.LENGTH_SHORT);
		}

		public static void show(int sourceId, int duration, Object... params) {
			String text = App.getInstance().getResources().getString(sourceId);
			text = String.format(text, params);
			show(text, duration);
		}

		public static void show(String sourceId, int duration, Object... params) {
			String text = sourceId;
			text = String.format(text, params);
			show(text, duration);
		}
}
