package com.sytevo.yaoyao.stubserver;

/*
 * Backend stand-in (see BackendServer): dream (解梦) and WXT keys and results, balance
 * payment, Alipay/WeChat orders and their result checks. Alipay and WeChat orders are only
 * created here and stay unpaid: nothing on the HTTP side can mark them paid (only the test hook
 * BackendServer.markOrderPaid can). Balance payment deducts and grants what was bought.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.sytevo.yaoyao.stubserver.BackendServer.fail;
import static com.sytevo.yaoyao.stubserver.BackendServer.obj;

final class PayApi {
    private PayApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- dream / WXT keys
        s.route("/api/app/dream/getRecommendKey", r -> {
            r.me();
            // level-1 keys, the picker's start, ordered by how often their leaves were read
            List<JsonObject> tops = new ArrayList<>();
            for (JsonElement e : tree(st, r.s("type", "1"))) {
                tops.add(e.getAsJsonObject());
            }
            tops.sort((a, b) -> popularity(st, b) - popularity(st, a));
            List<Object> out = new ArrayList<>();
            for (JsonObject top : tops) {
                if (out.size() >= 8) {
                    break;
                }
                out.add(keyRow(top, 1));
            }
            return obj("list", out);
        });
        s.route("/api/app/dream/getKeyList", r -> {
            r.me();
            String type = r.s("type", "1");
            String keyId = r.s("keyId");
            JsonArray children;
            int level;
            if (keyId == null || keyId.isEmpty()) {
                children = tree(st, type);
                level = 1;
            } else {
                Object[] k = st.findKey(keyId);
                if (k == null || !type.equals(k[2])) {
                    throw fail("关键词不存在");
                }
                JsonObject node = (JsonObject) k[0];
                children = node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
                level = (Integer) k[1] + 1;
            }
            List<Object> out = new ArrayList<>();
            for (JsonElement e : children) {
                out.add(keyRow(e.getAsJsonObject(), level));
            }
            return obj("list", out);
        });
        s.route("/api/app/dream/getKeyPayInfo", r -> {
            Store.Member me = r.me();
            String type = r.s("type", "1");
            Object[] k = st.findKey(r.s("id", ""));
            if (k == null || !type.equals(k[2]) || !((JsonObject) k[0]).has("result")) {
                throw fail("请选择完整的关键词");
            }
            String id = key((JsonObject) k[0]);
            boolean free = me.boughtKeys.contains(id);
            if (free) {
                st.keyPopularity.merge(id, 1, Integer::sum);
            }
            return obj("isFree", free ? "1" : "0", "result", free ? ((JsonObject) k[0]).get("result").getAsString() : "",
                    "balance", Store.fmt(me.balance), "payMoney", st.price("1".equals(type) ? "dream" : "wxt"));
        });

        // ---------------------------------------------------------------- payment
        s.route("/api/balance/pay", r -> {
            Store.Member me = r.me();
            int type = r.i("consumeType", 0);
            if (type == 3) {
                throw fail("余额不能用于充值");
            }
            BigDecimal price = price(st, me, type, r.s("id"), r);
            if (me.balance.compareTo(price) < 0) {
                throw fail("余额不足，请先充值");
            }
            me.balance = me.balance.subtract(price);
            return st.fulfil(me, type, r.s("id"), price, "SUCCESS");
        });
        s.route("/api/alipay/unifiedPushOrder", r -> {
            Store.PayOrder o = order(st, r, "alipay");
            String biz = "{\"out_trade_no\":\"" + o.outTradeNo + "\",\"total_amount\":\"" + Store.fmt(o.amount)
                    + "\",\"subject\":\"" + subject(o.consumeType) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // Unlike the order string Alipay's app payment takes, this one carries no sign_type
            // parameter, and its sign is Store.hash of the unsigned string rather than a signature
            // made with a merchant key.
            String unsigned = "app_id=" + enc(st.data.has("alipayAppId") ? st.data.get("alipayAppId").getAsString() : "")
                    + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + enc(r.baseUrl() + "/api/alipay/notify") + "&timestamp=" + enc(String.valueOf(o.date)) + "&version=1.0";
            return obj("str", unsigned + "&sign=" + Store.hash(unsigned), "outTradeNo", o.outTradeNo);
        });
        s.route("/api/weixin/unifiedPushOrder", r -> {
            Store.PayOrder o = order(st, r, "weixin");
            String nonce = st.newToken().substring(0, 16);
            String prepay = "wx" + st.newToken().substring(0, 28);
            String appid = st.data.has("wxAppId") ? st.data.get("wxAppId").getAsString() : "";
            String sign = Store.hash("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepay
                    + "&timestamp=" + o.date).substring(0, 32).toUpperCase();
            // mch_id is always empty here, whereas a WeChat Pay order reply names the merchant
            // account.
            return obj("appid", appid, "prepay_id", prepay, "mch_id", "", "nonce_str", nonce,
                    "timestamp", String.valueOf(o.date), "sign", sign, "outTradeNo", o.outTradeNo);
        });
        s.route("/api/alipay/payResult", r -> check(st, r, "alipay", "TRADE_SUCCESS"));
        s.route("/api/weixin/payResult", r -> check(st, r, "weixin", "SUCCESS"));
    }

    static JsonArray tree(Store st, String type) {
        JsonArray t = st.data.getAsJsonObject("dreamKeys").getAsJsonArray(type);
        if (t == null) {
            throw fail("类型错误");
        }
        return t;
    }

    static String key(JsonObject o) {
        return o.get("keyId").getAsString();
    }

    static Map<String, Object> keyRow(JsonObject o, int level) {
        return obj("keyId", key(o), "keyName", o.get("keyName").getAsString(), "keyLevel", String.valueOf(level));
    }

    /** How often the leaves under a key were read. */
    static int popularity(Store st, JsonObject node) {
        JsonArray self = new JsonArray();
        self.add(node);
        List<Object[]> leaves = new ArrayList<>();
        collectLeaves(self, 1, leaves);
        int n = 0;
        for (Object[] l : leaves) {
            n += st.keyPopularity.getOrDefault(key((JsonObject) l[0]), 0);
        }
        return n;
    }

    static void collectLeaves(JsonArray nodes, int level, List<Object[]> out) {
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("children")) {
                collectLeaves(o.getAsJsonArray("children"), level + 1, out);
            } else {
                out.add(new Object[]{o, level});
            }
        }
    }

    /** The server-side price of a purchase (1 member, 2 measure, 4 dream/WXT key); refuses foreign or stale ids. */
    static BigDecimal price(Store st, Store.Member me, int type, String id, BackendServer.Req r) {
        switch (type) {
            case 1:
            case 2: {
                Store.Pending p = id == null ? null : st.pendings.get(id);
                if (p == null || !p.memberId.equals(me.id) || p.consumeType != type) {
                    throw fail("订单不存在");
                }
                if (p.done) {
                    throw fail("该订单已支付");
                }
                return p.price;
            }
            case 3: {
                BigDecimal m = Store.money(r.s("money", "0"));
                if (m.signum() <= 0) {
                    throw fail("请输入充值金额");
                }
                return m;
            }
            case 4:
            case 5: {
                Object[] k = id == null ? null : st.findKey(id);
                if (k == null || !((JsonObject) k[0]).has("result")) {
                    throw fail("关键词不存在");
                }
                return Store.money(st.price("1".equals(k[2]) ? "dream" : "wxt"));
            }
            default:
                throw fail("支付类型错误");
        }
    }

    static Store.PayOrder order(Store st, BackendServer.Req r, String channel) {
        Store.Member me = r.me();
        int type = r.i("consumeType", 0);
        String id = r.s("id");
        BigDecimal amount;
        if (type == 1 || type == 2) {
            Store.Pending p = id == null ? null : st.pendings.get(id);
            if (p == null || !p.memberId.equals(me.id) || p.consumeType != type || p.done) {
                throw fail("订单不存在或已支付");
            }
            amount = p.price;
        } else {
            amount = price(st, me, type, id, r);
        }
        Store.PayOrder o = new Store.PayOrder();
        o.outTradeNo = (channel.equals("alipay") ? "AL" : "WX") + System.currentTimeMillis() + st.nextId();
        o.memberId = me.id;
        o.channel = channel;
        o.consumeType = type;
        o.id = id;
        o.amount = amount;
        o.date = Store.now();
        st.payOrders.put(o.outTradeNo, o);
        return o;
    }

    static Object check(Store st, BackendServer.Req r, String channel, String successState) {
        Store.Member me = r.me();
        Store.PayOrder o = st.payOrders.get(r.s("outTradeNo", ""));
        if (o == null || !o.memberId.equals(me.id) || !o.channel.equals(channel)) {
            throw fail("订单不存在");
        }
        if (!o.paid) {
            throw fail("订单未支付");
        }
        return obj("result", o.result == null ? "" : o.result, "isMember", me.vip ? "1" : "0",
                "memberLevel", me.vip ? "1" : "0", "tradeState", successState);
    }

    static String subject(int type) {
        switch (type) {
            case 1:
                return "开通会员";
            case 2:
                return "八字测算";
            case 3:
                return "余额充值";
            default:
                return "解梦";
        }
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
