package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's OnCompressListener (library not served here): called on the main thread,
 * onStart once per launch(), then onSuccess or onError once per loaded path.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
