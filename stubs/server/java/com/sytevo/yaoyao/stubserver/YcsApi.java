package com.sytevo.yaoyao.stubserver;

/*
 * Backend stand-in (see BackendServer): forecasters (遥易师): application and review status,
 * profile settings and tags, lists, free-trial status, bookings, the order lifecycle reported
 * by both call ends (charging the customer's balance, crediting income), ratings, reports,
 * income and withdrawals, bank card names, measurement history.
 */

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.sytevo.yaoyao.stubserver.BackendServer.fail;
import static com.sytevo.yaoyao.stubserver.BackendServer.obj;

final class YcsApi {
    private YcsApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("/api/app/forecasters/ycsApplyStatus", r -> {
            Store.Member me = r.me();
            Store.Ycs y = st.forecasters.get(me.id);
            return y == null ? obj("status", "3", "reason", "") : obj("status", y.status, "reason", y.reason);
        });
        s.route("/api/app/forecasters/forecastersSave", r -> {
            Store.Member me = r.me();
            Store.Ycs old = st.forecasters.get(me.id);
            if (old != null && ("0".equals(old.status) || "2".equals(old.status))) {
                throw fail("0".equals(old.status) ? "你已经是遥易师" : "申请审核中，请耐心等待");
            }
            Store.Ycs y = new Store.Ycs();
            y.memberId = me.id;
            y.name = r.need("forecastersName", "请输入姓名");
            y.phone = MemberApi.phone(r.s("phone"));
            y.idcard = r.need("idcard", "请输入身份证号").toUpperCase();
            if (!MemberApi.validIdCard(y.idcard)) {
                throw fail("身份证号码不正确");
            }
            y.address = r.need("address", "请输入地址");
            y.bankcard = r.need("bankcard", "请输入银行卡号").replace(" ", "");
            y.bankName = r.s("expressiveBlank", "");
            if (y.bankName.isEmpty()) {
                y.bankName = bankName(st, y.bankcard);
            }
            y.intro = r.need("forecastersIntroduced", "请输入个人简介");
            String sex = r.s("sex", "");
            if (!"0".equals(sex) && !"1".equals(sex)) {
                throw fail("请选择性别");
            }
            y.sex = sex;
            y.cardFront = r.need("cardFront", "请上传身份证正面照片");
            y.cardReverse = r.need("cardReverse", "请上传身份证反面照片");
            y.avatar = me.avatar;
            y.freeTime = st.price("freeForecastMinutes");
            y.applied = Store.now();
            st.forecasters.put(me.id, y);
            st.notice(me.id, "sys", "遥易师通知", "您的遥易师申请已提交，请等待审核");
            return null;
        });
        s.route("/api/app/forecasters/getBankNameByNum", r -> {
            r.me();
            return obj("bankName", bankName(st, r.need("bankAccount", "请输入银行卡号").replace(" ", "")));
        });
        s.route("/api/app/forecasters/ycsList", r -> {
            r.me();
            String type = r.s("type", "0");
            List<Store.Ycs> list = new ArrayList<>();
            for (Store.Ycs y : st.forecasters.values()) {
                if ("0".equals(y.status) && type.equals(y.ycsType)) {
                    list.add(y);
                }
            }
            list.sort(Comparator.comparingInt((Store.Ycs y) -> level(st, y)).reversed());
            Map<String, Object> page = BackendServer.page(list, r.i("pageIndex", 1), "records", "total");
            List<Object> rows = new ArrayList<>();
            for (Object o : (List<?>) page.get("records")) {
                rows.add(ycs(st, (Store.Ycs) o, r.me()));
            }
            page.put("records", rows);
            return page;
        });
        s.route("/api/app/forecasters/ycsInfo", r -> {
            Store.Member me = r.me();
            Store.Ycs y = st.forecasters.get(r.s("memberId", me.id));
            if (y == null || !"0".equals(y.status)) {
                throw fail("该用户不是遥易师");
            }
            return ycs(st, y, me);
        });
        s.route("/api/app/forecasters/ycsTags", r -> {
            r.me();
            List<String> tags = new ArrayList<>();
            for (JsonElement e : st.data.getAsJsonArray("ycsTags")) {
                tags.add(e.getAsString());
            }
            return obj("tags", tags);
        });
        s.route("/api/app/forecasters/ycsEdit", r -> {
            Store.Ycs y = mine(st, r.me());
            boolean any = false;
            if (r.has("ycsAvatar")) {
                y.avatar = r.need("ycsAvatar", "请上传头像");
                any = true;
            }
            if (r.has("ycsNickname")) {
                y.name = r.need("ycsNickname", "请输入昵称");
                any = true;
            }
            if (r.has("ycsIntro")) {
                y.intro = r.need("ycsIntro", "请输入简介");
                any = true;
            }
            if (r.has("ycsTags")) {
                List<String> tags = r.list("ycsTags");
                List<String> allowed = new ArrayList<>();
                for (JsonElement e : st.data.getAsJsonArray("ycsTags")) {
                    allowed.add(e.getAsString());
                }
                if (!allowed.containsAll(tags)) {
                    throw fail("标签不存在");
                }
                y.tags.clear();
                y.tags.addAll(tags);
                any = true;
            }
            if (r.has("costType") || r.has("ycsCost")) {
                String ct = r.s("costType", y.costType);
                if (!"1".equals(ct) && !"2".equals(ct)) {
                    throw fail("收费方式错误");
                }
                BigDecimal cost = Store.money(r.s("ycsCost", Store.fmt(y.cost)));
                if (cost.signum() < 0) {
                    throw fail("收费金额错误");
                }
                y.costType = ct;
                y.cost = cost;
                y.ycsType = cost.signum() == 0 ? "0" : "1";
                any = true;
            }
            if (r.has("servStartTime") || r.has("servEndTime")) {
                int a = r.i("servStartTime", Integer.parseInt(y.servStartTime));
                int b = r.i("servEndTime", Integer.parseInt(y.servEndTime));
                if (a < 0 || b > 24 || a >= b) {
                    throw fail("服务时间错误");
                }
                y.servStartTime = String.valueOf(a);
                y.servEndTime = String.valueOf(b);
                any = true;
            }
            if (!any) {
                throw fail("没有要修改的内容");
            }
            return null;
        });
        s.route("/api/app/forecasters/getFreeForecastStatus", r -> obj("status", freeStatus(st, r.me())));
        s.route("/api/app/forecasters/updateFreeForecastStatus", r -> {
            Store.Member me = r.me();
            long today = st.today();
            if (me.sharedDay != today) {
                me.sharedDay = today;
                me.freeChanceDay = today;
            }
            return obj("status", freeStatus(st, me));
        });
        s.route("/api/app/forecasters/ycsCaculateHistory", r -> {
            Store.Member me = r.me();
            List<Object> list = new ArrayList<>();
            for (Store.Measurement x : me.measurements) {
                list.add(obj("caculateDate", String.valueOf(x.date), "caculateResult", x.result));
            }
            return obj("list", list);
        });
        s.route("/api/app/forecasters/ycsBook", r -> {
            Store.Member me = r.me();
            Store.Ycs y = st.forecasters.get(r.s("memberId", ""));
            if (y == null || !"0".equals(y.status)) {
                throw fail("该遥易师不存在");
            }
            if (y.memberId.equals(me.id)) {
                throw fail("不能预约自己");
            }
            long bookDate = r.l("bookDate", 0);
            String bookTime = r.need("bookTime", "请选择预约时段");
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(\\d{1,2}):00-(\\d{1,2}):00").matcher(bookTime);
            if (!mt.matches()) {
                throw fail("预约时段格式错误");
            }
            int h0 = Integer.parseInt(mt.group(1));
            int h1 = Integer.parseInt(mt.group(2));
            if (h1 != h0 + 1 || h0 < Integer.parseInt(y.servStartTime) || h1 > Integer.parseInt(y.servEndTime)) {
                throw fail("不在遥易师的服务时间内");
            }
            long day = Almanac.dayNumber(bookDate * 1000);
            if (bookDate == 0 || day < st.today()) {
                throw fail("请选择预约日期");
            }
            if (day == st.today() && Almanac.beijing(Store.now()).get(java.util.Calendar.HOUR_OF_DAY) >= h0) {
                throw fail("该时段已过");
            }
            String method = r.s("method", "0");
            if (!"0".equals(method) && !"1".equals(method)) {
                throw fail("咨询方式错误");
            }
            if ("0".equals(y.ycsType)) {
                needFreeChance(st, me);
            }
            for (Store.YcsOrder o : st.ycsOrders.values()) {
                if (o.ycsId.equals(y.memberId) && "1".equals(o.status) && "1".equals(o.isBook)
                        && Almanac.dayNumber(o.bookDate * 1000) == day && o.bookTime.endsWith(bookTime)) {
                    throw fail("该时段已被预约");
                }
            }
            Store.YcsOrder o = newOrder(st, me.id, y);
            o.bookDate = bookDate;
            o.bookTime = date(day * 86400 - 8 * 3600, "yyyy-MM-dd") + " " + bookTime;
            o.method = method;
            o.content = r.s("forecastContent", "");
            st.notice(y.memberId, "sys", "订单通知", me.nickname + "预约了您 " + o.bookTime + " 的咨询");
            return obj("orderId", o.id);
        });
        s.route("/api/app/forecasters/ycsOrderManage", r -> {
            Store.Member me = r.me();
            String status = r.s("type", "1");
            boolean asCustomer = "1".equals(r.s("action", "1"));
            List<Store.YcsOrder> list = new ArrayList<>();
            for (Store.YcsOrder o : st.ycsOrders.values()) {
                if (status.equals(o.status) && (asCustomer ? o.customerId : o.ycsId).equals(me.id)) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingLong((Store.YcsOrder o) -> o.created).reversed());
            Map<String, Object> page = BackendServer.page(list, r.i("pageIndex", 1), "records", "total");
            List<Object> rows = new ArrayList<>();
            for (Object x : (List<?>) page.get("records")) {
                Store.YcsOrder o = (Store.YcsOrder) x;
                String[] who = counterparty(st, o, asCustomer);
                rows.add(obj("orderId", o.id, "orderNo", o.orderNo, "name", who[0], "avatar", who[1],
                        "bookTime", "1".equals(o.isBook) ? o.bookTime : date(o.servStart == 0 ? o.created : o.servStart, "yyyy-MM-dd HH:mm")));
            }
            page.put("records", rows);
            return page;
        });
        s.route("/api/app/forecasters/ycsOrderDetail", r -> {
            Store.Member me = r.me();
            Store.YcsOrder o = order(st, r.s("orderId"));
            boolean asCustomer = "1".equals(r.s("action", o.customerId.equals(me.id) ? "1" : "2"));
            if (!(asCustomer ? o.customerId : o.ycsId).equals(me.id)) {
                throw fail("订单不存在");
            }
            Store.Member other = st.member(asCustomer ? o.ycsId : o.customerId);
            Map<String, Object> target = st.user(other, me);
            if (asCustomer) {
                String[] who = counterparty(st, o, true);
                target.put("nickname", who[0]);
                target.put("avatar", who[1]);
            }
            String costText = "0".equals(o.orderType) ? "免费" : Store.fmt(o.cost) + ("1".equals(o.costType) ? "元/次" : "元/分钟");
            return obj("orderId", o.id, "targetUser", target, "orderNo", o.orderNo, "orderStatus", o.status,
                    "isBookOrder", o.isBook, "bookTime", "1".equals(o.isBook) ? o.bookTime : "",
                    "method", "0".equals(o.method) ? "1" : "2", "forecastContent", o.content,
                    "servStartDate", o.servStart == 0 ? "" : String.valueOf(o.servStart),
                    "servEndDate", o.servEnd == 0 ? "" : String.valueOf(o.servEnd),
                    "ycsType", o.orderType, "costType", o.costType, "ycsCost", Store.fmt(o.cost),
                    "servCost", Store.fmt(o.charged), "servEarnings", asCustomer ? Store.fmt(o.charged) : Store.fmt(o.earnings),
                    "orderCost", costText, "isEvaluate", o.evaluated ? "1" : "0", "evaluateLevel", o.evaluateLevel,
                    "evaluateContent", o.evaluateContent, "orderType", o.orderType, "freeTime", o.freeTime);
        });
        s.route("/api/app/forecasters/saveOrUpdateOrder", r -> {
            Store.Member me = r.me();
            String id = r.s("id", "");
            String tag = r.s("uniqueTag", "");
            Store.YcsOrder o = null;
            if (!id.isEmpty()) {
                o = order(st, id);
            } else if (!tag.isEmpty()) {
                for (Store.YcsOrder x : st.ycsOrders.values()) {
                    if (tag.equals(x.uniqueTag)) {
                        o = x;
                    }
                }
            }
            if (o == null) {
                Store.Member customer = st.member(r.s("memberId", me.id));
                Store.Ycs y = st.forecasters.get(r.s("forecasterId", ""));
                if (y == null || !"0".equals(y.status)) {
                    throw fail("该遥易师不存在");
                }
                if (!me.id.equals(customer.id) && !me.id.equals(y.memberId) || customer.id.equals(y.memberId)) {
                    throw fail("订单信息错误");
                }
                if ("0".equals(y.ycsType)) {
                    needFreeChance(st, customer);
                }
                o = newOrder(st, customer.id, y);
                o.isBook = "0";
                o.method = r.s("type", "0");
            }
            if (!me.id.equals(o.customerId) && !me.id.equals(o.ycsId)) {
                throw fail("订单不存在");
            }
            if (!tag.isEmpty() && o.uniqueTag == null) {
                o.uniqueTag = tag;
            }
            if ("2".equals(o.status)) {
                return null; // the other end already reported this call
            }
            if ("0".equals(o.orderType)) {
                needFreeChance(st, st.member(o.customerId));
            }
            long start = r.l("servStartDate", 0);
            long end = r.l("servEndDate", 0);
            if (start > 100_000_000_000L) {
                start /= 1000;
                end /= 1000;
            }
            int minutes = Math.max(1, r.i("time", (int) Math.ceil(Math.max(0, end - start) / 60.0)));
            finish(st, o, start == 0 ? Store.now() : start, end == 0 ? Store.now() : end, minutes);
            return null;
        });
        s.route("/api/app/forecasters/ycsEvaluate", r -> {
            Store.Member me = r.me();
            Store.YcsOrder o = order(st, r.s("orderId"));
            if (!o.customerId.equals(me.id)) {
                throw fail("只能评价自己的订单");
            }
            if (!"2".equals(o.status)) {
                throw fail("服务完成后才能评价");
            }
            if ("0".equals(o.orderType)) {
                throw fail("免费订单无需评价");
            }
            if (o.evaluated) {
                throw fail("该订单已评价");
            }
            double level = r.d("evaluateLevel", 0);
            if (level < 1 || level > 5) {
                throw fail("请选择评分");
            }
            o.evaluated = true;
            o.evaluateLevel = String.format(java.util.Locale.ROOT, "%.1f", level);
            o.evaluateContent = r.s("evaluateContent", "");
            Store.Evaluation e = new Store.Evaluation();
            e.orderId = o.id;
            e.memberId = me.id;
            e.level = o.evaluateLevel;
            e.content = o.evaluateContent;
            e.date = Store.now();
            st.forecasters.get(o.ycsId).evaluations.add(0, e);
            return null;
        });
        s.route("/api/app/forecasters/ycsEvaluateList", r -> {
            Store.Member me = r.me();
            Store.Ycs y = st.forecasters.get(r.s("memberId", ""));
            if (y == null) {
                throw fail("该用户不是遥易师");
            }
            List<Object> rows = new ArrayList<>();
            for (Store.Evaluation e : y.evaluations) {
                rows.add(evaluate(st, e, me));
            }
            return BackendServer.page(rows, r.i("pageIndex", 1), "records", "total");
        });
        s.route("/api/app/forecasters/ycsReprot", r -> {
            Store.Member me = r.me();
            Store.Member target = st.member(r.s("forecastersId"));
            if (target == me) {
                throw fail("不能举报自己");
            }
            st.reports.add(obj("kind", "forecaster", "id", target.id, "reporter", me.id,
                    "contact", r.s("ReporterContact", ""), "content", r.need("reportContent", "请输入举报内容"),
                    "date", Store.now()));
            return null;
        });
        s.route("/api/app/forecasters/incomeManage", r -> {
            Store.Ycs y = mine(st, r.me());
            List<Object> rows = new ArrayList<>();
            for (int i = y.incomes.size() - 1; i >= 0; i--) {
                Store.Income in = y.incomes.get(i);
                rows.add(obj("orderId", in.id, "orderNo", in.orderNo, "orderType", in.orderType,
                        "orderTime", date(in.date, "yyyy-MM-dd HH:mm"), "orderMoney", Store.fmt(in.money)));
            }
            Map<String, Object> page = BackendServer.page(rows, r.i("pageIndex", 1), "records", "total");
            page.put("balance", Store.fmt(y.income));
            page.put("cashStatus", y.cashStatus);
            return page;
        });
        s.route("/api/app/forecasters/balanceCash", r -> {
            Store.Ycs y = mine(st, r.me());
            if ("1".equals(y.cashStatus)) {
                throw fail("已有提现申请在处理中");
            }
            BigDecimal money = Store.money(r.need("cashMoney", "请输入提现金额"));
            if (money.signum() <= 0) {
                throw fail("请输入提现金额");
            }
            if (money.compareTo(y.income) > 0) {
                throw fail("可提现金额不足");
            }
            Store.Income in = new Store.Income();
            in.id = "I" + st.nextId();
            in.orderNo = "TX" + System.currentTimeMillis();
            in.orderType = "1";
            in.money = money;
            in.date = Store.now();
            in.bankName = r.need("bankName", "请输入开户银行");
            in.bankAccount = r.need("bankAccount", "请输入银行卡号");
            y.incomes.add(in);
            y.income = y.income.subtract(money);
            y.cashStatus = "1";
            st.notice(y.memberId, "sys", "提现通知", "您的提现申请（" + Store.fmt(money) + "元）已提交");
            return null;
        });
    }

    // ------------------------------------------------------------------------ helpers

    static String date(long sec, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(Almanac.BEIJING);
        return f.format(new Date(sec * 1000));
    }

    static String bankName(Store st, String card) {
        if (!card.matches("\\d{15,19}")) {
            throw fail("银行卡号不正确");
        }
        String best = null;
        int len = 0;
        for (Map.Entry<String, JsonElement> e : st.data.getAsJsonObject("bankBins").entrySet()) {
            if (card.startsWith(e.getKey()) && e.getKey().length() > len) {
                best = e.getValue().getAsString();
                len = e.getKey().length();
            }
        }
        if (best == null) {
            throw fail("暂不支持该银行卡");
        }
        return best;
    }

    static Store.Ycs mine(Store st, Store.Member me) {
        Store.Ycs y = st.forecasters.get(me.id);
        if (y == null || !"0".equals(y.status)) {
            throw fail("你还不是遥易师");
        }
        return y;
    }

    static Store.YcsOrder order(Store st, String id) {
        Store.YcsOrder o = id == null ? null : st.ycsOrders.get(id);
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    /** Experience: finished orders plus the sum of ratings. */
    static int level(Store st, Store.Ycs y) {
        int n = 0;
        for (Store.YcsOrder o : st.ycsOrders.values()) {
            if (o.ycsId.equals(y.memberId) && "2".equals(o.status)) {
                n++;
            }
        }
        for (Store.Evaluation e : y.evaluations) {
            n += (int) Double.parseDouble(e.level);
        }
        return n;
    }

    static Map<String, Object> evaluate(Store st, Store.Evaluation e, Store.Member viewer) {
        return obj("evaluateLevel", e.level, "evaluateContent", e.content, "evaluateUser", st.user(st.member(e.memberId), viewer));
    }

    static Map<String, Object> ycs(Store st, Store.Ycs y, Store.Member viewer) {
        List<Object> ev = new ArrayList<>();
        for (Store.Evaluation e : y.evaluations) {
            if (ev.size() >= 3) {
                break;
            }
            ev.add(evaluate(st, e, viewer));
        }
        String avatar = y.avatar == null || y.avatar.isEmpty() ? st.member(y.memberId).avatar : y.avatar;
        return obj("ycsId", y.memberId, "ycsName", y.name, "ycsAvatar", avatar, "ycsTags", new ArrayList<>(y.tags),
                "ycsLevel", String.valueOf(level(st, y)), "ycsCost", Store.fmt(y.cost), "ycsIntro", y.intro,
                "costType", y.costType, "ycsType", y.ycsType, "freeTime", y.freeTime,
                "servStartTime", y.servStartTime, "servEndTime", y.servEndTime, "evaluates", ev);
    }

    static String freeStatus(Store st, Store.Member me) {
        long today = st.today();
        if (me.freeChanceDay == today) {
            return "1";
        }
        return me.sharedDay == today ? "2" : "0";
    }

    /** A free consultation needs the member's free chance of the day (status "1"). */
    static void needFreeChance(Store st, Store.Member me) {
        if (!"1".equals(freeStatus(st, me))) {
            throw fail("今日没有免费咨询机会，分享后可获得一次");
        }
    }

    static Store.YcsOrder newOrder(Store st, String customerId, Store.Ycs y) {
        Store.YcsOrder o = new Store.YcsOrder();
        o.id = "O" + st.nextId();
        o.orderNo = "YC" + date(Store.now(), "yyyyMMddHHmmss") + o.id.substring(1);
        o.customerId = customerId;
        o.ycsId = y.memberId;
        o.orderType = y.ycsType;
        o.costType = y.costType;
        o.cost = y.cost;
        o.freeTime = "0".equals(y.ycsType) ? y.freeTime : "-1";
        st.ycsOrders.put(o.id, o);
        return o;
    }

    static String[] counterparty(Store st, Store.YcsOrder o, boolean asCustomer) {
        if (asCustomer) {
            Store.Ycs y = st.forecasters.get(o.ycsId);
            String avatar = y.avatar == null || y.avatar.isEmpty() ? st.member(y.memberId).avatar : y.avatar;
            return new String[]{y.name, avatar};
        }
        Store.Member m = st.member(o.customerId);
        return new String[]{m.nickname, m.avatar};
    }

    /** Ends a service: charges the customer (free chance, per use or per minute) and credits the forecaster. */
    static void finish(Store st, Store.YcsOrder o, long start, long end, int minutes) {
        Store.Member customer = st.member(o.customerId);
        Store.Ycs y = st.forecasters.get(o.ycsId);
        o.status = "2";
        o.servStart = start;
        o.servEnd = end;
        o.minutes = minutes;
        BigDecimal charge = BigDecimal.ZERO.setScale(2);
        if ("0".equals(o.orderType)) {
            customer.freeChanceDay = -1;
        } else if ("1".equals(o.costType)) {
            charge = o.cost;
        } else {
            charge = o.cost.multiply(BigDecimal.valueOf(minutes));
        }
        if (charge.compareTo(customer.balance) > 0) {
            charge = customer.balance;
        }
        customer.balance = customer.balance.subtract(charge);
        o.charged = charge;
        o.earnings = charge.multiply(new BigDecimal(st.price("forecasterShare"))).setScale(2, RoundingMode.DOWN);
        if (o.earnings.signum() > 0) {
            y.income = y.income.add(o.earnings);
            Store.Income in = new Store.Income();
            in.id = o.id;
            in.orderNo = o.orderNo;
            in.orderType = "0";
            in.money = o.earnings;
            in.date = end;
            y.incomes.add(in);
        }
        st.notice(customer.id, "sys", "订单通知", "咨询服务已结束，订单" + o.orderNo
                + ("0".equals(o.orderType) ? "（免费）" : "扣费" + Store.fmt(charge) + "元"));
    }
}
