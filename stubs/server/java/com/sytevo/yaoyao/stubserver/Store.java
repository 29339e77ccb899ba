package com.sytevo.yaoyao.stubserver;

/*
 * In-memory state of the backend stand-in (see BackendServer): members, tokens, SMS codes,
 * relations, groups, posts, orders, balances, forecasters, chat relay. Reference data is read
 * from stubs/server/data.json. All access happens while holding the Store's monitor.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    static final int PAGE_SIZE = 10;

    final BackendServer server;
    final JsonObject data;
    final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> memberId
    final Map<String, String[]> codes = new HashMap<>();         // phone|type -> {code, expiry ms}
    final Map<String, Upload> uploads = new HashMap<>();
    final List<FriendApply> friendApplies = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<GroupApply> groupApplies = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Dynamic> dynamics = new LinkedHashMap<>();
    final Map<String, Activity> activities = new LinkedHashMap<>();
    final Map<String, Pending> pendings = new HashMap<>();       // memberMeasureId -> purchase
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final Map<String, Ycs> forecasters = new LinkedHashMap<>();
    final Map<String, YcsOrder> ycsOrders = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Integer> keyPopularity = new HashMap<>();
    // chat relay (ChatRelay)
    final Map<String, String> chatTokens = new HashMap<>();      // chat token -> memberId
    final Map<String, String> connections = new HashMap<>();     // memberId -> current connectionId
    final List<Map<String, Object>> chatMessages = new ArrayList<>();
    final Map<String, Map<String, Object>> calls = new LinkedHashMap<>();
    final Set<String> deliveredCalls = new HashSet<>();
    long chatSeq;

    Store(BackendServer server) {
        this.server = server;
        this.data = loadData();
    }

    private static JsonObject loadData() {
        String prop = System.getProperty("yaoyao.stubData");
        File[] tries = {
                prop == null ? null : new File(prop),
                new File("stubs/server/data.json"),
                new File("../stubs/server/data.json")};
        for (File f : tries) {
            if (f != null && f.isFile()) {
                try {
                    return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        try (InputStream in = Store.class.getResourceAsStream("/stubserver-data.json")) {
            if (in != null) {
                return new JsonParser().parse(new String(BackendServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("stubs/server/data.json not found (run from the project root or set -Dyaoyao.stubData=PATH)");
    }

    private long memberSeq = 10000;

    String nextMemberId() {
        return String.valueOf(++memberSeq);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw BackendServer.fail("金额格式错误");
        }
    }

    static String fmt(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String price(String key) {
        return data.getAsJsonObject("prices").get(key).getAsString();
    }

    // ---------------------------------------------------------------- entities

    static class Member {
        String id, sn, phone, password, token, chatToken;
        String nickname = "", avatar = "", sex = "", education = "", income = "", mateWord = "";
        long birthday, areaId, registered = now();
        boolean vip, completed, online, banned;
        int allowRecommendToOther = 1, allowToMeNoLimit = 1, allowToMeLocal = 0, allowSearchMe = 1;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        double lat, lon;
        boolean located;
        String city = "";
        int verifyStatus = 2;
        String idCard = "", frontIdCard = "", backIdCard = "";
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Set<String> hidden = new HashSet<>();          // isImpeach: their dynamics hidden
        final Set<String> disliked = new HashSet<>();
        final Set<String> reportedDynamics = new HashSet<>();
        final Map<String, Long> chatSeconds = new HashMap<>();
        final List<String> avatars = new ArrayList<>();
        final List<Measurement> measurements = new ArrayList<>();
        final Set<String> boughtKeys = new HashSet<>();
        long freeChanceDay = -1, sharedDay = -1;           // day numbers (Beijing)
        long recordsSeen;                                   // last view of my 遥吧 releases
    }

    static class Measurement {
        long birthday, date;
        int dateType, measureType, isLeapMonth;
        String result;
    }

    static class Upload {
        String id, contentType, name, type, url;
        byte[] bytes;
    }

    static class FriendApply {
        String from, to;
        int status; // 0 pending, 1 accepted, -1 rejected
        long date;
    }

    static class Group {
        String id, name, avatar = "", intro = "", master;
        int isPublic = 1, isNeedCheck = 1, isAllowJoin = 0;
        final List<String> members = new ArrayList<>();
        final Set<String> disturb = new HashSet<>();
    }

    static class GroupApply {
        String groupId, memberId, remark;
        int status; // 0 pending, 1 accepted, -1 rejected
        long date;
    }

    static class Notice {
        String memberId, kind, typeText, message; // kind: sys | friend | group
        long date;
        boolean read;
    }

    static class Dynamic {
        String id, memberId, word;
        List<String> pictures = new ArrayList<>();
        long date;
        final List<DComment> comments = new ArrayList<>();
    }

    static class DComment {
        String id, memberId, text;
        final List<DReply> replies = new ArrayList<>();
    }

    static class DReply {
        String id, memberId, toMemberId, text;
    }

    static class Activity {
        String id, topicId, memberId, category = "1", type = "1", text = "", viewType = "1";
        List<String> images = new ArrayList<>();
        String videoUrl, videoImageUrl, videoDuration, audioUrl, audioDuration, address, longitude, latitude;
        String title, introduction, content, coverUrl;
        long date;
        int shares;
        final Map<String, Long> zans = new LinkedHashMap<>();
        final Set<String> collects = new LinkedHashSet<>();
        final Set<String> reporters = new HashSet<>();
        final List<TComment> comments = new ArrayList<>();
    }

    static class TComment {
        String id, memberId, replyToId, text;
        long date;
    }

    /** A purchase waiting for payment: member activation (1), measure (2), dream key (4). */
    static class Pending {
        String id, memberId;
        int consumeType;
        BigDecimal price;
        Measurement measurement; // for 2
        String keyId;            // for 4
        boolean done;
        String result;
    }

    static class PayOrder {
        String outTradeNo, memberId, channel, id;
        int consumeType;
        BigDecimal amount;
        boolean paid;
        String result;
        long date;
    }

    static class Ycs {
        String memberId, status = "2", reason = "";
        String name, phone, idcard, address, bankcard, bankName, intro, sex, cardFront, cardReverse;
        String avatar = "", costType = "1", ycsType = "0";
        BigDecimal cost = BigDecimal.ZERO.setScale(2);
        String freeTime, servStartTime = "9", servEndTime = "21";
        final List<String> tags = new ArrayList<>();
        final List<Evaluation> evaluations = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO.setScale(2);
        String cashStatus = "0";
        final List<Income> incomes = new ArrayList<>();
        long applied;
    }

    static class Evaluation {
        String orderId, memberId, level, content;
        long date;
    }

    static class Income {
        String id, orderNo, orderType; // "0" income, "1" withdrawal
        BigDecimal money;
        long date;
        String bankName, bankAccount;
        boolean done;
    }

    static class YcsOrder {
        String id, orderNo, customerId, ycsId, status = "1", isBook = "1", bookTime = "", method = "0";
        String content = "", orderType, costType, uniqueTag, evaluateLevel = "", evaluateContent = "";
        BigDecimal cost, charged = BigDecimal.ZERO.setScale(2), earnings = BigDecimal.ZERO.setScale(2);
        String freeTime;
        long bookDate, servStart, servEnd, created = now();
        int minutes;
        boolean evaluated;
    }

    // ---------------------------------------------------------------- lookups

    Member byToken(String token) {
        if (token == null) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    Member byPhone(String phone) {
        for (Member m : members.values()) {
            if (m.phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    Member member(String id) {
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            throw BackendServer.fail("该用户不存在");
        }
        return m;
    }

    long today() {
        return Almanac.dayNumber(System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- shared reply shapes

    /** ContactsFriendData: memberId, nickname, avatar, isFriend. */
    Map<String, Object> user(Member m, Member viewer) {
        return BackendServer.obj("memberId", m.id, "nickname", m.nickname, "avatar", m.avatar,
                "isFriend", viewer != null && viewer.friends.contains(m.id) ? 1 : 0);
    }

    /** FriendData for lists and search results. */
    Map<String, Object> friendData(Member m, Member viewer) {
        Map<String, Object> o = BackendServer.obj("memberId", m.id, "nickname", m.nickname, "avatar", m.avatar,
                "age", age(m), "sex", m.sex.isEmpty() ? -1 : Integer.parseInt(m.sex),
                "isIdentify", m.verifyStatus == 1 ? 1 : 0, "isMember", m.vip ? 1 : 0,
                "memberLevel", m.vip ? "1" : "0", "area", areaText(m.areaId));
        return o;
    }

    String age(Member m) {
        if (m.birthday == 0) {
            return "";
        }
        return String.valueOf(Almanac.age(m.birthday));
    }

    Map<String, Object> personInfo(Member m) {
        return BackendServer.obj("token", m.token, "memberId", m.id, "sn", m.sn, "phone", m.phone,
                "nickname", m.nickname, "avatar", m.avatar, "sex", m.sex,
                "birthday", m.birthday == 0 ? "" : String.valueOf(m.birthday),
                "area", areaText(m.areaId), "areaId", m.areaId, "education", m.education, "income", m.income,
                "mateWord", m.mateWord, "memberLevel", m.vip ? "1" : "0", "isMember", m.vip ? "1" : "0",
                "isIdentify", m.verifyStatus == 1 ? "1" : "0", "isCompleted", m.completed ? "1" : "0",
                "isAllowRecommendToOther", String.valueOf(m.allowRecommendToOther),
                "isAllowRecommendToMeNoLimit", String.valueOf(m.allowToMeNoLimit),
                "isAllowRecommendToMeLocal", String.valueOf(m.allowToMeLocal),
                "isAllowSearchMe", String.valueOf(m.allowSearchMe));
    }

    // ---------------------------------------------------------------- areas

    /** The chain [province, city, district] of names down to the given id, or null. */
    List<JsonObject> areaChain(long id) {
        if (id == 0) {
            return null;
        }
        for (JsonElement p : data.getAsJsonArray("areas")) {
            JsonObject po = p.getAsJsonObject();
            List<JsonObject> chain = new ArrayList<>();
            chain.add(po);
            if (po.get("id").getAsLong() == id) {
                return chain;
            }
            for (JsonElement c : po.getAsJsonArray("cities")) {
                JsonObject co = c.getAsJsonObject();
                if (co.get("id").getAsLong() == id) {
                    chain.add(co);
                    return chain;
                }
                for (JsonElement d : co.getAsJsonArray("districts")) {
                    if (d.getAsJsonObject().get("id").getAsLong() == id) {
                        chain.add(co);
                        chain.add(d.getAsJsonObject());
                        return chain;
                    }
                }
            }
        }
        return null;
    }

    String areaText(long id) {
        List<JsonObject> chain = areaChain(id);
        if (chain == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (JsonObject o : chain) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o.get("name").getAsString());
        }
        return sb.toString();
    }

    /** True when area id `inner` lies inside (or is) area id `outer`. */
    boolean areaWithin(long inner, long outer) {
        List<JsonObject> chain = areaChain(inner);
        if (chain == null) {
            return false;
        }
        for (JsonObject o : chain) {
            if (o.get("id").getAsLong() == outer) {
                return true;
            }
        }
        return false;
    }

    /** The city-level id of an area (the province for single-level ones). */
    long cityOf(long id) {
        List<JsonObject> chain = areaChain(id);
        if (chain == null) {
            return 0;
        }
        return chain.get(Math.min(1, chain.size() - 1)).get("id").getAsLong();
    }

    // ---------------------------------------------------------------- notices

    void notice(String memberId, String kind, String typeText, String message) {
        Notice n = new Notice();
        n.memberId = memberId;
        n.kind = kind;
        n.typeText = typeText;
        n.message = message;
        n.date = now();
        notices.add(n);
    }

    // ---------------------------------------------------------------- dream keys

    /** Finds a key node in the tree of a type ("1" dream, "2" WXT), with its level; null if absent. */
    Object[] findKey(String keyId) {
        for (String type : new String[]{"1", "2"}) {
            Object[] r = findKey(data.getAsJsonObject("dreamKeys").getAsJsonArray(type), keyId, 1);
            if (r != null) {
                return new Object[]{r[0], r[1], type};
            }
        }
        return null;
    }

    private Object[] findKey(JsonArray nodes, String keyId, int level) {
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("keyId").getAsString().equals(keyId)) {
                return new Object[]{o, level};
            }
            if (o.has("children")) {
                Object[] r = findKey(o.getAsJsonArray("children"), keyId, level + 1);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- purchases

    /** Grants what a paid purchase bought; returns the PayResultData map. */
    Map<String, Object> fulfil(Member m, int consumeType, String id, BigDecimal amount, String tradeState) {
        String result = "";
        switch (consumeType) {
            case 1:
                if (pendings.containsKey(id)) {
                    pendings.get(id).done = true;
                }
                makeVip(m.id);
                notice(m.id, "sys", "会员通知", "您已成功开通会员");
                break;
            case 2: {
                Pending p = pendings.get(id);
                if (p != null) {
                    if (!p.done) {
                        p.done = true;
                        p.measurement.date = now();
                        p.result = p.measurement.result;
                        m.measurements.add(0, p.measurement);
                    }
                    result = p.result;
                }
                break;
            }
            case 3:
                m.balance = m.balance.add(amount);
                notice(m.id, "sys", "充值通知", "充值成功，到账" + fmt(amount) + "元");
                break;
            case 4: {
                Object[] k = findKey(id);
                if (k != null) {
                    m.boughtKeys.add(id);
                    keyPopularity.merge(id, 1, Integer::sum);
                    result = ((JsonObject) k[0]).get("result").getAsString();
                }
                break;
            }
            default:
                break;
        }
        return BackendServer.obj("result", result, "isMember", m.vip ? "1" : "0",
                "memberLevel", m.vip ? "1" : "0", "tradeState", tradeState);
    }

    // ---------------------------------------------------------------- test hooks (see BackendServer)

    String addBalance(String memberId, String amount) {
        Member m = member(memberId);
        m.balance = m.balance.add(money(amount));
        return fmt(m.balance);
    }

    boolean markOrderPaid(String outTradeNo) {
        PayOrder o = payOrders.get(outTradeNo);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        Map<String, Object> r = fulfil(member(o.memberId), o.consumeType, o.id, o.amount, "");
        o.result = (String) r.get("result");
        return true;
    }

    void makeVip(String memberId) {
        member(memberId).vip = true;
    }

    String lastSmsCode(String phone, String type) {
        String[] c = codes.get(phone + "|" + type);
        return c == null ? null : c[0];
    }

    void reviewIdentity(String memberId, boolean approve) {
        Member m = member(memberId);
        if (m.verifyStatus != 0) {
            throw new IllegalStateException("no identity verification pending for " + memberId);
        }
        m.verifyStatus = approve ? 1 : -1;
        notice(m.id, "sys", "认证通知", approve ? "您的实名认证已通过" : "您的实名认证未通过，请重新提交");
    }

    void reviewForecaster(String memberId, boolean approve, String reason) {
        Ycs y = forecasters.get(memberId);
        if (y == null || !"2".equals(y.status)) {
            throw new IllegalStateException("no forecaster application pending for " + memberId);
        }
        y.status = approve ? "0" : "1";
        y.reason = approve ? "" : (reason == null ? "" : reason);
        notice(memberId, "sys", "遥易师通知", approve ? "您的遥易师申请已通过" : "您的遥易师申请未通过：" + y.reason);
    }

    void finishWithdrawals(String memberId) {
        Ycs y = forecasters.get(memberId);
        if (y == null) {
            return;
        }
        for (Income i : y.incomes) {
            i.done = true;
        }
        y.cashStatus = "0";
    }

    void banMember(String memberId, boolean banned) {
        member(memberId).banned = banned;
    }
}
