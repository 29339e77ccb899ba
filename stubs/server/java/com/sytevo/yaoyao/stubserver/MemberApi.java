/*
 * Registers request handlers on a BackendServer, each a lambda that reads the request through r
 * and then returns a value for the response body, returns null, or throws fail with a Chinese
 * message. All state lives in the shared Store. That covers members keyed by id, session and chat
 * tokens that map to a member id, and verification codes keyed as phone|type and held with their
 * expiry in milliseconds. It also holds pending payments and uploads, which are filed under both
 * their id and their file name. Account calls depend on order: sendCode stores a code that
 * register, resetPassword or modifyPhone then checks and removes, login swaps in a fresh token,
 * and a password change drops the token. Search, nearby, matching and recommendation share helpers
 * that skip incomplete, unsearchable, unrecommendable or blacklisted members, then sort by
 * registration time, great-circle distance or Almanac match score before paging.
 */
package com.sytevo.yaoyao.stubserver;

/*
 * Backend stand-in (see BackendServer): common endpoints, accounts and tokens, profiles, base
 * data, areas, uploads, member search and matching, home page, measurements, identity, VIP cost.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.sytevo.yaoyao.stubserver.BackendServer.fail;
import static com.sytevo.yaoyao.stubserver.BackendServer.obj;

final class MemberApi {
    private MemberApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- common
        s.route("/api/common/sendCode", r -> {
            String phone = phone(r.s("phone"));
            String type = r.need("type", "缺少验证码类型");
            Store.Member m = st.byPhone(phone);
            if ("1".equals(type) && m != null) {
                throw fail("该手机号已注册");
            } else if ("2".equals(type) && m == null) {
                throw fail("该手机号未注册");
            } else if ("3".equals(type) && m != null) {
                throw fail("该手机号已被使用");
            } else if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
                throw fail("验证码类型错误");
            }
            String[] old = st.codes.get(phone + "|" + type);
            if (old != null && Long.parseLong(old[1]) - 9 * 60_000L > System.currentTimeMillis()) {
                throw fail("验证码发送过于频繁，请稍后再试");
            }
            String code = String.format("%04d", st.random.nextInt(10000));
            st.codes.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000L)});
            System.out.println("[yaoyao-backend] SMS code for " + phone + " (type " + type + "): " + code);
            return null;
        });
        s.route("/api/common/getBasicData", r -> {
            String type = r.need("type", "缺少类型");
            JsonElement list = st.data.get(type);
            if (list == null || !list.isJsonArray()) {
                throw fail("未知的基础数据类型");
            }
            return list;
        });
        s.route("/api/basic/area/getAreas", r -> st.data.get("areas"));
        s.route("/api/common/version/getLatestAppVersion", r -> {
            JsonObject v = st.data.getAsJsonObject("version").deepCopy();
            v.addProperty("serverUrl", r.baseUrl() + "/files/apk-" + v.get("code").getAsString());
            return v;
        });
        s.route("/api/system/agreement/getMemberAgreement", r -> st.data.get("agreement"));
        s.route("/api/explains/getIntroduction", r -> {
            r.me();
            JsonElement t = st.data.getAsJsonObject("intros").get(r.s("type", ""));
            if (t == null) {
                throw fail("未知的说明类型");
            }
            return obj("introduction", t.getAsString());
        });
        s.route("/api/common/uploadFile", r -> {
            String b64 = r.need("file", "请选择文件");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw fail("文件格式错误");
            }
            if (bytes.length == 0) {
                throw fail("文件为空");
            }
            Store.Upload u = store(r, bytes, null, r.s("type", "image"), null);
            return obj("path", u.url, "imageUrl", u.url);
        });
        s.route("/api/app/file/uploadAppFile", r -> {
            r.me();
            BackendServer.Part file = r.parts.get("file");
            if (file == null || file.data == null || file.data.length == 0) {
                throw fail("请选择文件");
            }
            String name = r.s("fileName", file.fileName);
            Store.Upload u = store(r, file.data, name, r.s("type", "image"), file.contentType);
            return obj("remotePath", u.url);
        });

        // ---------------------------------------------------------------- account
        s.route("/api/member/app/register", r -> {
            String phone = phone(r.s("phone"));
            if (st.byPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            String password = password(r.s("password"));
            checkCode(st, phone, "1", r.s("code"));
            Store.Member m = new Store.Member();
            m.id = st.nextMemberId();
            m.sn = String.valueOf(80000000 + Integer.parseInt(m.id));
            m.phone = phone;
            m.password = Store.hash(password);
            m.token = st.newToken();
            st.members.put(m.id, m);
            st.tokens.put(m.token, m.id);
            st.notice(m.id, "sys", "系统通知", "欢迎加入遥遥，完善资料后即可开始交友");
            return st.personInfo(m);
        });
        s.route("/api/member/app/login", r -> {
            Store.Member m = st.byPhone(r.s("phone", ""));
            if (m == null || !m.password.equals(Store.hash(r.s("password", "")))) {
                throw fail("手机号或密码错误");
            }
            login(st, m);
            return st.personInfo(m);
        });
        s.route("/api/member/app/resetPassword", r -> {
            String phone = phone(r.s("phone"));
            Store.Member m = st.byPhone(phone);
            if (m == null) {
                throw fail("该手机号未注册");
            }
            String password = password(r.s("password"));
            checkCode(st, phone, "2", r.s("code"));
            m.password = Store.hash(password);
            logout(st, m);
            return null;
        });
        s.route("/api/member/app/modifyPassword", r -> {
            Store.Member m = r.me();
            if (!m.password.equals(Store.hash(r.s("oldPassword", "")))) {
                throw fail("原密码错误");
            }
            String np = password(r.s("newPassword"));
            if (!np.equals(r.s("confirmPassword", np))) {
                throw fail("两次输入的密码不一致");
            }
            m.password = Store.hash(np);
            logout(st, m);
            return null;
        });
        s.route("/api/member/app/modifyPhone", r -> {
            Store.Member m = r.me();
            String phone = phone(r.s("phone"));
            if (st.byPhone(phone) != null) {
                throw fail("该手机号已被使用");
            }
            checkCode(st, phone, "3", r.s("code"));
            m.phone = phone;
            return null;
        });
        s.route("/api/rongCloud/getRongCloudToken", r -> {
            Store.Member m = r.me();
            m.chatToken = "rc-" + m.id + "-" + st.newToken();
            st.chatTokens.put(m.chatToken, m.id);
            return obj("rongCloudToken", m.chatToken);
        });
        s.route("/api/member/app/updateInfo", r -> {
            Store.Member m = r.me();
            if (r.has("memberId") && !m.id.equals(r.s("memberId"))) {
                throw fail("只能修改自己的资料");
            }
            if (r.has("nickname")) {
                String n = r.s("nickname").trim();
                if (n.isEmpty() || n.length() > 16) {
                    throw fail("昵称长度应为1-16个字");
                }
                m.nickname = n;
            }
            if (r.has("avatar") && !r.s("avatar").isEmpty()) {
                m.avatar = r.s("avatar");
                if (!m.avatars.contains(m.avatar)) {
                    m.avatars.add(m.avatar);
                }
            }
            if (r.has("sex")) {
                String sex = r.s("sex");
                if (!"0".equals(sex) && !"1".equals(sex)) {
                    throw fail("性别错误");
                }
                m.sex = sex;
            }
            if (r.has("birthday") && r.l("birthday", 0) != 0) {
                long b = r.l("birthday", 0);
                if (b > Store.now()) {
                    throw fail("生日不能晚于今天");
                }
                m.birthday = b;
            }
            if (r.has("areaId") && r.l("areaId", 0) != 0) {
                if (st.areaChain(r.l("areaId", 0)) == null) {
                    throw fail("地区不存在");
                }
                m.areaId = r.l("areaId", 0);
            }
            if (r.has("education")) {
                m.education = baseValue(st, "education", r.s("education"));
            }
            if (r.has("income")) {
                m.income = baseValue(st, "monthIncome", r.s("income"));
            }
            if (r.body.has("mateWord")) {
                m.mateWord = r.s("mateWord", "");
            }
            if (r.has("isAllowRecommendToOther")) {
                m.allowRecommendToOther = flag(r, "isAllowRecommendToOther");
            }
            if (r.has("isAllowRecommendToMeNoLimit") || r.has("isAllowRecommendToMeLocal")) {
                int noLimit = r.has("isAllowRecommendToMeNoLimit") ? flag(r, "isAllowRecommendToMeNoLimit") : m.allowToMeNoLimit;
                int local = r.has("isAllowRecommendToMeLocal") ? flag(r, "isAllowRecommendToMeLocal") : m.allowToMeLocal;
                if (noLimit == 1 && local == 1) {
                    throw fail("推荐范围只能选择一项");
                }
                m.allowToMeNoLimit = noLimit;
                m.allowToMeLocal = local;
            }
            if (r.has("isAllowSearchMe")) {
                m.allowSearchMe = flag(r, "isAllowSearchMe");
            }
            m.completed = !m.avatar.isEmpty() && !m.nickname.isEmpty() && !m.sex.isEmpty() && m.birthday != 0;
            return st.personInfo(m);
        });
        s.route("/api/member/app/disturbSetting", r -> st.personInfo(r.me()));
        s.route("/api/member/login/app/modifyStatus", r -> {
            Store.Member m = r.me();
            m.online = r.i("status", 0) == 1;
            return null;
        });
        s.route("/api/member/app/updateMemberLocation", r -> {
            Store.Member m = r.me();
            setLocation(m, r);
            return null;
        });

        // ---------------------------------------------------------------- members
        s.route("/api/member/app/viewMemberInfoDetail", r -> {
            Store.Member me = r.me();
            Store.Member m = st.member(r.s("id"));
            return obj("nickname", m.nickname, "avatar", m.avatar, "memberLevel", m.vip ? "1" : "0",
                    "isMember", m.vip ? 1 : 0, "isIdentify", m.verifyStatus == 1 ? 1 : 0,
                    "isInMyBlackList", me.blacklist.contains(m.id) ? 1 : 0,
                    "isInTaBlackList", m.blacklist.contains(me.id) ? 1 : 0,
                    "isInMyImpeach", me.hidden.contains(m.id) ? 1 : 0,
                    "isFriend", me.friends.contains(m.id) ? 1 : 0,
                    "sex", m.sex.isEmpty() ? -1 : Integer.parseInt(m.sex), "age", st.age(m),
                    "area", st.areaText(m.areaId), "education", m.education, "income", m.income,
                    "mateWord", m.mateWord, "intimacy", intimacy(me, m), "photos", photos(st, m, true));
        });
        s.route("/api/member/app/myPhoto", r -> {
            Store.Member m = r.me();
            return obj("avatar", m.avatar, "otherPhotos", photos(st, m, false));
        });
        s.route("/api/member/app/myBalance", r -> {
            Store.Member me = r.me();
            String id = r.s("memberId", me.id);
            if (!id.equals(me.id) && !servesCustomer(st, me.id, id)) {
                throw fail("无权查看他人余额");
            }
            return obj("balance", Store.fmt(st.member(id).balance));
        });
        s.route("/api/member/app/identifyIdCard", r -> {
            Store.Member m = r.me();
            if (m.verifyStatus == 0 || m.verifyStatus == 1) {
                throw fail(m.verifyStatus == 0 ? "认证审核中，请耐心等待" : "您已通过认证");
            }
            String id = r.need("idCard", "请输入身份证号").toUpperCase();
            if (!validIdCard(id)) {
                throw fail("身份证号码不正确");
            }
            m.idCard = id;
            m.frontIdCard = r.need("frontImage", "请上传身份证正面照片");
            m.backIdCard = r.need("backImage", "请上传身份证反面照片");
            m.verifyStatus = 0;
            st.notice(m.id, "sys", "认证通知", "您的实名认证已提交，请等待审核");
            return null;
        });
        s.route("/api/member/app/getIdCard", r -> {
            Store.Member m = r.me();
            String[] texts = {"认证失败", "审核中", "已认证", "未认证"};
            return obj("verifyStatus", m.verifyStatus, "verifyStatusText", texts[m.verifyStatus + 1],
                    "idCard", mask(m.idCard), "frontIdCardPicture", m.frontIdCard, "backIdCardPicture", m.backIdCard);
        });
        s.route("/api/member/app/toActivationPage", r -> {
            Store.Member m = r.me();
            Store.Pending p = null;
            for (Store.Pending x : st.pendings.values()) {
                if (x.consumeType == 1 && !x.done && x.memberId.equals(m.id)) {
                    p = x;
                }
            }
            if (p == null) {
                p = pending(st, m, 1, Store.money(st.price("member")));
            }
            return obj("discountMeasureCost", Store.fmt(p.price), "originalMeasureCost", st.price("memberOriginal"),
                    "balance", Store.fmt(m.balance), "memberMeasureId", p.id, "result", "");
        });
        s.route("/api/member/app/getByCondition", r -> {
            Store.Member me = r.me();
            String key = r.s("key");
            List<Store.Member> out = new ArrayList<>();
            for (Store.Member m : st.members.values()) {
                if (m == me || !m.completed || m.allowSearchMe != 1 || m.blacklist.contains(me.id)) {
                    continue;
                }
                if (key != null && !key.trim().isEmpty()) {
                    String k = key.trim();
                    if (!m.phone.equals(k) && !m.sn.equals(k) && !m.nickname.contains(k)) {
                        continue;
                    }
                }
                if (matchesFilter(st, m, r)) {
                    out.add(m);
                }
            }
            out.sort(Comparator.comparing((Store.Member m) -> m.registered).reversed());
            return friendPage(st, me, out, r.i("current", 1), null);
        });
        s.route("/api/member/app/getNearbyMember", r -> {
            Store.Member me = r.me();
            setLocation(me, r);
            if (!me.located) {
                throw fail("无法获取您的位置");
            }
            List<Store.Member> out = nearby(st, me);
            return friendPage(st, me, out, r.i("current", 1), me);
        });
        s.route("/api/member/app/getByAddressBook", r -> {
            Store.Member me = r.me();
            List<Object> out = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (String p : r.list("phones")) {
                String phone = p.replaceAll("[^0-9]", "");
                if (phone.length() > 11 && phone.startsWith("86")) {
                    phone = phone.substring(phone.length() - 11);
                }
                Store.Member m = st.byPhone(phone);
                if (m != null && m != me && seen.add(m.id)) {
                    out.add(st.user(m, me));
                }
            }
            return out;
        });

        // ---------------------------------------------------------------- matching, home
        s.route("/api/match/app/conditionMatch", r -> {
            Store.Member me = r.me();
            List<Store.Member> cand = new ArrayList<>();
            for (Store.Member m : candidates(st, me)) {
                if (matchesFilter(st, m, r)) {
                    cand.add(m);
                }
            }
            Map<String, Object> page = BackendServer.page(cand, r.i("current", 1), "members", "pages");
            List<Object> rows = new ArrayList<>();
            for (Object o : (List<?>) page.get("members")) {
                Store.Member m = (Store.Member) o;
                List<com.google.gson.JsonObject> chain = st.areaChain(m.areaId);
                String pc = "";
                if (chain != null) {
                    pc = chain.get(0).get("name").getAsString() + (chain.size() > 1 ? " " + chain.get(1).get("name").getAsString() : "");
                }
                rows.add(obj("memberId", m.id, "nickname", m.nickname, "avatar", m.avatar, "provinceAndCity", pc));
            }
            page.put("members", rows);
            return page;
        });
        s.route("/api/match/app/dailyRecommend", r -> recommend(st, r.me()));
        s.route("/api/bazi/app/dislike", r -> {
            Store.Member me = r.me();
            String id = r.s("memberId");
            if (id == null || id.isEmpty()) {
                throw fail("暂无推荐");
            }
            st.member(id);
            me.disliked.add(id);
            return null;
        });
        s.route("/api/bazi/app/toHomePage", r -> {
            Store.Member me = r.me();
            setLocation(me, r);
            long now = Store.now();
            Map<String, Object> home = dayHeader(now);
            home.put("result", fortune(st, me, now));
            home.put("dailyRecommend", recommend(st, me));
            List<Object> near = new ArrayList<>();
            if (me.located) {
                for (Store.Member m : nearby(st, me)) {
                    if (near.size() >= 10) {
                        break;
                    }
                    near.add(obj("memberId", m.id, "nickname", m.nickname, "avatar", m.avatar,
                            "distance", km(distance(me, m)), "mateWord", m.mateWord, "age", st.age(m),
                            "sex", m.sex, "isIdentify", m.verifyStatus == 1 ? "1" : "0",
                            "isMember", m.vip ? "1" : "0", "memberLevel", m.vip ? "1" : "0"));
                }
            }
            home.put("memberNearbyList", near);
            return home;
        });
        s.route("/api/measure/app/member/toMeasurePage", r -> {
            Store.Member me = r.me();
            Map<String, Object> page = dayHeader(Store.now());
            List<Object> results = new ArrayList<>();
            for (Store.Measurement x : me.measurements) {
                results.add(obj("birthday", x.birthday, "dateType", x.dateType, "measureType", x.measureType, "result", x.result));
            }
            page.put("results", results);
            return page;
        });
        s.route("/api/measure/app/member/measure", r -> {
            Store.Member me = r.me();
            long b = r.l("birthday", 0);
            if (b == 0) {
                throw fail("请选择出生时间");
            }
            Store.Measurement x = new Store.Measurement();
            x.birthday = b;
            x.dateType = r.i("dateType", 1);
            x.isLeapMonth = r.i("isLeapMonth", 0);
            x.measureType = r.i("measureType", 1);
            x.result = measureText(st, solarInstant(b, x.dateType, x.isLeapMonth));
            boolean paidBefore = false;
            for (Store.Measurement old : me.measurements) {
                if (old.birthday == b && old.dateType == x.dateType && old.isLeapMonth == x.isLeapMonth) {
                    paidBefore = true;
                }
            }
            Map<String, Object> out = obj("balance", Store.fmt(me.balance), "discountMeasureCost", st.price("measure"),
                    "originalMeasureCost", st.price("measureOriginal"), "memberMeasureId", "", "result", "");
            if (me.vip || paidBefore) {
                x.date = Store.now();
                me.measurements.add(0, x);
                out.put("result", x.result);
            } else {
                Store.Pending p = pending(st, me, 2, Store.money(st.price("measure")));
                p.measurement = x;
                out.put("memberMeasureId", p.id);
            }
            return out;
        });
        s.route("/api/match/app/oneToOneMatch", r -> {
            Store.Member me = r.me();
            if (!me.vip) {
                throw fail("开通会员后才能使用合盘");
            }
            long a;
            long b;
            if (r.has("memberId")) {
                Store.Member ta = st.member(r.s("memberId"));
                a = me.birthday;
                b = ta.birthday;
                if (b == 0) {
                    throw fail("对方尚未填写生日");
                }
            } else {
                a = r.l("myBirthday", 0);
                b = r.l("taBirthday", 0);
            }
            if (a == 0 || b == 0) {
                throw fail("请选择双方的出生时间");
            }
            return obj("score", String.valueOf(Almanac.matchScore(a, b)));
        });
    }

    // ------------------------------------------------------------------------ helpers

    static String phone(String p) {
        if (p == null || !p.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return p;
    }

    static String password(String p) {
        if (p == null || p.length() < 6 || p.length() > 20) {
            throw fail("密码长度应为6-20位");
        }
        return p;
    }

    static void checkCode(Store st, String phone, String type, String code) {
        String[] c = st.codes.get(phone + "|" + type);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!c[0].equals(code)) {
            throw fail("验证码错误");
        }
        st.codes.remove(phone + "|" + type);
    }

    static void login(Store st, Store.Member m) {
        if (m.token != null) {
            st.tokens.remove(m.token);
        }
        m.token = st.newToken();
        st.tokens.put(m.token, m.id);
    }

    static void logout(Store st, Store.Member m) {
        if (m.token != null) {
            st.tokens.remove(m.token);
        }
        m.token = null;
    }

    static int flag(BackendServer.Req r, String k) {
        int v = r.i(k, 0);
        if (v != 0 && v != 1) {
            throw fail("参数" + k + "错误");
        }
        return v;
    }

    static String baseValue(Store st, String type, String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        for (JsonElement e : st.data.getAsJsonArray(type)) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return value;
            }
        }
        throw fail("选项不存在");
    }

    static void setLocation(Store.Member m, BackendServer.Req r) {
        double lat = r.d("latitude", 0);
        double lon = r.d("longitude", 0);
        if (lat != 0 || lon != 0) {
            m.lat = lat;
            m.lon = lon;
            m.located = true;
        }
        if (r.has("city")) {
            m.city = r.s("city");
        }
    }

    static Store.Upload store(BackendServer.Req r, byte[] bytes, String name, String type, String declared) {
        Store st = r.server.store;
        Store.Upload u = new Store.Upload();
        u.id = st.nextId() + st.newToken().substring(0, 8);
        u.bytes = bytes;
        u.type = type;
        u.contentType = sniff(bytes, name, declared);
        String ext = ext(u.contentType, name);
        u.name = u.id + ext;
        u.url = r.baseUrl() + "/files/" + u.name;
        st.uploads.put(u.name, u);
        st.uploads.put(u.id, u);
        return u;
    }

    private static String sniff(byte[] b, String name, String declared) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b.length > 6 && new String(b, 0, 6, StandardCharsets.ISO_8859_1).equals("#!AMR\n")) {
            return "audio/amr";
        }
        if (b.length > 12 && new String(b, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) {
            return "video/mp4";
        }
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (n.endsWith(".amr")) {
            return "audio/amr";
        }
        if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (declared != null && !declared.startsWith("multipart/")) {
            return declared;
        }
        return "application/octet-stream";
    }

    private static String ext(String ct, String name) {
        switch (ct) {
            case "image/jpeg":
                return ".jpg";
            case "image/png":
                return ".png";
            case "image/gif":
                return ".gif";
            case "audio/amr":
                return ".amr";
            case "video/mp4":
                return ".mp4";
            case "audio/mpeg":
                return ".mp3";
            default:
                return name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        }
    }

    static String intimacy(Store.Member me, Store.Member m) {
        long sec = me.chatSeconds.getOrDefault(m.id, 0L) + m.chatSeconds.getOrDefault(me.id, 0L);
        return String.valueOf(sec / 60);
    }

    /** Albums: one per day with the pictures posted that day, newest first; withAvatars adds the avatar album (date 0) first. */
    static List<Object> photos(Store st, Store.Member m, boolean withAvatars) {
        List<Object> out = new ArrayList<>();
        if (withAvatars && !m.avatars.isEmpty()) {
            List<String> av = new ArrayList<>(m.avatars);
            java.util.Collections.reverse(av);
            out.add(obj("date", 0L, "images", av));
        }
        List<Store.Dynamic> mine = new ArrayList<>();
        for (Store.Dynamic d : st.dynamics.values()) {
            if (d.memberId.equals(m.id) && !d.pictures.isEmpty()) {
                mine.add(d);
            }
        }
        mine.sort(Comparator.comparingLong((Store.Dynamic d) -> d.date).reversed());
        long lastDay = Long.MIN_VALUE;
        List<String> images = null;
        for (Store.Dynamic d : mine) {
            long day = Almanac.dayNumber(d.date * 1000);
            if (day != lastDay) {
                images = new ArrayList<>();
                out.add(obj("date", day * 86400 - 8 * 3600, "images", images));
                lastDay = day;
            }
            images.addAll(d.pictures);
        }
        return out;
    }

    /** True when forecaster ycsId has an order with customer memberId. */
    static boolean servesCustomer(Store st, String ycsId, String memberId) {
        for (Store.YcsOrder o : st.ycsOrders.values()) {
            if (o.ycsId.equals(ycsId) && o.customerId.equals(memberId)) {
                return true;
            }
        }
        return false;
    }

    static Store.Pending pending(Store st, Store.Member m, int type, BigDecimal price) {
        Store.Pending p = new Store.Pending();
        p.id = "P" + st.nextId();
        p.memberId = m.id;
        p.consumeType = type;
        p.price = price;
        st.pendings.put(p.id, p);
        return p;
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static String mask(String id) {
        if (id == null || id.length() < 8) {
            return id == null ? "" : id;
        }
        return id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    static boolean matchesFilter(Store st, Store.Member m, BackendServer.Req r) {
        long area = r.l("areaId", 0);
        if (area != 0 && !st.areaWithin(m.areaId, area)) {
            return false;
        }
        String edu = r.s("education");
        if (edu != null && !edu.isEmpty() && !"0".equals(edu) && !edu.equals(m.education)) {
            return false;
        }
        String inc = r.s("income");
        if (inc != null && !inc.isEmpty() && !"0".equals(inc) && !inc.equals(m.income)) {
            return false;
        }
        String sex = r.s("sex");
        if (sex != null && !sex.isEmpty() && !"-1".equals(sex) && !sex.equals(m.sex)) {
            return false;
        }
        int small = r.i("smallAge", 0);
        int large = r.i("largeAge", 0);
        if (small > 0 || large > 0) {
            if (m.birthday == 0) {
                return false;
            }
            int age = Almanac.age(m.birthday);
            if (small > 0 && age < small || large > 0 && age > large) {
                return false;
            }
        }
        return true;
    }

    static Map<String, Object> friendPage(Store st, Store.Member me, List<Store.Member> all, int current, Store.Member from) {
        Map<String, Object> page = BackendServer.page(all, current, "dataList", "pages");
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) page.get("dataList")) {
            Store.Member m = (Store.Member) o;
            Map<String, Object> f = st.friendData(m, me);
            if (from != null) {
                f.put("distance", km(distance(from, m)));
            }
            rows.add(f);
        }
        page.put("dataList", rows);
        return page;
    }

    static List<Store.Member> nearby(Store st, Store.Member me) {
        List<Store.Member> out = new ArrayList<>();
        for (Store.Member m : st.members.values()) {
            if (m != me && m.located && m.completed && m.allowSearchMe == 1 && !m.blacklist.contains(me.id)
                    && !me.blacklist.contains(m.id)) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingDouble(m -> distance(me, m)));
        return out;
    }

    /** Great-circle distance in km. */
    static double distance(Store.Member a, Store.Member b) {
        double la1 = Math.toRadians(a.lat), la2 = Math.toRadians(b.lat);
        double dla = la2 - la1, dlo = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String km(double d) {
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }

    /** Members that may be recommended to me, best match first. */
    static List<Store.Member> candidates(Store st, Store.Member me) {
        List<Store.Member> out = new ArrayList<>();
        for (Store.Member m : st.members.values()) {
            if (m == me || !m.completed || m.allowRecommendToOther != 1 || me.disliked.contains(m.id)
                    || me.blacklist.contains(m.id) || m.blacklist.contains(me.id)) {
                continue;
            }
            if (me.allowToMeLocal == 1) {
                boolean sameCity = me.areaId != 0 && st.cityOf(me.areaId) == st.cityOf(m.areaId)
                        || !me.city.isEmpty() && me.city.equals(m.city);
                if (!sameCity) {
                    continue;
                }
            }
            out.add(m);
        }
        final long day = st.today();
        out.sort(Comparator.comparingInt((Store.Member m) -> score(me, m)).reversed()
                .thenComparingInt(m -> (m.id + "@" + day).hashCode()));
        return out;
    }

    static int score(Store.Member a, Store.Member b) {
        if (a.birthday == 0 || b.birthday == 0) {
            return 0;
        }
        return Almanac.matchScore(a.birthday, b.birthday);
    }

    static Object recommend(Store st, Store.Member me) {
        if (me.allowToMeNoLimit != 1 && me.allowToMeLocal != 1) {
            return null;
        }
        for (Store.Member m : candidates(st, me)) {
            if (!me.friends.contains(m.id) && (me.sex.isEmpty() || !me.sex.equals(m.sex))) {
                return obj("memberId", m.id, "nickname", m.nickname, "avatar", m.avatar,
                        "matchRate", String.valueOf(score(me, m)));
            }
        }
        return null;
    }

    static Map<String, Object> dayHeader(long now) {
        int[] p = Almanac.pillars(now);
        return obj("newDate", now, "lunarCalendar", Almanac.lunarText(Almanac.dayNumber(now * 1000)),
                "yearZhu", Almanac.gz(p[0]), "monthZhi", Almanac.gz(p[1]), "dayZhu", Almanac.gz(p[2]),
                "timeZhi", Almanac.gz(p[3]), "week", Almanac.week(now));
    }

    static String fortune(Store st, Store.Member me, long now) {
        if (me.birthday == 0) {
            return "完善生日后即可查看今日运势";
        }
        int[] mine = Almanac.pillars(me.birthday);
        int[] today = Almanac.pillars(now);
        int rel = Almanac.relation(Almanac.GAN_EL[today[2] % 10], Almanac.GAN_EL[mine[2] % 10]);
        int[] idx = {0, 2, 1, 4, 3};
        StringBuilder sb = new StringBuilder();
        sb.append("今日").append(Almanac.gz(today[2])).append("日，日主").append(Almanac.GAN.charAt(mine[2] % 10))
                .append(Almanac.ELEMENT[Almanac.GAN_EL[mine[2] % 10]]).append("。")
                .append(st.data.getAsJsonArray("fortune").get(idx[rel]).getAsString());
        if (Almanac.clash(today[2] % 12, mine[2] % 12)) {
            sb.append("今日与日支相冲，出行与决策宜多加斟酌。");
        } else if (Almanac.sixHarmony(today[2] % 12, mine[2] % 12)) {
            sb.append("今日与日支六合，人缘和顺，利于交友。");
        }
        return sb.toString();
    }

    /** The instant (sec) of a birthday: solar as sent, or the sent y/m/d h:m read as a lunar date. */
    static long solarInstant(long sec, int dateType, int leap) {
        if (dateType == 1) {
            return sec;
        }
        Calendar c = Almanac.beijing(sec);
        long day = Almanac.solarOfLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), leap == 1);
        if (day == Long.MIN_VALUE) {
            throw fail("该农历日期不存在");
        }
        return day * 86400 - 8 * 3600 + c.get(Calendar.HOUR_OF_DAY) * 3600L + c.get(Calendar.MINUTE) * 60L;
    }

    static String measureText(Store st, long birth) {
        int[] p = Almanac.pillars(birth);
        int[] el = Almanac.elements(p);
        StringBuilder sb = new StringBuilder("八字：");
        for (int x : p) {
            sb.append(Almanac.gz(x)).append(' ');
        }
        sb.append("\n五行：");
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append(Almanac.ELEMENT[i]).append(el[i]).append(i < 4 ? " " : "");
            if (el[i] == 0) {
                missing.append(Almanac.ELEMENT[i]);
            }
        }
        if (missing.length() > 0) {
            sb.append("（缺").append(missing).append("）");
        }
        sb.append("\n农历：").append(Almanac.lunarText(Almanac.dayNumber(birth * 1000)))
                .append("\n").append(st.data.getAsJsonArray("dayMaster").get(p[2] % 10).getAsString())
                .append("\n五行").append(Almanac.ELEMENT[Almanac.strongest(el)]).append("最旺，")
                .append(Almanac.ELEMENT[Almanac.weakest(el)]).append("最弱，宜补")
                .append(Almanac.ELEMENT[Almanac.weakest(el)]).append("。");
        return sb.toString();
    }
}
