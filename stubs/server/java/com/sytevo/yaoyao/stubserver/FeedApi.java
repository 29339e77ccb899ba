package com.sytevo.yaoyao.stubserver;

/*
 * Backend stand-in (see BackendServer): friend-circle dynamics and comments, 遥吧 topics,
 * posts and essays with likes, collections, shares, reports and comments, news.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.sytevo.yaoyao.stubserver.BackendServer.fail;
import static com.sytevo.yaoyao.stubserver.BackendServer.obj;

final class FeedApi {
    private FeedApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- friend-circle dynamics
        s.route("/api/dynamic/info/app/friendDynamic", r -> {
            Store.Member me = r.me();
            List<Store.Dynamic> list = new ArrayList<>();
            for (Store.Dynamic d : st.dynamics.values()) {
                boolean mine = d.memberId.equals(me.id);
                if ((mine || me.friends.contains(d.memberId)) && !me.hidden.contains(d.memberId)
                        && !me.blacklist.contains(d.memberId) && !me.reportedDynamics.contains(d.id)
                        && !st.member(d.memberId).blacklist.contains(me.id)) {
                    list.add(d);
                }
            }
            return dynamicPage(st, me, list, r.i("current", 1));
        });
        s.route("/api/dynamic/info/app/taDynamic", r -> {
            Store.Member me = r.me();
            Store.Member ta = st.member(r.s("memberId", me.id));
            if (ta.blacklist.contains(me.id)) {
                throw fail("对方已将你拉黑");
            }
            List<Store.Dynamic> list = new ArrayList<>();
            for (Store.Dynamic d : st.dynamics.values()) {
                if (d.memberId.equals(ta.id)) {
                    list.add(d);
                }
            }
            return dynamicPage(st, me, list, r.i("current", 1));
        });
        s.route("/api/dynamic/info/app/addDynamic", r -> {
            Store.Member me = r.me();
            Store.Dynamic d = new Store.Dynamic();
            d.word = r.s("word", "").trim();
            d.pictures = r.list("pictures");
            if (d.word.isEmpty() && d.pictures.isEmpty()) {
                throw fail("请输入内容或选择图片");
            }
            if (d.pictures.size() > 9) {
                throw fail("最多上传9张图片");
            }
            d.id = "D" + st.nextId();
            d.memberId = me.id;
            d.date = Store.now();
            st.dynamics.put(d.id, d);
            return null;
        });
        s.route("/api/dynamic/info/app/deleteDynamic", r -> {
            Store.Member me = r.me();
            Store.Dynamic d = dynamic(st, r.s("infoId"));
            if (!d.memberId.equals(me.id)) {
                throw fail("只能删除自己的动态");
            }
            st.dynamics.remove(d.id);
            return null;
        });
        s.route("/api/dynamic/info/app/addComment", r -> {
            Store.Member me = r.me();
            Store.Dynamic d = dynamic(st, r.s("infoId"));
            if (st.member(d.memberId).blacklist.contains(me.id)) {
                throw fail("对方已将你拉黑");
            }
            Store.DComment c = new Store.DComment();
            c.id = "C" + st.nextId();
            c.memberId = me.id;
            c.text = r.need("comment", "请输入评论内容");
            d.comments.add(c);
            return comment(st, c);
        });
        s.route("/api/dynamic/info/app/addCommentReply", r -> {
            Store.Member me = r.me();
            String cid = r.s("infoCommentId");
            Store.DComment c = null;
            Store.Dynamic owner = null;
            for (Store.Dynamic d : st.dynamics.values()) {
                for (Store.DComment x : d.comments) {
                    if (x.id.equals(cid)) {
                        c = x;
                        owner = d;
                    }
                }
            }
            if (c == null) {
                throw fail("评论不存在");
            }
            if (st.member(owner.memberId).blacklist.contains(me.id)) {
                throw fail("对方已将你拉黑");
            }
            Store.DReply rp = new Store.DReply();
            rp.id = "R" + st.nextId();
            rp.memberId = me.id;
            rp.toMemberId = st.member(r.s("toMemberId", c.memberId)).id;
            rp.text = r.need("reply", "请输入回复内容");
            c.replies.add(rp);
            Map<String, Object> out = reply(st, rp);
            out.put("commentId", c.id);
            return out;
        });
        s.route("/api/app/topics/deleteDynamicComment", r -> {
            Store.Member me = r.me();
            String cid = r.s("commentId");
            String rid = r.s("replyId");
            for (Store.Dynamic d : st.dynamics.values()) {
                for (Store.DComment c : d.comments) {
                    if (rid != null && !rid.isEmpty()) {
                        for (Store.DReply rp : c.replies) {
                            if (rp.id.equals(rid)) {
                                if (!rp.memberId.equals(me.id) && !d.memberId.equals(me.id)) {
                                    throw fail("只能删除自己的回复");
                                }
                                c.replies.remove(rp);
                                return null;
                            }
                        }
                    } else if (c.id.equals(cid)) {
                        if (!c.memberId.equals(me.id) && !d.memberId.equals(me.id)) {
                            throw fail("只能删除自己的评论");
                        }
                        d.comments.remove(c);
                        return null;
                    }
                }
            }
            throw fail("评论不存在");
        });
        s.route("/api/dynamic/info/app/impeach", r -> {
            Store.Member me = r.me();
            Store.Dynamic d = dynamic(st, r.s("infoId"));
            if (d.memberId.equals(me.id)) {
                throw fail("不能举报自己的动态");
            }
            me.reportedDynamics.add(d.id);
            st.reports.add(obj("kind", "dynamic", "id", d.id, "reporter", me.id, "date", Store.now()));
            return null;
        });

        // ---------------------------------------------------------------- 遥吧
        s.route("/api/app/topics/yaoTopicList", r -> {
            r.me();
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.data.getAsJsonArray("yaoTopics")) {
                JsonObject t = e.getAsJsonObject();
                String id = t.get("topicId").getAsString();
                int count = 0;
                for (Store.Activity a : st.activities.values()) {
                    if (id.equals(a.topicId)) {
                        count++;
                    }
                }
                rows.add(obj("topicId", id, "title", t.get("title").getAsString(), "imgUrl",
                        t.has("imgUrl") ? t.get("imgUrl").getAsString() : "", "count", String.valueOf(count),
                        "isHot", t.get("isHot").getAsString()));
            }
            return BackendServer.page(rows, r.i("pageIndex", 1), "records", "total");
        });
        s.route("/api/app/topics/topicUnreadCount", r -> {
            Store.Member me = r.me();
            int n = 0;
            for (Store.Activity a : st.activities.values()) {
                if (!a.memberId.equals(me.id)) {
                    continue;
                }
                for (Store.TComment c : a.comments) {
                    if (!c.memberId.equals(me.id) && c.date > me.recordsSeen) {
                        n++;
                    }
                }
                for (Map.Entry<String, Long> z : a.zans.entrySet()) {
                    if (!z.getKey().equals(me.id) && z.getValue() > me.recordsSeen) {
                        n++;
                    }
                }
            }
            return obj("unreadCount", String.valueOf(n));
        });
        s.route("/api/app/topics/getTopicActivity", r -> {
            Store.Member me = r.me();
            String type = r.s("type", "1");
            String topicId = r.s("topicId");
            List<Store.Activity> list = new ArrayList<>();
            for (Store.Activity a : st.activities.values()) {
                boolean ok;
                if ("1".equals(type)) {
                    ok = topicId != null && topicId.equals(a.topicId) && visible(st, me, a);
                } else if ("2".equals(type)) {
                    ok = a.memberId.equals(me.id);
                } else if ("3".equals(type)) {
                    ok = a.collects.contains(me.id) && visible(st, me, a);
                } else {
                    throw fail("类型错误");
                }
                if (ok) {
                    list.add(a);
                }
            }
            if ("2".equals(type)) {
                me.recordsSeen = Store.now();
            }
            list.sort(Comparator.comparingLong((Store.Activity a) -> a.date).reversed());
            Map<String, Object> page = BackendServer.page(list, r.i("pageIndex", 1), "records", "total");
            List<Object> rows = new ArrayList<>();
            for (Object o : (List<?>) page.get("records")) {
                rows.add(activity(st, me, (Store.Activity) o, r.baseUrl()));
            }
            page.put("records", rows);
            return page;
        });
        s.route("/api/app/topics/getPublishSetting", r -> {
            Store.Member me = r.me();
            return obj("publishVideo", me.vip ? "1" : "0", "publishAudio", me.vip ? "1" : "0",
                    "isBlack", me.banned ? "1" : "0");
        });
        s.route("/api/app/topics/publishTopicActivity", r -> {
            Store.Member me = r.me();
            Store.Activity a = newActivity(st, me, r);
            a.category = "1";
            a.text = r.s("activityText", "");
            if ("1".equals(a.type) && a.text.trim().isEmpty()) {
                throw fail("请输入内容");
            }
            if (a.topicId == null || topic(st, a.topicId) == null) {
                throw fail("话题不存在");
            }
            st.activities.put(a.id, a);
            return null;
        });
        s.route("/api/app/topics/publishArticleActivity", r -> {
            Store.Member me = r.me();
            Store.Activity a = newActivity(st, me, r);
            a.category = "2";
            a.title = r.need("articleTitle", "请输入标题");
            a.introduction = r.s("articleIntroduction", "");
            a.content = r.need("articleContent", "请输入正文");
            a.coverUrl = r.s("articleCoverUrl", "");
            if (a.topicId != null && topic(st, a.topicId) == null) {
                throw fail("话题不存在");
            }
            st.activities.put(a.id, a);
            return null;
        });
        s.route("/api/app/topics/getArticleDetail", r -> {
            Store.Member me = r.me();
            Store.Activity a = activity(st, r.s("articleId"));
            if (!"2".equals(a.category) || !visible(st, me, a)) {
                throw fail("文章不存在");
            }
            return obj("articleTitle", a.title, "articleIntroduction", a.introduction, "articleContent", a.content,
                    "articleCoverUrl", a.coverUrl, "publishDate", String.valueOf(a.date), "topicId", a.topicId,
                    "activityType", a.type, "viewType", a.viewType, "activityImages", a.images,
                    "videoUrl", a.videoUrl, "videoImageUrl", a.videoImageUrl, "videoDuration", a.videoDuration,
                    "audioUrl", a.audioUrl, "audioDuration", a.audioDuration, "activityAddress", a.address,
                    "longitude", a.longitude, "latitude", a.latitude, "comments", comments(st, me, a));
        });
        s.route("/api/app/topics/commentActivity", r -> {
            Store.Member me = r.me();
            if (me.banned) {
                throw fail("你已被加入黑名单，禁止发表评论");
            }
            Store.Activity a = activity(st, r.s("activityId"));
            if (!visible(st, me, a)) {
                throw fail("动态不存在");
            }
            if (st.member(a.memberId).blacklist.contains(me.id)) {
                throw fail("对方已将你拉黑");
            }
            Store.TComment c = new Store.TComment();
            c.id = "TC" + st.nextId();
            c.memberId = me.id;
            c.text = r.need("commentContent", "请输入评论内容");
            c.replyToId = r.has("memberId") && !r.s("memberId").isEmpty() ? st.member(r.s("memberId")).id : null;
            c.date = Store.now();
            a.comments.add(c);
            return tcomment(st, me, c);
        });
        s.route("/api/app/topics/deleteComment", r -> {
            Store.Member me = r.me();
            String id = r.s("commentId");
            for (Store.Activity a : st.activities.values()) {
                for (Store.TComment c : a.comments) {
                    if (c.id.equals(id)) {
                        if (!c.memberId.equals(me.id) && !a.memberId.equals(me.id)) {
                            throw fail("只能删除自己的评论");
                        }
                        a.comments.remove(c);
                        return null;
                    }
                }
            }
            throw fail("评论不存在");
        });
        s.route("/api/app/topics/zanActivity", r -> {
            Store.Member me = r.me();
            Store.Activity a = activity(st, r.s("activityId"));
            if ("1".equals(r.s("zanType", "1"))) {
                a.zans.putIfAbsent(me.id, Store.now());
            } else {
                a.zans.remove(me.id);
            }
            return obj("zanCount", String.valueOf(a.zans.size()), "isZan", a.zans.containsKey(me.id) ? "1" : "0");
        });
        s.route("/api/app/topics/collectActivity", r -> {
            Store.Member me = r.me();
            Store.Activity a = activity(st, r.s("activityId"));
            if ("1".equals(r.s("collectType", "1"))) {
                a.collects.add(me.id);
            } else {
                a.collects.remove(me.id);
            }
            return obj("isCollect", a.collects.contains(me.id) ? "1" : "0");
        });
        s.route("/api/app/topics/operateActivity", r -> {
            Store.Member me = r.me();
            Store.Activity a = activity(st, r.s("activityId"));
            String op = r.s("operateType", "");
            if ("1".equals(op)) {
                a.shares++;
            } else if ("2".equals(op)) {
                if (a.memberId.equals(me.id)) {
                    throw fail("不能举报自己的动态");
                }
                a.reporters.add(me.id);
                st.reports.add(obj("kind", "activity", "id", a.id, "reporter", me.id, "date", Store.now()));
            } else if ("3".equals(op)) {
                if (!a.memberId.equals(me.id)) {
                    throw fail("只能删除自己的动态");
                }
                st.activities.remove(a.id);
            } else {
                throw fail("操作类型错误");
            }
            return null;
        });

        // ---------------------------------------------------------------- news
        s.route("/api/information/app/list/Page", r -> {
            r.me();
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.data.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                rows.add(obj("informationId", n.get("informationId").getAsString(), "title", n.get("title").getAsString(),
                        "image", n.has("image") ? n.get("image").getAsString() : "", "datePublish", newsDate(n)));
            }
            rows.sort(Comparator.comparingLong(o -> -(Long) ((Map<?, ?>) o).get("datePublish")));
            return BackendServer.page(rows, r.i("current", 1), "dataList", "pages");
        });
        s.route("/api/information/app/detail", r -> {
            r.me();
            String id = r.s("informationId", "");
            for (JsonElement e : st.data.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("informationId").getAsString().equals(id)) {
                    return obj("title", n.get("title").getAsString(), "description", n.get("description").getAsString(),
                            "content", n.get("content").getAsString(), "datePublish", newsDate(n));
                }
            }
            throw fail("资讯不存在");
        });
    }

    // ------------------------------------------------------------------------ helpers

    static long newsDate(JsonObject n) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(Almanac.BEIJING);
            return f.parse(n.get("datePublish").getAsString()).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    static Store.Dynamic dynamic(Store st, String id) {
        Store.Dynamic d = id == null ? null : st.dynamics.get(id);
        if (d == null) {
            throw fail("动态不存在");
        }
        return d;
    }

    static Map<String, Object> dynamicPage(Store st, Store.Member me, List<Store.Dynamic> list, int current) {
        list.sort(Comparator.comparingLong((Store.Dynamic d) -> d.date).reversed());
        Map<String, Object> page = BackendServer.page(list, current, "friendDynamics", "pages");
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) page.get("friendDynamics")) {
            Store.Dynamic d = (Store.Dynamic) o;
            Store.Member m = st.member(d.memberId);
            List<Object> comments = new ArrayList<>();
            for (Store.DComment c : d.comments) {
                comments.add(comment(st, c));
            }
            rows.add(obj("infoId", d.id, "friendId", m.id, "friendNickname", m.nickname, "friendAvatar", m.avatar,
                    "date", d.date, "word", d.word, "pictures", d.pictures, "comments", comments));
        }
        page.put("friendDynamics", rows);
        return page;
    }

    static Map<String, Object> comment(Store st, Store.DComment c) {
        List<Object> replies = new ArrayList<>();
        for (Store.DReply rp : c.replies) {
            Map<String, Object> x = reply(st, rp);
            x.put("commentId", c.id);
            replies.add(x);
        }
        return obj("commentId", c.id, "memberId", c.memberId, "memberName", st.member(c.memberId).nickname,
                "comment", c.text, "replies", replies);
    }

    static Map<String, Object> reply(Store st, Store.DReply rp) {
        return obj("replyId", rp.id, "memberId", rp.memberId, "memberName", st.member(rp.memberId).nickname,
                "toMemberName", st.member(rp.toMemberId).nickname, "reply", rp.text);
    }

    static JsonObject topic(Store st, String id) {
        for (JsonElement e : st.data.getAsJsonArray("yaoTopics")) {
            if (e.getAsJsonObject().get("topicId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Store.Activity activity(Store st, String id) {
        Store.Activity a = id == null ? null : st.activities.get(id);
        if (a == null) {
            throw fail("动态不存在");
        }
        return a;
    }

    static boolean visible(Store st, Store.Member me, Store.Activity a) {
        if (a.memberId.equals(me.id)) {
            return true;
        }
        if (me.blacklist.contains(a.memberId) || st.member(a.memberId).blacklist.contains(me.id)) {
            return false;
        }
        if ("3".equals(a.viewType)) {
            return false;
        }
        return !"2".equals(a.viewType) || me.friends.contains(a.memberId);
    }

    static Store.Activity newActivity(Store st, Store.Member me, BackendServer.Req r) {
        Store.Activity a = new Store.Activity();
        a.id = "A" + st.nextId();
        a.memberId = me.id;
        a.topicId = r.s("topicId");
        a.type = r.s("activityType", "1");
        a.viewType = r.s("viewType", "1");
        if (!a.viewType.matches("[123]")) {
            throw fail("可见范围错误");
        }
        a.images = r.list("activityImages");
        a.videoUrl = r.s("videoUrl");
        a.videoImageUrl = r.s("videoImageUrl");
        a.videoDuration = r.s("videoDuration");
        a.audioUrl = r.s("audioUrl");
        a.audioDuration = r.s("audioDuration");
        a.address = r.s("activityAddress");
        a.longitude = r.s("longitude");
        a.latitude = r.s("latitude");
        a.date = Store.now();
        switch (a.type) {
            case "1":
                break;
            case "2":
                if (a.images.isEmpty()) {
                    throw fail("请选择图片");
                }
                if (a.images.size() > 9) {
                    throw fail("最多上传9张图片");
                }
                break;
            case "3":
                if (!me.vip) {
                    throw fail("开通会员后才能发布视频");
                }
                if (a.videoUrl == null || a.videoUrl.isEmpty()) {
                    throw fail("请选择视频");
                }
                if (r.d("videoDuration", 0) > 15) {
                    throw fail("视频时长不能超过15秒");
                }
                break;
            case "4":
                if (!me.vip) {
                    throw fail("开通会员后才能发布语音");
                }
                if (a.audioUrl == null || a.audioUrl.isEmpty()) {
                    throw fail("请录制语音");
                }
                break;
            default:
                throw fail("动态类型错误");
        }
        return a;
    }

    static Map<String, Object> activity(Store st, Store.Member me, Store.Activity a, String base) {
        Store.Member m = st.member(a.memberId);
        JsonObject t = a.topicId == null ? null : topic(st, a.topicId);
        Map<String, Object> o = obj("activityId", a.id, "publishUser", st.user(m, me),
                "shareUrl", base + "/share/" + a.id, "topicName", t == null ? "" : t.get("title").getAsString(),
                "activityCategory", a.category, "activityType", a.type, "activityText", a.text,
                "activityImages", a.images, "videoUrl", a.videoUrl, "videoImageUrl", a.videoImageUrl,
                "videoDuration", a.videoDuration, "audioUrl", a.audioUrl, "audioDuration", a.audioDuration,
                "activityAddress", a.address, "longitude", a.longitude, "latitude", a.latitude,
                "publishDate", String.valueOf(a.date), "isCollect", a.collects.contains(me.id) ? "1" : "0",
                "isZan", a.zans.containsKey(me.id) ? "1" : "0", "zanCount", String.valueOf(a.zans.size()),
                "shareCount", String.valueOf(a.shares), "commentCount", String.valueOf(a.comments.size()),
                "comments", comments(st, me, a), "viewType", a.viewType);
        if ("2".equals(a.category)) {
            o.put("activityArticle", obj("articleId", a.id, "articleCoverUrl", a.coverUrl, "articleTitle", a.title));
        }
        return o;
    }

    static List<Object> comments(Store st, Store.Member me, Store.Activity a) {
        List<Object> out = new ArrayList<>();
        for (Store.TComment c : a.comments) {
            out.add(tcomment(st, me, c));
        }
        return out;
    }

    static Map<String, Object> tcomment(Store st, Store.Member me, Store.TComment c) {
        return obj("commentId", c.id, "commentContent", c.text, "commentUser", st.user(st.member(c.memberId), me),
                "replyUser", c.replyToId == null ? null : st.user(st.member(c.replyToId), me));
    }

    /** A public HTML page for a shared post (activity of viewType 1), or null. */
    static String sharePage(BackendServer s, String id) {
        Store.Activity a = s.store.activities.get(id);
        if (a == null || !"1".equals(a.viewType)) {
            return null;
        }
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>遥吧</title></head><body>");
        sb.append("<p>").append(esc(s.store.member(a.memberId).nickname)).append("</p>");
        if (a.title != null) {
            sb.append("<h3>").append(esc(a.title)).append("</h3><p>").append(esc(a.content)).append("</p>");
        } else {
            sb.append("<p>").append(esc(a.text)).append("</p>");
        }
        for (String img : a.images) {
            sb.append("<img src=\"").append(esc(img)).append("\" width=\"30%\">");
        }
        return sb.append("</body></html>").toString();
    }

    static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
