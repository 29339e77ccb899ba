/*
 * Thin static wrapper over the orhanobut Logger. Call init once to register a pretty-print adapter
 * before the other methods produce output.
 */
package com.sytevo.yaoyao.http.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {

    /**
     * Each call adds another adapter, so calling it twice prints every message twice. Output has
     * tag "Dongjiu", thread info and no method stack lines.
     */
    public static void init(final boolean isLogEnable) {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(0)
                .tag("Dongjiu")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // The flag is fixed when init runs. Every priority and tag is allowed or blocked
                // together.
                return isLogEnable;
            }
        });
    }

    public static void d(String text) {
        Logger.d(text);
    }

    /**
     * Logs at debug level with the given tag in place of the default one, and no throwable.
     */
    public static void d(String tag ,String text) {
        Logger.log(Logger.DEBUG,tag,text,null);
    }

    public static void i(String text) {
        Logger.i(text);
    }

    public static void w(String text, Throwable tr) {
        // The throwable is flattened into the message text with toString after a full-width colon.
        // A null throwable leaves the text followed by just the colon.
        Logger.w(text + "：" + (tr == null ? "" : tr.toString()));
    }

    public static void e(String text, Throwable tr) {
        // The throwable goes to Logger.e as its own argument, not merged into the text.
        Logger.e(tr, text);
    }

    public static void json(String text) {
        Logger.json(text);
    }

}
