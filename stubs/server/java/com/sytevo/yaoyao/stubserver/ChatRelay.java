package com.sytevo.yaoyao.stubserver;

/*
 * Backend stand-in (see BackendServer): the chat relay that stands in for RongCloud's servers,
 * exactly as /work/tools/CHAT_PROTOCOL.md says. Chat tokens come from the chatLogin endpoint
 * (/api/rongCloud/getRongCloudToken); userId in chat = memberId; groups are the backend's groups.
 */

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.sytevo.yaoyao.stubserver.BackendServer.fail;
import static com.sytevo.yaoyao.stubserver.BackendServer.obj;

final class ChatRelay {
    private ChatRelay() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("/rong/connect", r -> {
            String id = member(st, r);
            String conn = "c" + st.nextId() + st.newToken().substring(0, 8);
            st.connections.put(id, conn);
            return obj("userId", id, "connectionId", conn);
        });
        s.route("/rong/status", r -> {
            String id = member(st, r);
            String conn = r.s("connectionId", "");
            return obj("kicked", !conn.equals(st.connections.get(id)));
        });
        s.route("/rong/send", r -> {
            String id = member(st, r);
            String type = r.s("conversationType", "");
            String target = r.need("targetId", "missing targetId");
            if ("GROUP".equals(type)) {
                Store.Group g = st.groups.get(target);
                if (g == null || !g.members.contains(id)) {
                    throw fail("NOT_IN_GROUP");
                }
            } else if ("PRIVATE".equals(type) || "SYSTEM".equals(type)) {
                if (!st.members.containsKey(target)) {
                    throw fail("UNKNOWN_TARGET");
                }
            } else {
                throw fail("BAD_CONVERSATION_TYPE");
            }
            Map<String, Object> m = obj("messageId", ++st.chatSeq, "senderUserId", id, "targetId", target,
                    "conversationType", type, "objectName", r.s("objectName", ""), "content", r.s("content", ""),
                    "sentTime", System.currentTimeMillis());
            st.chatMessages.add(m);
            return m;
        });
        s.route("/rong/sync", r -> {
            String id = member(st, r);
            long since = r.l("since", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : st.chatMessages) {
                if ((Long) m.get("messageId") <= since || id.equals(m.get("senderUserId"))) {
                    continue;
                }
                String target = (String) m.get("targetId");
                boolean mine;
                if ("GROUP".equals(m.get("conversationType"))) {
                    Store.Group g = st.groups.get(target);
                    mine = g != null && g.members.contains(id);
                } else {
                    mine = id.equals(target);
                }
                if (mine) {
                    out.add(m);
                }
            }
            return out;
        });
        s.route("/rong/call", r -> {
            String id = member(st, r);
            String target = r.need("targetId", "missing targetId");
            if (!st.members.containsKey(target) || target.equals(id)) {
                throw fail("UNKNOWN_TARGET");
            }
            String media = r.s("mediaType", "AUDIO");
            if (!"AUDIO".equals(media) && !"VIDEO".equals(media)) {
                throw fail("BAD_MEDIA_TYPE");
            }
            Map<String, Object> call = obj("callId", "call" + st.nextId(), "callerId", id, "targetId", target,
                    "mediaType", media, "state", "RINGING", "startTime", System.currentTimeMillis(), "endTime", 0L,
                    "extra", r.s("extra", ""));
            st.calls.put((String) call.get("callId"), call);
            return call;
        });
        s.route("/rong/calls", r -> {
            String id = member(st, r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : st.calls.values()) {
                if (id.equals(c.get("targetId")) && "RINGING".equals(c.get("state"))
                        && st.deliveredCalls.add((String) c.get("callId"))) {
                    out.add(c);
                }
            }
            return out;
        });
        s.route("/rong/hangup", r -> {
            String id = member(st, r);
            Map<String, Object> c = st.calls.get(r.s("callId", ""));
            if (c == null || !id.equals(c.get("callerId")) && !id.equals(c.get("targetId"))) {
                throw fail("UNKNOWN_CALL");
            }
            if (!"ENDED".equals(c.get("state"))) {
                c.put("state", "ENDED");
                c.put("endTime", System.currentTimeMillis());
            }
            return c;
        });
    }

    /** The member of body.chatToken; status 0 for an unknown token. */
    static String member(Store st, BackendServer.Req r) {
        String t = r.s("chatToken");
        String id = t == null ? null : st.chatTokens.get(t);
        if (id == null) {
            throw fail("INVALID_TOKEN");
        }
        return id;
    }
}
