/*
 * Builds RxJava Flowables that tick once per second: one counts down a number of seconds and one
 * shows a running clock time, each as a formatted string. Ticks are produced on the io scheduler
 * and delivered on the Android main thread, so subscribers can update views directly. showTime is
 * capped only at Long.MAX_VALUE ticks, so in practice it never completes, and the caller must
 * dispose its subscription.
 */
package com.sytevo.yaoyao.util;

import android.text.format.DateFormat;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaWidget {
    /**
     * rxjava实现倒计时
     */
    public static Flowable<String> countdown(int time) {
        // Negative input is clamped to 0, so take(0) completes at once without emitting anything.
        if (time < 0) time = 0;
        final int countTime = time;
        // Interval values 0, 1, 2, ... feed the remaining-time map, and take(time) keeps exactly
        // time ticks. For time = 3 the stream emits 3, 2, 1 and then completes, so 0 itself is
        // never emitted.
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//回到主线程更新显示
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        //从0开始i 自增   获得剩余时间 = 总时间 - i
                        return countTime - aLong.intValue();
                    }
                })
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) throws Exception {
                        //这里把秒时间格式化
                        int hour = integer / 3600;
                        int minute = integer % 3600 / 60;
                        int second = integer % 3600 % 60;
                        StringBuilder sb = new StringBuilder();
                        if (hour > 0) sb.append(hour).append(":");
                        // Minutes appear when they are non-zero or when an hour precedes them, and
                        // they are padded to two digits only after an hour.
                        if (minute > 0 || sb.length() > 0) sb.append(hour > 0 && minute < 10 ? "0" : "").append(minute).append(":");
                        if (second < 10) sb.append("0").append(second);
                        else sb.append(second);
                        String time = sb.toString();
                        sb.reverse();
                        return time;
                    }
                }).take(time);//结束标志
    }

    /**
     * 时间表
     */
    public static Flowable<String> showTime(long startTime) {
        // startTime is in milliseconds, since each tick adds 1000 to it; negative values are
        // clamped so the clock starts from the epoch.
        if (startTime < 0) {
            startTime = 0;
        }
        final long finalTime = startTime;
        return Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())//在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//回到主线程更新显示
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Tick n shows startTime plus n seconds, so the first value, emitted at
                        // once, is startTime itself.
                        return finalTime + aLong * 1000;
                    }
                })
                .map(new Function<Long, String>() {
                    // Formats with a 24-hour pattern in the device's default time zone, so the
                    // same millisecond value can show different hours on different devices.
                    @Override
                    public String apply(Long time) throws Exception {
                        //这里把毫秒时间格式化
                        String timeStr = DateFormat.format("HH:mm:ss", time).toString();
                        return timeStr;
                    }
                }).take(Long.MAX_VALUE);//结束标志
    }
}
