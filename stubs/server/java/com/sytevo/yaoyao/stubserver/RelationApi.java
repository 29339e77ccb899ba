package com.sytevo.yaoyao.stubserver;

/*
 * Backend stand-in (see BackendServer): friends, applications, blacklist, groups and group
 * applications, message summaries and system messages.
 */

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.sytevo.yaoyao.stubserver.BackendServer.fail;
import static com.sytevo.yaoyao.stubserver.BackendServer.obj;

final class RelationApi {
    private RelationApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- friends
        s.route("/api/relation/friend/app/list", r -> {
            Store.Member me = r.me();
            List<Object> out = new ArrayList<>();
            for (String id : me.friends) {
                out.add(st.friendData(st.member(id), me));
            }
            return out;
        });
        s.route("/api/relation/friend/app/new/list", r -> {
            Store.Member me = r.me();
            List<Object> out = new ArrayList<>();
            for (int i = st.friendApplies.size() - 1; i >= 0; i--) {
                Store.FriendApply a = st.friendApplies.get(i);
                int show;
                String other;
                if (a.from.equals(me.id)) {
                    other = a.to;
                    show = a.status == 0 ? 1 : a.status == 1 ? 3 : 5;
                } else if (a.to.equals(me.id)) {
                    other = a.from;
                    show = a.status == 0 ? 2 : a.status == 1 ? 3 : 4;
                } else {
                    continue;
                }
                Map<String, Object> f = st.friendData(st.member(other), me);
                f.put("status", show);
                out.add(f);
            }
            markRead(st, me, "friend");
            return out;
        });
        s.route("/api/rongCloud/applyOrAcceptOrRejectFriendRequest", r -> {
            Store.Member me = r.me();
            if (r.has("requestId") && !me.id.equals(r.s("requestId"))) {
                throw fail("申请人与当前用户不符");
            }
            Store.Member other = st.member(r.s("responseId"));
            if (other == me) {
                throw fail("不能添加自己为好友");
            }
            int status = r.i("status", 0);
            if (status == 0) {
                if (me.friends.contains(other.id)) {
                    throw fail("你们已经是好友了");
                }
                if (other.blacklist.contains(me.id)) {
                    throw fail("对方拒绝添加好友");
                }
                Store.FriendApply theirs = pendingApply(st, other.id, me.id);
                if (theirs != null) {
                    accept(st, theirs);
                    return null;
                }
                Store.FriendApply old = pendingApply(st, me.id, other.id);
                if (old != null) {
                    st.friendApplies.remove(old);
                }
                Store.FriendApply a = new Store.FriendApply();
                a.from = me.id;
                a.to = other.id;
                a.date = Store.now();
                st.friendApplies.add(a);
                st.notice(other.id, "friend", "好友申请", me.nickname + "请求添加你为好友");
                return null;
            }
            if (status != 1 && status != -1) {
                throw fail("状态错误");
            }
            Store.FriendApply a = pendingApply(st, other.id, me.id);
            if (a == null) {
                throw fail("没有待处理的好友申请");
            }
            if (status == 1) {
                accept(st, a);
            } else {
                a.status = -1;
                st.notice(other.id, "friend", "好友申请", me.nickname + "拒绝了你的好友申请");
            }
            return null;
        });
        s.route("/api/relation/friend/app/delete", r -> {
            Store.Member me = r.me();
            Store.Member other = st.member(r.s("memberId"));
            if (!me.friends.remove(other.id)) {
                throw fail("对方不是你的好友");
            }
            other.friends.remove(me.id);
            return null;
        });
        s.route("/api/relation/friend/app/add/blackList", r -> {
            Store.Member me = r.me();
            Store.Member other = st.member(r.s("memberId"));
            if (other == me) {
                throw fail("不能拉黑自己");
            }
            me.blacklist.add(other.id);
            return null;
        });
        s.route("/api/relation/friend/app/remove/blackList", r -> {
            Store.Member me = r.me();
            if (!me.blacklist.remove(st.member(r.s("memberId")).id)) {
                throw fail("对方不在黑名单中");
            }
            return null;
        });
        s.route("/api/relation/friend/app/get/blackList", r -> {
            Store.Member me = r.me();
            List<Object> out = new ArrayList<>();
            for (String id : me.blacklist) {
                out.add(st.user(st.member(id), me));
            }
            return out;
        });
        s.route("/api/relation/friend/app/isImpeach", r -> {
            Store.Member me = r.me();
            Store.Member other = st.member(r.s("memberId"));
            if ("1".equals(r.s("isImpeach", "1"))) {
                me.hidden.add(other.id);
            } else {
                me.hidden.remove(other.id);
            }
            return null;
        });
        s.route("/api/relation/friend/app/calIntimacy", r -> {
            Store.Member me = r.me();
            Store.Member other = st.member(r.s("memberId"));
            long t = Math.max(0, r.l("time", 0));
            me.chatSeconds.merge(other.id, t, Long::sum);
            return null;
        });
        s.route("/api/rongCloud/getChatMemberInfo", r -> {
            Store.Member me = r.me();
            Store.Member m = st.member(r.s("memberId"));
            return st.user(m, me);
        });

        // ---------------------------------------------------------------- groups
        s.route("/api/relation/group/app/myGroups", r -> {
            Store.Member me = r.me();
            List<Object> out = new ArrayList<>();
            for (Store.Group g : st.groups.values()) {
                if (g.members.contains(me.id)) {
                    out.add(groupData(g));
                }
            }
            return out;
        });
        s.route("/api/relation/group/app/list", r -> {
            r.me();
            String key = r.s("name", "").trim();
            List<Object> out = new ArrayList<>();
            for (Store.Group g : st.groups.values()) {
                if (g.isPublic == 1 && (key.isEmpty() || g.name.contains(key) || g.id.equals(key))) {
                    out.add(groupData(g));
                }
            }
            return out;
        });
        s.route("/api/relation/group/app/getGroupInfo", r -> {
            r.me();
            return groupData(group(st, r.s("groupId")));
        });
        s.route("/api/relation/group/app/getApplyGroupInfo", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            List<Object> members = new ArrayList<>();
            for (String id : g.members) {
                members.add(st.friendData(st.member(id), me));
            }
            return obj("groupId", g.id, "name", g.name, "avatar", g.avatar, "intro", g.intro,
                    "isMaster", g.master.equals(me.id) ? 1 : 0, "isGroupMember", g.members.contains(me.id) ? 1 : 0,
                    "isPublic", g.isPublic, "isNeedCheck", g.isNeedCheck, "isAllowJoin", g.isAllowJoin,
                    "isDisturb", g.disturb.contains(me.id) ? 1 : 0, "groupMembers", members);
        });
        s.route("/api/relation/group/app/modifyGroupInfo", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            if (!g.members.contains(me.id)) {
                throw fail("你不是该群成员");
            }
            if (r.has("isDisturb")) {
                if (MemberApi.flag(r, "isDisturb") == 1) {
                    g.disturb.add(me.id);
                } else {
                    g.disturb.remove(me.id);
                }
            }
            boolean changes = r.has("name") && !r.s("name").equals(g.name)
                    || r.has("intro") && !r.s("intro").equals(g.intro)
                    || r.has("avatar") && !r.s("avatar").equals(g.avatar)
                    || r.has("isAllowJoin") && r.i("isAllowJoin", 0) != g.isAllowJoin
                    || r.has("isNeedCheck") && r.i("isNeedCheck", 0) != g.isNeedCheck
                    || r.has("isPublic") && r.i("isPublic", 0) != g.isPublic;
            if (!changes) {
                return null;
            }
            if (!g.master.equals(me.id)) {
                throw fail("只有群主可以修改群资料");
            }
            if (r.has("name")) {
                String n = r.s("name").trim();
                if (n.isEmpty()) {
                    throw fail("群名称不能为空");
                }
                g.name = n;
            }
            if (r.has("intro")) {
                g.intro = r.s("intro");
            }
            if (r.has("avatar") && !r.s("avatar").isEmpty()) {
                g.avatar = r.s("avatar");
            }
            if (r.has("isAllowJoin")) {
                g.isAllowJoin = MemberApi.flag(r, "isAllowJoin");
            }
            if (r.has("isNeedCheck")) {
                g.isNeedCheck = MemberApi.flag(r, "isNeedCheck");
            }
            if (r.has("isPublic")) {
                g.isPublic = MemberApi.flag(r, "isPublic");
            }
            return null;
        });
        s.route("/api/relation/group/createGroup", r -> {
            Store.Member me = r.me();
            Store.Group g = new Store.Group();
            g.id = "G" + st.nextId();
            g.name = r.need("name", "请输入群名称");
            g.avatar = r.s("avatar", "");
            g.master = me.id;
            g.members.add(me.id);
            st.groups.put(g.id, g);
            return obj("groupId", g.id);
        });
        s.route("/api/relation/group/app/addGroupMember", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            if (!g.master.equals(me.id) && !(g.members.contains(me.id) && g.isAllowJoin == 1)) {
                throw fail("没有邀请成员的权限");
            }
            List<String> ids = r.list("memberIds");
            if (ids.isEmpty()) {
                throw fail("请选择成员");
            }
            for (String id : ids) {
                st.member(id);
                if (!me.friends.contains(id)) {
                    throw fail("只能邀请好友入群");
                }
            }
            for (String id : ids) {
                if (!g.members.contains(id)) {
                    g.members.add(id);
                    st.notice(id, "group", "群通知", me.nickname + "邀请你加入了群聊" + g.name);
                }
            }
            return null;
        });
        s.route("/api/relation/group/app/deleteGroupMember", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            if (!g.master.equals(me.id)) {
                throw fail("只有群主可以移除成员");
            }
            List<String> ids = r.list("memberIds");
            if (ids.contains(me.id)) {
                throw fail("不能移除群主");
            }
            for (String id : ids) {
                if (g.members.remove(id)) {
                    g.disturb.remove(id);
                    st.notice(id, "group", "群通知", "你已被移出群聊" + g.name);
                }
            }
            return null;
        });
        s.route("/api/relation/group/app/quitGroup", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            if (g.master.equals(me.id)) {
                throw fail("群主不能退出群聊，请解散该群");
            }
            if (!g.members.remove(me.id)) {
                throw fail("你不是该群成员");
            }
            g.disturb.remove(me.id);
            return null;
        });
        s.route("/api/relation/group/app/dismissGroup", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            if (!g.master.equals(me.id)) {
                throw fail("只有群主可以解散群聊");
            }
            st.groups.remove(g.id);
            for (String id : g.members) {
                if (!id.equals(me.id)) {
                    st.notice(id, "group", "群通知", "群聊" + g.name + "已被解散");
                }
            }
            return null;
        });
        s.route("/api/rongCloud/applyOrAcceptOrRejectGroupRequest", r -> {
            Store.Member me = r.me();
            Store.Group g = group(st, r.s("groupId"));
            int status = r.i("status", 0);
            if (status == 0) {
                if (r.has("memberId") && !me.id.equals(r.s("memberId"))) {
                    throw fail("申请人与当前用户不符");
                }
                if (g.members.contains(me.id)) {
                    throw fail("你已经是群成员");
                }
                for (Store.GroupApply a : st.groupApplies) {
                    if (a.groupId.equals(g.id) && a.memberId.equals(me.id) && a.status == 0) {
                        a.remark = r.s("applyRemark", "");
                        a.date = Store.now();
                        return null;
                    }
                }
                Store.GroupApply a = new Store.GroupApply();
                a.groupId = g.id;
                a.memberId = me.id;
                a.remark = r.s("applyRemark", "");
                a.date = Store.now();
                st.groupApplies.add(a);
                if (g.isNeedCheck == 0) {
                    a.status = 1;
                    g.members.add(me.id);
                } else {
                    st.notice(g.master, "group", "入群申请", me.nickname + "申请加入群聊" + g.name);
                }
                return null;
            }
            if (status != 1 && status != -1) {
                throw fail("状态错误");
            }
            if (!g.master.equals(me.id)) {
                throw fail("只有群主可以处理入群申请");
            }
            Store.Member applicant = st.member(r.s("memberId"));
            for (Store.GroupApply a : st.groupApplies) {
                if (a.groupId.equals(g.id) && a.memberId.equals(applicant.id) && a.status == 0) {
                    a.status = status;
                    if (status == 1 && !g.members.contains(applicant.id)) {
                        g.members.add(applicant.id);
                    }
                    st.notice(applicant.id, "group", "入群申请",
                            (status == 1 ? "你已加入群聊" : "群主拒绝了你加入群聊") + g.name);
                    return null;
                }
            }
            throw fail("没有待处理的入群申请");
        });
        s.route("/api/relation/group/app/getMyApplyAndHandle", r -> {
            Store.Member me = r.me();
            int type = r.i("type", 1);
            List<Object> rows = new ArrayList<>();
            for (int i = st.groupApplies.size() - 1; i >= 0; i--) {
                Store.GroupApply a = st.groupApplies.get(i);
                Store.Group g = st.groups.get(a.groupId);
                if (g == null) {
                    continue;
                }
                int show;
                if (type == 1 && a.memberId.equals(me.id)) {
                    show = a.status == 0 ? 1 : a.status == 1 ? 3 : 5;
                } else if (type == 2 && g.master.equals(me.id)) {
                    show = a.status == 0 ? 2 : a.status == 1 ? 3 : 4;
                } else {
                    continue;
                }
                Store.Member m = st.member(a.memberId);
                rows.add(obj("groupId", g.id, "groupName", g.name, "groupAvatar", g.avatar, "memberId", m.id,
                        "memberName", m.nickname, "memberAvatar", m.avatar, "applyRemark", a.remark == null ? "" : a.remark,
                        "status", show));
            }
            markRead(st, me, "group");
            return BackendServer.page(rows, r.i("current", 1), "dataList", "pages");
        });

        // ---------------------------------------------------------------- messages
        s.route("/api/message/app/myMessages", r -> {
            Store.Member me = r.me();
            return obj("systemMessage", summary(st, me, "sys"), "friendHandleMessage", summary(st, me, "friend"),
                    "groupHandleMessage", summary(st, me, "group"));
        });
        s.route("/api/message/app/sysMessage/list", r -> {
            Store.Member me = r.me();
            List<Object> out = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = st.notices.get(i);
                if (n.memberId.equals(me.id) && "sys".equals(n.kind)) {
                    out.add(obj("typeText", n.typeText, "message", n.message, "dateAdd", n.date, "number", n.read ? 0 : 1));
                }
            }
            markRead(st, me, "sys");
            return out;
        });
    }

    static Store.FriendApply pendingApply(Store st, String from, String to) {
        for (Store.FriendApply a : st.friendApplies) {
            if (a.from.equals(from) && a.to.equals(to) && a.status == 0) {
                return a;
            }
        }
        return null;
    }

    static void accept(Store st, Store.FriendApply a) {
        a.status = 1;
        Store.Member from = st.member(a.from);
        Store.Member to = st.member(a.to);
        from.friends.add(to.id);
        to.friends.add(from.id);
        st.notice(from.id, "friend", "好友申请", to.nickname + "已同意你的好友申请");
    }

    static Store.Group group(Store st, String id) {
        Store.Group g = id == null ? null : st.groups.get(id);
        if (g == null) {
            throw fail("群聊不存在");
        }
        return g;
    }

    static Map<String, Object> groupData(Store.Group g) {
        return obj("groupId", g.id, "name", g.name, "avatar", g.avatar);
    }

    static Object summary(Store st, Store.Member me, String kind) {
        Store.Notice last = null;
        int unread = 0;
        for (Store.Notice n : st.notices) {
            if (n.memberId.equals(me.id) && kind.equals(n.kind)) {
                last = n;
                if (!n.read) {
                    unread++;
                }
            }
        }
        if (last == null) {
            return null;
        }
        return obj("message", last.message, "dateAdd", last.date, "number", unread, "typeText", last.typeText);
    }

    static void markRead(Store st, Store.Member me, String kind) {
        for (Store.Notice n : st.notices) {
            if (n.memberId.equals(me.id) && kind.equals(n.kind)) {
                n.read = true;
            }
        }
    }
}
