package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban, the image compressor (library not served here). Each loaded image is decoded
 * (sub-sampled while it is larger than needed), turned upright from its EXIF orientation, scaled
 * so its long side is at most 1280 px, and written as a JPEG (quality 60) into the target folder
 * (the app's cache when none is set). Paths the predicate rejects, and files no larger than
 * ignoreBy KB, are handed back unchanged. get() works synchronously; launch() works on a
 * background thread and reports to the listener on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded path on this thread. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path));
            }
            return files;
        }

        /** Compresses on a background thread; the listener hears about each path on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> work = new ArrayList<>(paths);
            final OnCompressListener l = listener;
            if (l != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        l.onStart();
                    }
                });
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (String path : work) {
                        try {
                            final File file = compress(path);
                            if (l != null) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onSuccess(file);
                                    }
                                });
                            }
                        } catch (final IOException | RuntimeException e) {
                            if (l != null) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(e);
                                    }
                                });
                            }
                        }
                    }
                }
            }, "luban").start();
        }

        private File compress(String path) throws IOException {
            if (TextUtils.isEmpty(path)) {
                throw new IOException("empty image path");
            }
            File source = new File(path);
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (!source.exists()) {
                throw new IOException("image not found: " + path);
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The real Luban chooses only a sample size from the image's aspect ratio, so its
            // output can keep a long side above 1280 px (for example 1600 px stays 1600). This
            // stub halves the size while that still leaves the long side at 1280 or more, then
            // rescales so the long side is at most 1280.
            while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            Matrix matrix = new Matrix();
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                float scale = MAX_SIDE / (float) side;
                matrix.postScale(scale, scale);
            }
            int degrees = orientation(path);
            if (degrees != 0) {
                matrix.postRotate(degrees);
            }
            if (!matrix.isIdentity()) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
            File out = new File(targetDir(), System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            FileOutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot write " + out);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }

        private File targetDir() throws IOException {
            File dir;
            if (!TextUtils.isEmpty(targetDir)) {
                dir = new File(targetDir);
            } else {
                File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                dir = new File(cache, "luban_disk_cache");
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }

        private static int orientation(String path) {
            try {
                int value = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (value) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
