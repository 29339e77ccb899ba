/*
 * Formats durations as minutes and seconds, each space-padded to width two.
 */
package com.sytevo.yaoyao.audio;

public class StringUtil {


    /**
     * 获取录音时长
     */
    public static String formatRecordTime(long startTime, long endTime) {
        // Milliseconds are truncated to seconds; 65000 ms gives " 1: 5".
        int secondCounts = (int) ((endTime - startTime) / 1000);
        int minutes = secondCounts / 60;
        int seconds = secondCounts % 60;
        String time = String.format("%2d:%2d", minutes, seconds);
        return time;
    }

    /**
     * time is in seconds; 65 gives " 1’ 5”".
     */
    public static String formatTime(int time) {
        int minutes = time / 60;
        int seconds = time % 60;
        String formatTime = String.format("%2d’%2d”", minutes, seconds);
        return formatTime;
    }

}
