/*
 * File helpers for reading a whole file, measuring and formatting sizes, and deleting files or
 * directory trees. Sizing and deleting walk directories recursively. Failed reads return null, and
 * sizing returns 0, instead of throwing.
 */
package com.sytevo.yaoyao.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtil {

    /**
     * 读取整个文件
     *
     * @return the file contents, or null when the file cannot be read
     */
    public static byte[] getBytesByFilePath(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Reads in 8 KB chunks until the end of the stream, writing only the bytes actually
            // read each time.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, and a failure to close is only logged.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Size in bytes of a file, or of everything under a directory; 0 if it does not exist.
     */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        // listFiles can return null, for example for a directory that cannot be read; such a
        // directory then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化文件大小，例如 0B、512B、1.50KB、2.00MB
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Each unit is 1024 of the unit below. For example, 1536 bytes falls in the KB branch and
        // gives 1536 / 1024.0 = "1.50KB".
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }

    /**
     * Deletes the file, or the directory with everything under it.
     */
    public static void clearFileWithPath(String filePath) {
        deleteFile(new File(filePath));
    }

    private static void deleteFile(File file) {
        if (!file.exists()) return;
        // Children are deleted first, because File.delete fails on a directory that is not empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
