/*
 * Holds three string flags, publishVideo, publishAudio and isBlack, and turns each into a boolean.
 * Only the exact value "1" reads as true.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

public class TopicReleaseActionData {

    private String publishVideo;
    private String publishAudio;
    private String isBlack;

    public String getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(String publishVideo) {
        this.publishVideo = publishVideo;
    }

    public String getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(String publishAudio) {
        this.publishAudio = publishAudio;
    }

    /**
     * Reads through the getter. null and "" give false, and any value other than "1", such as "0",
     * also gives false. isPublishVideo and isBlack apply the same rule.
     */
    public boolean isPublishAudio(){
        if(!TextUtils.isEmpty(getPublishAudio())){
            return TextUtils.equals("1",getPublishAudio());
        }
        return false;
    }
    public boolean isPublishVideo(){
        if(!TextUtils.isEmpty(getPublishVideo())){
            return TextUtils.equals("1",getPublishVideo());
        }
        return false;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public boolean isBlack(){
        if(!TextUtils.isEmpty(getIsBlack())){
            return TextUtils.equals("1",getIsBlack());
        }
        return false;
    }
}
