package com.sytevo.yaoyao.data;

/**
 * Compatibility score, shown as it is.
 */
public class MeasureMatchData {
    private String score;

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
