/*
 * Shows the given text as a short Toast in the given context.
 */
package com.sytevo.yaoyao.audio;

import android.content.Context;
import android.widget.Toast;

public class PaoPaoTips {
    public static void showDefault(Context context, String tip) {
        Toast toast = Toast.makeText(context, tip, Toast.LENGTH_SHORT);
        toast.show();
    }
}
