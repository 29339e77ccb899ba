package com.sytevo.yaoyao.stubserver;

/*
 * Calendar arithmetic for the backend stand-in: Beijing-time day numbers, the four pillars
 * (干支 of year/month/day/hour), the Chinese lunar date (computed from low-precision sun
 * longitude and new-moon formulas, Meeus ch. 25 and 49), five-element counts, a daily
 * fortune and a compatibility score. All results are computed, none are looked up.
 */

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

final class Almanac {
    static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    static final String[] ELEMENT = {"木", "火", "土", "金", "水"};
    static final int[] GAN_EL = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
    static final int[] ZHI_EL = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    static final TimeZone BEIJING = TimeZone.getTimeZone("GMT+8");
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MONTH_NAME = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private Almanac() {
    }

    /** Days since 1970-01-01 of the Beijing civil date at the instant ms. */
    static long dayNumber(long ms) {
        return Math.floorDiv(ms + 8 * 3600_000L, 86400_000L);
    }

    static Calendar beijing(long sec) {
        Calendar c = Calendar.getInstance(BEIJING);
        c.setTimeInMillis(sec * 1000);
        return c;
    }

    static int age(long birthSec) {
        Calendar b = beijing(birthSec);
        Calendar n = beijing(System.currentTimeMillis() / 1000);
        int a = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
            a--;
        }
        return Math.max(0, a);
    }

    static String week(long sec) {
        return WEEK[beijing(sec).get(Calendar.DAY_OF_WEEK) - 1];
    }

    // ------------------------------------------------------------ astronomy

    static double jd(long ms) {
        return ms / 86400000.0 + 2440587.5;
    }

    /** Apparent ecliptic longitude of the sun in degrees [0,360). */
    static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lon = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        lon %= 360;
        return lon < 0 ? lon + 360 : lon;
    }

    /** JD (UT, approx.) of the k-th new moon after 2000-01-06. */
    static double newMoon(long k) {
        double t = k / 1236.85;
        double jde = 2451550.09766 + 29.530588861 * k + 0.00015437 * t * t - 0.00000015 * t * t * t;
        double e = 1 - 0.002516 * t - 0.0000074 * t * t;
        double m = Math.toRadians(2.5534 + 29.10535670 * k - 0.0000014 * t * t);
        double mp = Math.toRadians(201.5643 + 385.81693528 * k + 0.0107582 * t * t);
        double f = Math.toRadians(160.7108 + 390.67050284 * k - 0.0016118 * t * t);
        double om = Math.toRadians(124.7746 - 1.56375588 * k + 0.0020672 * t * t);
        jde += -0.40720 * Math.sin(mp) + 0.17241 * e * Math.sin(m) + 0.01608 * Math.sin(2 * mp)
                + 0.01039 * Math.sin(2 * f) + 0.00739 * e * Math.sin(mp - m) - 0.00514 * e * Math.sin(mp + m)
                + 0.00208 * e * e * Math.sin(2 * m) - 0.00111 * Math.sin(mp - 2 * f) - 0.00057 * Math.sin(mp + 2 * f)
                + 0.00056 * e * Math.sin(2 * mp + m) - 0.00042 * Math.sin(3 * mp) + 0.00042 * e * Math.sin(m + 2 * f)
                + 0.00038 * e * Math.sin(m - 2 * f) - 0.00024 * e * Math.sin(2 * mp - m) - 0.00017 * Math.sin(om);
        // The truncated series puts new-moon times off by a few minutes. A new moon within minutes
        // of Beijing midnight can therefore fall on the neighbouring day, and the lunar dates here
        // can then differ from published Chinese calendars.
        return jde - 69.0 / 86400.0;
    }

    /** Beijing day number of a JD instant. */
    static long dayOfJd(double jd) {
        return dayNumber((long) Math.floor((jd - 2440587.5) * 86400000.0));
    }

    /** JD of the first instant after jdFrom when the sun reaches longitude deg. */
    static double solarTerm(double jdFrom, double deg) {
        double lon = sunLongitude(jdFrom);
        double diff = (deg - lon + 360) % 360;
        double jd = jdFrom + diff / 360.0 * 365.2422;
        for (int i = 0; i < 50; i++) {
            double d = deg - sunLongitude(jd);
            if (d > 180) {
                d -= 360;
            } else if (d < -180) {
                d += 360;
            }
            jd += d / 360.0 * 365.2422;
            if (Math.abs(d) < 1e-6) {
                break;
            }
        }
        return jd;
    }

    /** Sun longitude at Beijing midnight starting the given day number. */
    private static double lonAtDayStart(long day) {
        return sunLongitude(jd(day * 86400000L - 8 * 3600_000L));
    }

    /** Day number of the new moon starting the lunar month that contains the given day. */
    private static long kOfMonthContaining(long day) {
        long k = (long) Math.floor((jd(day * 86400000L) - 2451550.09766) / 29.530588861) + 1;
        while (dayOfJd(newMoon(k)) > day) {
            k--;
        }
        while (dayOfJd(newMoon(k + 1)) <= day) {
            k++;
        }
        return k;
    }

    /** Day number of the winter solstice in December of the Gregorian year y. */
    private static long winterSolstice(int y) {
        Calendar c = Calendar.getInstance(BEIJING);
        c.clear();
        c.set(y, Calendar.DECEMBER, 1);
        return dayOfJd(solarTerm(jd(c.getTimeInMillis()), 270));
    }

    /** Lunar months from month 11 of the year before y's solstice up to the next month 11: {startDay, number, leap}. */
    private static List<long[]> monthsOfSuiBeforeSolstice(int y) {
        long ws0 = winterSolstice(y - 1);
        long ws1 = winterSolstice(y);
        long k0 = kOfMonthContaining(ws0);
        long k1 = kOfMonthContaining(ws1);
        int count = (int) (k1 - k0);
        boolean leapYear = count == 13;
        List<long[]> out = new ArrayList<>();
        int num = 11;
        boolean leapUsed = false;
        for (long k = k0; k < k1; k++) {
            long start = dayOfJd(newMoon(k));
            long end = dayOfJd(newMoon(k + 1));
            boolean leap = false;
            if (k > k0) {
                boolean hasZhongqi = (int) Math.floor(lonAtDayStart(start) / 30) != (int) Math.floor(lonAtDayStart(end) / 30);
                if (leapYear && !leapUsed && !hasZhongqi) {
                    leap = true;
                    leapUsed = true;
                } else {
                    num = num % 12 + 1;
                }
            }
            out.add(new long[]{start, num, leap ? 1 : 0});
        }
        return out;
    }

    /** Lunar date of a Beijing day number: {year, month, day, leap}. */
    static int[] lunar(long day) {
        Calendar c = Calendar.getInstance(BEIJING);
        c.setTimeInMillis(day * 86400000L);
        int gy = c.get(Calendar.YEAR);
        long m11 = dayOfJd(newMoon(kOfMonthContaining(winterSolstice(gy))));
        int y = day >= m11 ? gy + 1 : gy;
        List<long[]> months = monthsOfSuiBeforeSolstice(y);
        long[] hit = months.get(0);
        for (long[] m : months) {
            if (m[0] <= day) {
                hit = m;
            }
        }
        int month = (int) hit[1];
        int lunarYear = gy;
        if (month >= 11 && c.get(Calendar.MONTH) <= Calendar.FEBRUARY) {
            lunarYear = gy - 1;
        }
        return new int[]{lunarYear, month, (int) (day - hit[0]) + 1, (int) hit[2]};
    }

    /** Beijing day number of a lunar date, or Long.MIN_VALUE if there is no such date. */
    static long solarOfLunar(int year, int month, int dayOfMonth, boolean leap) {
        int y = month >= 11 ? year + 1 : year;
        List<long[]> months = monthsOfSuiBeforeSolstice(y);
        for (long[] m : months) {
            if (m[1] == month && (m[2] == 1) == leap) {
                return m[0] + dayOfMonth - 1;
            }
        }
        return Long.MIN_VALUE;
    }

    static String lunarText(long day) {
        int[] l = lunar(day);
        String d;
        int n = l[2];
        if (n == 10) {
            d = "初十";
        } else if (n == 20) {
            d = "二十";
        } else if (n == 30) {
            d = "三十";
        } else {
            String[] digits = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
            String[] tens = {"初", "十", "廿", "三"};
            d = tens[n / 10] + digits[n % 10];
        }
        return (l[3] == 1 ? "闰" : "") + MONTH_NAME[l[1] - 1] + "月" + d;
    }

    // ------------------------------------------------------------ pillars

    /** The four pillars of an instant (sec) as 60-cycle indexes {year, month, day, hour}. */
    static int[] pillars(long sec) {
        long ms = sec * 1000;
        Calendar c = beijing(sec);
        int gy = c.get(Calendar.YEAR);
        Calendar feb = Calendar.getInstance(BEIJING);
        feb.clear();
        feb.set(gy, Calendar.JANUARY, 20);
        double lichun = solarTerm(jd(feb.getTimeInMillis()), 315);
        int sy = jd(ms) < lichun ? gy - 1 : gy;
        int year = Math.floorMod(sy - 4, 60);
        double lon = sunLongitude(jd(ms));
        int mIdx = (int) Math.floor(((lon - 315 + 360) % 360) / 30); // 0 = 寅
        int mStem = ((year % 10) % 5 * 2 + 2 + mIdx) % 10;
        int mBranch = (mIdx + 2) % 12;
        int month = cycle(mStem, mBranch);
        long day0 = dayNumber(ms);
        int day = (int) Math.floorMod(day0 + 2440588 + 49, 60);
        int hb = ((c.get(Calendar.HOUR_OF_DAY) + 1) / 2) % 12;
        int hs = ((day % 10) % 5 * 2 + hb) % 10;
        return new int[]{year, month, day, cycle(hs, hb)};
    }

    static int cycle(int stem, int branch) {
        for (int i = 0; i < 60; i++) {
            if (i % 10 == stem && i % 12 == branch) {
                return i;
            }
        }
        return 0;
    }

    static String gz(int i) {
        return "" + GAN.charAt(i % 10) + ZHI.charAt(i % 12);
    }

    /** Counts of 木火土金水 over the eight characters. */
    static int[] elements(int[] p) {
        int[] n = new int[5];
        for (int x : p) {
            n[GAN_EL[x % 10]]++;
            n[ZHI_EL[x % 12]]++;
        }
        return n;
    }

    /** Relation of element a to b: 0 same, 1 a generates b, 2 b generates a, 3 a overcomes b, 4 b overcomes a. */
    static int relation(int a, int b) {
        if (a == b) {
            return 0;
        }
        if ((a + 1) % 5 == b) {
            return 1;
        }
        if ((b + 1) % 5 == a) {
            return 2;
        }
        if ((a + 2) % 5 == b) {
            return 3;
        }
        return 4;
    }

    static boolean clash(int b1, int b2) {
        return Math.abs(b1 - b2) == 6;
    }

    static boolean sixHarmony(int b1, int b2) {
        return (b1 + b2) % 12 == 1;
    }

    static boolean threeHarmony(int b1, int b2) {
        return b1 != b2 && (b1 - b2) % 4 == 0;
    }

    static boolean stemUnion(int s1, int s2) {
        return Math.abs(s1 - s2) == 5;
    }

    /** Compatibility 0..100 of two birth instants (sec). */
    static int matchScore(long birthA, long birthB) {
        int[] a = pillars(birthA);
        int[] b = pillars(birthB);
        double score = 60;
        int da = a[2], db = b[2];
        if (sixHarmony(da % 12, db % 12)) {
            score += 15;
        } else if (threeHarmony(da % 12, db % 12)) {
            score += 10;
        } else if (clash(da % 12, db % 12)) {
            score -= 15;
        }
        if (stemUnion(da % 10, db % 10)) {
            score += 10;
        }
        int rel = relation(GAN_EL[da % 10], GAN_EL[db % 10]);
        score += rel == 1 || rel == 2 ? 8 : rel == 0 ? 3 : -6;
        int ya = a[0] % 12, yb = b[0] % 12;
        if (sixHarmony(ya, yb) || threeHarmony(ya, yb)) {
            score += 6;
        } else if (clash(ya, yb)) {
            score -= 8;
        }
        int[] ea = elements(a), eb = elements(b);
        if (eb[weakest(ea)] >= 2) {
            score += 5;
        }
        if (ea[weakest(eb)] >= 2) {
            score += 5;
        }
        return (int) Math.max(30, Math.min(99, Math.round(score)));
    }

    static int weakest(int[] el) {
        int w = 0;
        for (int i = 1; i < 5; i++) {
            if (el[i] < el[w]) {
                w = i;
            }
        }
        return w;
    }

    static int strongest(int[] el) {
        int w = 0;
        for (int i = 1; i < 5; i++) {
            if (el[i] > el[w]) {
                w = i;
            }
        }
        return w;
    }
}
