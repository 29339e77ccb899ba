/*
 * Holds version details mapped by Gson from JSON keys with different names, for example isForce
 * into status and code into versionCode. Every getter returns "" instead of null.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class VersionData {

    /**
     * isForce : 是否强制升级 0 否， 1 是
     * serverUrl : 下载地址
     * mark : 更新日志
     * name : 版本名
     * code : 版本号
     */

    @SerializedName("isForce")
    private String status;

    @SerializedName("serverUrl")
    private String url;

    @SerializedName("mark")
    private String log;

    @SerializedName("name")
    private String versionName;

    @SerializedName("code")
    private String versionCode;

    /**
     * TextUtils.isEmpty covers both null and "", so an absent field comes back as "".
     */
    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLog() {
        return TextUtils.isEmpty(log) ? "" : log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getVersionName() {
        return TextUtils.isEmpty(versionName) ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returned as a String, while SharePrefData stores the version code as an int. A comparison
     * needs parsing, and "" will not parse as a number.
     */
    public String getVersionCode() {
        return TextUtils.isEmpty(versionCode) ? "" : versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

}
