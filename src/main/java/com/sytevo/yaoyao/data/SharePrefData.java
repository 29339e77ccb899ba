/*
 * Static store for the signed-in user's session and profile values plus app-level settings,
 * written and read through SharedPrefrenceUtil. Every accessor gets its context from
 * App.getInstance(), so the App instance must exist before any call. Each accessor names one of
 * two preference files: user_info holds the API and chat tokens, profile fields, int status flags
 * and the search history, while app_info holds only the version code. Values are typed per key:
 * String, long for the birthday, int for the flags. Only putToken, putChatToken and
 * putSearchHistory delete their key instead of writing.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.util.SharedPrefrenceUtil;

public class SharePrefData {

    /**
     * Public so callers can pass it to removeKey. Every key except the version code lives in this
     * file.
     */
    public static final String FILE_USER_INFO = "user_info";
    /**
     * Kept apart from user_info, and holds only the version code.
     */
    public static final String FILE_APP_INFO = "app_info";

    /**
     * Has no KEY_ prefix but is used like the other keys.
     */
    private static final String TOKEN = "token";
    private static final String KEY_MEMBER_ID = "memberId";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_CITY = "city";
    private static final String KEY_EDUCATION = "education";
    private static final String KEY_INCOME = "income";
    private static final String KEY_MATE_WORD = "mateWord";

    private static final String KEY_NICKNAME = "nickName";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_SEX = "sex";
    private static final String KEY_SN = "sn";
    private static final String KEY_ME_TO_OTHERS = "meToOthers";

    private static final String KEY_NO_LIMIT = "noLimit";
    /**
     * These strings are the literal names under which values are saved, in mixed styles such as
     * "same_city" next to "matchMe". Changing a value strands whatever was already saved under the
     * old name.
     */
    private static final String KEY_SAME_CITY = "same_city";
    private static final String KEY_MATCH_ME = "matchMe";
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_MEMBER = "member";
    private static final String KEY_INFO = "info";
    private static final String KEY_MEMBER_LEVEL = "memberLevel";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_CHAT_TOKEN = "chatToken";


    /**
     * 存储接口访问权限TOKEN
     */
    public static void putToken(String token) {
        // Null deletes the entry instead of storing it. An empty string does not reach this branch
        // and is written as a real value.
        if (token == null) {
            removeKey(FILE_USER_INFO, TOKEN);
            return;
        }
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, TOKEN, token);

    }

    /**
     * 删除键值对
     */
    public static void removeKey(String sharePrefrencesFile, String key) {
        // Deletes one key from the named file, so it works on app_info as well as user_info.
        SharedPrefrenceUtil.clearKey(App.getInstance(), sharePrefrencesFile, key);
    }

    public static String getToken() {
        // Reads the same file and key that putToken writes. What comes back for a missing or
        // removed key is decided by SharedPrefrenceUtil.getString.
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, TOKEN);
    }

    /**
     * 用户id 存储 和读取
     */
    public static void putMemberId(String memberId) {
        // Unlike putToken, there is no null branch here: the value goes straight to
        // SharedPrefrenceUtil.putString, and the same holds for the other String setters below.
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_MEMBER_ID, memberId);
    }

    public static String getMemberId() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_MEMBER_ID);
    }
    /**
     * 用户头像 存储 和读取
     */
    public static void putAvatar(String avatar) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_AVATAR, avatar);
    }

    public static String getAvatar() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_AVATAR);
    }

    /**
     * 用户生日 存储 和读取
     */
    public static void putBirthday(long birthday) {
        // Written with putLong and read back with getLong. Keep the put and get types paired for
        // each key, because the same key is never read through a different typed getter here.
        SharedPrefrenceUtil.putLong(App.getInstance(), FILE_USER_INFO, KEY_BIRTHDAY, birthday);
    }

    public static long getBirthday() {
        return SharedPrefrenceUtil.getLong(App.getInstance(), FILE_USER_INFO, KEY_BIRTHDAY);
    }

    /**
     * 用户区域 存储 和读取
     */
    public static void putArea(String city) {
        // The method is named for an area, but the key stored is "city".
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_CITY, city);
    }

    public static String getArea() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_CITY);
    }

    /**
     * 用户教育 存储 和读取
     */
    public static void putEducation(String education) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_EDUCATION, education);
    }

    public static String getEducation() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_EDUCATION);
    }

    /**
     * 用户收入 存储 和读取
     */
    public static void putIncome(String income) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_INCOME, income);
    }

    public static String getIncome() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_INCOME);
    }

    /**
     * 用户寄语 存储 和读取
     */
    public static void putWords(String mateWord) {
        // The method is named for words, but the key stored is "mateWord".
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_MATE_WORD, mateWord);
    }

    public static String getWords() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_MATE_WORD);
    }

    /**
     * 用户昵称 存储 和读取
     */
    public static void putNickName(String nickName) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_NICKNAME, nickName);
    }

    public static String getNickName() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_NICKNAME);
    }

    /**
     * 用户手机号 存储 和读取
     */
    public static void putPhone(String phone) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_PHONE, phone);
    }

    public static String getPhone() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_PHONE);
    }

    /**
     * 用户性别 存储 和读取
     */
    public static void putSex(int sex) {
        // Stored as an int. The meaning of each number is decided by the callers, and the same
        // applies to the int flags below.
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_SEX, sex);
    }

    public static int getSex() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_SEX);
    }

    /**
     * 用户编号 存储 和读取
     */
    public static void putSn(String sn) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_SN, sn);
    }

    public static String getSn() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_SN);
    }

    /**
     * 是否可查看我 存储 和读取
     */
    public static void putMeToOthers(int meToOthers) {
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_ME_TO_OTHERS, meToOthers);
    }

    public static int getMeToOthers() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_ME_TO_OTHERS);
    }


    /**
     * 是否放开条件 存储 和读取
     */
    public static void putNoLimit(int noLimit) {
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_NO_LIMIT, noLimit);
    }

    public static int getNoLimit() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_NO_LIMIT);
    }


    /**
     * 同城优先 存储 和读取
     */
    public static void putSameCity(int sameCity) {
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_SAME_CITY, sameCity);
    }

    public static int getSameCity() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_SAME_CITY);
    }

    /**
     * 匹配我 存储 和读取
     */
    public static void putMatchMe(int matchMe) {
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_MATCH_ME, matchMe);
    }

    public static int getMatchMe() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_MATCH_ME);
    }


    /**
     * 身份认证是否完成 存储 和读取
     */
    public static void putIdentityStatus(int identity) {
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_IDENTITY, identity);
    }

    public static int getIdentityStatus() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_IDENTITY);
    }

    /**
     * 是否购买会员 存储 和读取
     */
    public static void putMemberStatus(int member) {
        // The membership status is an int, while the member level further down is a String under
        // its own key.
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_MEMBER, member);
    }

    public static int getMemberStatus() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_MEMBER);
    }


    /**
     * 是否完善资料 存储 和读取
     */
    public static void putPersonInfoStatus(int info) {
        // The setter and getPseronInfoStatus, with that spelling, share the key "info". Call them
        // by their names as spelled.
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_USER_INFO, KEY_INFO, info);
    }

    public static int getPseronInfoStatus() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_USER_INFO, KEY_INFO);
    }

    /**
     * 用户会员等级 存储 和读取
     */
    public static void putMemberLevel(String memberLevel) {
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_MEMBER_LEVEL, memberLevel);
    }

    public static String getMemberLevel() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_MEMBER_LEVEL);
    }

    /**
     * 保存搜索记录
     */
    public static void putSearchHistory(String searchHistory) {
        // TextUtils.isEmpty is true for both null and "". Either input clears the history, whereas
        // putToken would still write "".
        if (TextUtils.isEmpty(searchHistory)) {
            SharePrefData.removeKey(SharePrefData.FILE_USER_INFO, KEY_SEARCH_HISTORY);
        } else {
            // The whole history is kept as one string, so any list format is built and parsed by
            // the caller.
            SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_SEARCH_HISTORY, searchHistory);
        }
    }

    public static String getSearchHistory() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_SEARCH_HISTORY);
    }

    /**
     * 聊天TOKEN
     */
    public static void putChatToken(String chatToken) {
        // Same rule as putToken: null removes the key, and any other value, including "", is
        // written.
        if (chatToken == null) {
            removeKey(FILE_USER_INFO, KEY_CHAT_TOKEN);
            return;
        }
        SharedPrefrenceUtil.putString(App.getInstance(), FILE_USER_INFO, KEY_CHAT_TOKEN, chatToken);
    }

    public static String getChatToken() {
        return SharedPrefrenceUtil.getString(App.getInstance(), FILE_USER_INFO, KEY_CHAT_TOKEN);
    }


    /**
     * 存储版本信息
     */
    public static void putVersionCode(int versionCode) {
        // Stored in app_info, so removing keys from user_info never touches it.
        SharedPrefrenceUtil.putInt(App.getInstance(), FILE_APP_INFO, KEY_VERSION_CODE, versionCode);
    }

    public static int getVersionCode() {
        return SharedPrefrenceUtil.getInt(App.getInstance(), FILE_APP_INFO, KEY_VERSION_CODE);
    }


}
