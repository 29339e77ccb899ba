/*
 * Drives chat scenarios end to end against the test backend: private and group text chat, location
 * sharing and navigation, and a paid or free consult call. Each test seeds members and relations
 * through backend posts, logs one member in, then reaches screens through the message tab and the
 * intents each click starts. Small helpers chain into that path: conversations opens the tab,
 * openConversation taps a row, nextResolved turns the started intent into a live activity, and
 * type, history and textsRelayed act and check. The main looper is advanced only by hand through
 * frame or idleFor, so every wait has to keep idling it.
 */
package com.sytevo.yaoyao.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.MessageListAdapter;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.chat.ChatActivity;
import com.sytevo.yaoyao.ui.activity.chat.MyAMapLocationActivity;
import com.sytevo.yaoyao.ui.activity.chat.MyAMapPreviewActivity;
import com.sytevo.yaoyao.ui.activity.chat.MySingleCallActivity;
import com.sytevo.yaoyao.ui.fragment.MessageFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a member or a group, sharing and viewing a location, a consult call. */
public class ChatJobsTest extends AppTest {

    /**
     * Idles the main looper for 20 ms and always returns true, so it can lead an && chain inside a
     * waitUntil condition and give the UI a frame before each check.
     */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    static String chatToken(Member m) {
        // A chat token is fetched afresh on each call from the member's login token; send,
        // textsRelayed and the call tests all go through here.
        return post("/api/rongCloud/getRongCloudToken", params("token", m.token))
                .getAsJsonObject("data").get("rongCloudToken").getAsString();
    }

    static void send(String chatToken, String type, String targetId, String text) {
        JsonObject reply = post("/rong/send", params("chatToken", chatToken, "conversationType", type,
                "targetId", targetId, "objectName", "RC:TxtMsg", "content", "{\"content\":\"" + text + "\"}"));
        // The reply text is the assertion message, so a failed send shows what the relay answered.
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
    }

    /** Waits for the next started activity named by an implicit intent, resolves it and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T nextResolved(Class<T> type) {
        final Application app = RuntimeEnvironment.getApplication();
        // A one-slot array because the lambda can only capture effectively final locals but must
        // hand the found intent back out.
        final Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(app).getNextStartedActivity();
            // The system's permission dialog is no screen of the app.
            while (started[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction())) {
                started[0] = shadowOf(app).getNextStartedActivity();
            }
            return started[0] != null;
        });
        Intent intent = started[0];
        // Screens opened through an implicit intent carry no component; the package manager
        // resolves it, so the class assertion below also checks the manifest's intent filters.
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing handles " + intent, info);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The cast is unchecked but backed by the class-name assertion just above.
        return (T) open(intent);
    }

    static RecyclerView conversations(MainActivity main) {
        // Clicking the tab makes the MessageFragment show and bind; the frame lets its binding run
        // before the fragment list is searched.
        main.findViewById(R.id.message).performClick();
        frame();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return ((MessageFragment) f).getBinding().recycler;
            }
        }
        throw new AssertionError("no message tab");
    }

    /** Opens the conversation with targetId from the message tab's list, as a member taps it. */
    static ChatActivity openConversation(final RecyclerView list, final String targetId) {
        final MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        // Stays -1 until the row is found; the wait below fails on timeout rather than let a -1
        // reach the click.
        final int[] position = {-1};
        waitUntil("the conversation with " + targetId, () -> {
            frame();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (targetId.equals(adapter.getData().get(i).getTargetId())) {
                    position[0] = i;
                    // The row must be both in the adapter's data and bound to a view holder, since
                    // data can arrive before the RecyclerView lays it out and the click needs a
                    // real item view.
                    return list.findViewHolderForAdapterPosition(i) != null;
                }
            }
            return false;
        });
        // Clicks the inner R.id.item view, not the row itself, because that is where the tap is
        // handled.
        list.findViewHolderForAdapterPosition(position[0]).itemView.findViewById(R.id.item).performClick();
        ChatActivity chat = nextResolved(ChatActivity.class);
        frame();
        return chat;
    }

    static void type(ChatActivity chat, String text) {
        ((TextView) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send_toggle).performClick();
        frame();
    }

    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Every message the conversation screen lists (also those scrolled out of view). */
    static String history(Activity chat) {
        ListView list = chat.findViewById(R.id.rc_list);
        StringBuilder out = new StringBuilder();
        // Reads the adapter rather than the child views, so messages outside the visible window
        // count too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            io.rong.imlib.model.MessageContent c = ((io.rong.imlib.model.Message) list.getAdapter().getItem(i)).getContent();
            if (c instanceof io.rong.message.TextMessage) {
                out.append(((io.rong.message.TextMessage) c).getContent());
            } else if (c instanceof io.rong.message.InformationNotificationMessage) {
                out.append(((io.rong.message.InformationNotificationMessage) c).getMessage());
            } else if (c instanceof io.rong.message.LocationMessage) {
                out.append("[位置] ").append(((io.rong.message.LocationMessage) c).getPoi());
            }
            // Each message adds a " | " separator, even a kind not matched above. For example, a
            // text "hi" then a location whose poi is "X" give "hi | [位置] X | ".
            out.append(" | ");
        }
        return out.toString();
    }

    /** The text messages from one member to another that reached the relay. */
    static int textsRelayed(Member to, String fromId) {
        // Syncing from 0 returns the recipient's whole inbox on the relay, so the count covers
        // everything sent so far.
        JsonArray all = post("/rong/sync", params("chatToken", chatToken(to), "since", 0)).getAsJsonArray("data");
        int n = 0;
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            // Only plain text messages from that sender count; hints and notices from the app or
            // from others are left out.
            if (fromId.equals(m.get("senderUserId").getAsString()) && "RC:TxtMsg".equals(m.get("objectName").getAsString())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void nonFriendMayOnlySendThreeAndRemovedMemberLeavesGroupChat() {
        // Ben and Ann are not friends, so Ann's private chat with Ben runs under the non-friend
        // rules; Cat owns the group.
        Member ann = newMember("Ann");
        Member ben = newMember("Ben");
        Member cat = newMember("Cat");
        send(chatToken(ben), "PRIVATE", ann.memberId, "hi Ann");
        String groupId = post("/api/relation/group/createGroup", params("token", cat.token, "name", "Walkers"))
                .getAsJsonObject("data").get("groupId").getAsString();
        // Status 0 is Ann's application to join; Cat then answers it with status 1 for Ann's
        // memberId, which puts her in the group.
        post("/api/rongCloud/applyOrAcceptOrRejectGroupRequest", params("token", ann.token, "groupId", groupId,
                "status", 0));
        post("/api/rongCloud/applyOrAcceptOrRejectGroupRequest", params("token", cat.token, "groupId", groupId,
                "memberId", ann.memberId, "status", 1));
        // The group message gives the group a row in Ann's message list, so openConversation can
        // find it later.
        send(chatToken(cat), "GROUP", groupId, "welcome");

        MainActivity main = loginAs(ann);
        RecyclerView list = conversations(main);
        final ChatActivity chat = openConversation(list, ben.memberId);
        // Not friends: the hint is put in the history before the first message.
        waitUntil("the not-friends hint", () -> frame() && history(chat).contains("你们现在还不是好友，添加好友可以直接聊天哦!"));
        assertTrue(history(chat).contains("hi Ann"));

        // Five sends while the non-friend limit allows three; the fourth and fifth must neither be
        // listed nor reach the relay.
        for (int i = 1; i <= 5; i++) {
            type(chat, "message " + i);
        }
        waitUntil("the limit notice", () -> frame() && history(chat).contains("你们现在还不是好友，最多只能发3条消息哦!"));
        String history = history(chat);
        assertTrue(history, history.contains("message 3"));
        assertTrue(history, !history.contains("message 4") && !history.contains("message 5"));
        // Checks the server side as well: exactly three texts from Ann arrived at Ben, not merely
        // three shown.
        waitUntil("three texts relayed", () -> textsRelayed(ben, ann.memberId) == 3);
        // Leaves the private chat through the title's back icon, so the message list is the top
        // screen again before the group is opened.
        chat.findViewById(R.id.title_left_icon).performClick();
        frame();

        // Cat removes Ann from the group; her next message there closes the chat.
        post("/api/relation/group/app/deleteGroupMember", params("token", cat.token, "groupId", groupId,
                "memberIds", ann.memberId));
        // The group info provider names the group from the backend.
        waitUntil("the group's name", () -> {
            // The group row may only be opened once the chat cache holds the name the backend
            // gives, which shows the group info provider has run.
            io.rong.imlib.model.Group info = io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance().getGroupInfo(groupId);
            return info != null && "Walkers".equals(info.getName());
        });
        final ChatActivity group = openConversation(list, groupId);
        waitUntil("the group's message", () -> frame() && history(group).contains("welcome"));
        type(group, "still here?");
        // After removal, Ann's next send in the group must close the chat screen and show the
        // toast asserted below.
        waitUntil("the not-in-group close", () -> group.isFinishing());
        assertEquals("该群已不存在或您已被群组踢出群聊", ShadowToast.getTextOfLatestToast());
    }

    static ListView popupList() {
        // The preview's menu is shown in a PopupWindow, which is only reachable through the
        // application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return findList(popup.getContentView());
    }

    /**
     * Depth-first, pre-order search that returns the first ListView found, or null if the tree
     * holds none.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk, matching the first TextView whose text starts with prefix; returns
     * null when nothing matches.
     */
    static View findText(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void befriend(Member a, Member b) {
        // a asks (status 0) and b accepts (status 1); each call names the other member as
        // responseId.
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest", params("token", a.token, "responseId", b.memberId, "status", 0));
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest", params("token", b.token, "responseId", a.memberId, "status", 1));
    }

    @Test
    public void locationIsSharedAndOpensAMapNavigation() {
        Member ann = newMember("Ann");
        Member ben = newMember("Ben");
        befriend(ann, ben);
        send(chatToken(ben), "PRIVATE", ann.memberId, "where are you?");
        Application app = RuntimeEnvironment.getApplication();
        // Granting location permissions up front keeps system permission screens out of the flow
        // that is being checked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers off makes the picker see location as switched off.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        MainActivity main = loginAs(ann);
        final ChatActivity chat = openConversation(conversations(main), ben.memberId);
        waitUntil("Ben's message", () -> frame() && shown(chat).contains("where are you?"));

        // Location switched off: the picker warns.
        View extension = chat.findViewById(R.id.rc_extension);
        // The extension panel lists plugins by label; the one starting with "位置" opens the
        // location picker.
        findText(extension, "位置").performClick();
        MyAMapLocationActivity off = nextResolved(MyAMapLocationActivity.class);
        assertEquals("请打开定位开关才能实现定位功能",
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ShadowDialog.getLatestDialog().dismiss();
        off.finish();
        // Drains the picker's pending for-result launch, so the one read after the second tap is
        // the new launch.
        shadowOf(chat).getNextStartedActivityForResult();

        // With a GPS fix the places around are listed; the first is sent.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2317);
        fix.setLongitude(121.4752);
        fix.setTime(System.currentTimeMillis());
        // A recent time and elapsed-realtime stamp keep the simulated fix from looking stale to
        // the location code.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        // Counting dialogs before the second tap lets the check below show that the off warning
        // did not appear again.
        int before = ShadowDialog.getShownDialogs().size();
        findText(extension, "位置").performClick();
        final MyAMapLocationActivity picker = nextResolved(MyAMapLocationActivity.class);
        assertEquals(before, ShadowDialog.getShownDialogs().size());
        final ListView places = picker.findViewById(io.rong.imkit.R.id.rc_list_nearby);
        // More than one entry is required before the first place is clicked.
        waitUntil("places around", () -> frame() && places.getAdapter().getCount() > 1);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        assertTrue(picker.isFinishing());
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The picker's result is handed to the chat by hand, since the test has to deliver it;
        // without this no location message is sent.
        shadowOf(chat).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil("the location message", () -> frame() && shown(chat).contains("[位置] "));
        JsonArray atBen = post("/rong/sync", params("chatToken", chatToken(ben), "since", 0)).getAsJsonArray("data");
        // The relay must hold a location message for Ben, not only a row on Ann's screen.
        assertTrue(atBen.toString(), atBen.toString().contains("RC:LBSMsg"));

        // Tapping it opens the preview; the menu's 高德地图 asks for the client, then navigates.
        findText(chat.getWindow().getDecorView(), "[位置] ").performClick();
        MyAMapPreviewActivity preview = nextResolved(MyAMapPreviewActivity.class);
        preview.findViewById(io.rong.imkit.R.id.rc_search).performClick();
        ListView menu = popupList();
        // Item 0 of the popup is the menu entry for 高德地图; the first try has no client installed,
        // so only the toast follows.
        menu.performItemClick(new View(preview), 0, 0);
        assertEquals("请先安装高德地图客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering a package under the client's name lets the second try go on to start
        // navigation.
        shadowOf(app.getPackageManager()).installPackage(amap);
        preview.findViewById(io.rong.imkit.R.id.rc_search).performClick();
        popupList().performItemClick(new View(preview), 0, 0);
        Intent navigate = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("amapuri://route/plan/"));
        // The destination latitude comes from the shared fix: 31.2317 appears in the URI beginning
        // "31.23".
        assertTrue(navigate.getDataString(), navigate.getDataString().contains("dlat=31.23"));
    }

    /** An 18-digit ID number with a valid check digit. */
    static String idCard() {
        // Fourteen fixed digits plus three from the clock make the 17-digit body, so numbers vary
        // between calls.
        String body = "11010519900307" + String.format("%03d", (int) (System.nanoTime() % 1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        // Each body digit is multiplied by its weight, and the sum mod 11 picks the check
        // character from this table. For example, a sum of 123 gives 123 % 11 = 2, which selects
        // 'X'.
        return body + "10X98765432".charAt(sum % 11);
    }

    @Test
    public void consultCallCountsDownHangsUpAndMakesTheOrder() throws Exception {
        Member ann = newMember("Ann");
        Member ben = newMember("Ben");
        // Ann applies to be a consultant with a generated ID number; the server's review then
        // approves her so she can take calls.
        JsonObject applied = post("/api/app/forecasters/forecastersSave", params("token", ann.token,
                "forecastersName", "安娜", "phone", ann.phone, "idcard", idCard(), "address", "上海市黄浦区",
                "bankcard", "6222020200112233445", "forecastersIntroduced", "十年经验", "sex", "0",
                "cardFront", server.baseUrl() + "/files/none", "cardReverse", server.baseUrl() + "/files/none"));
        assertEquals(applied.toString(), 1, applied.get("status").getAsInt());
        server.reviewForecaster(ann.memberId, true, null);
        // Sets Ann's cost type and cost before the call is placed.
        post("/api/app/forecasters/ycsEdit", params("token", ann.token, "costType", "2", "ycsCost", "1")); // paid per minute

        MainActivity main = loginAs(ann);
        // Ben calls Ann from her consultant page: the extra as YCSDetailActivity builds it, 3 minutes paid.
        JSONObject extra = new JSONObject();
        extra.put("target_nickname", "安娜");
        extra.put("target_avatar", "");
        extra.put("avatar", "");
        extra.put("nickname", "Ben");
        extra.put("isForecaster", "0");
        extra.put("orderId", "");
        extra.put("maxSecond", 3);
        extra.put("call_action", "ACTION_OUTGOING_CALL");
        extra.put("forecastContent", "问事业");
        extra.put("isFree", "0");
        extra.put("forecasterId", ann.memberId);
        // The tag joins both member ids and the current second; the second call adds one to it so
        // the two tags differ.
        extra.put("uniqueTag", ann.memberId + "-" + ben.memberId + "-" + System.currentTimeMillis() / 1000);
        // Ben's call is placed on the relay directly; Ann's app only finds it while syncing.
        JsonObject call = post("/rong/call", params("chatToken", chatToken(ben), "targetId", ann.memberId,
                "mediaType", "AUDIO", "extra", extra.toString()));
        assertEquals(call.toString(), 1, call.get("status").getAsInt());

        // Opening the message tab triggers the sync that starts the incoming call screen.
        conversations(main); // any chat sync also asks for ringing calls
        final MySingleCallActivity screen = nextResolved(MySingleCallActivity.class);
        frame();
        assertEquals("Ben", ((TextView) screen.findViewById(R.id.rc_voip_user_name)).getText().toString());
        // The nsv panel holds the consult details, so it is visible for this call and shows the
        // forecast content.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nsv).getVisibility());
        assertEquals("问事业", ((TextView) screen.findViewById(R.id.tv_forecast_content)).getText().toString());

        // Paid call: warned 2 minutes before the end, hung up with under a minute left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("余额不足，连接将于1分钟后关闭", ShadowToast.getTextOfLatestToast());
        // Another 61 s leaves less than a minute, so the call ends and the order is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitUntil("the order", () -> "咨询服务已结束，已生成订单".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the call screen closes", () -> frame() && screen.isFinishing());
        // The order is also reported to Ben through his system messages.
        JsonObject notices = post("/api/message/app/sysMessage/list", params("token", ben.token));
        assertTrue(notices.toString(), notices.toString().contains("咨询服务已结束"));

        // A free 2-minute call warns a minute before its end; ended while offline, no order is made.
        extra.put("isFree", "1");
        extra.put("maxSecond", 2);
        extra.put("uniqueTag", ann.memberId + "-" + ben.memberId + "-" + (System.currentTimeMillis() / 1000 + 1));
        post("/rong/call", params("chatToken", chatToken(ben), "targetId", ann.memberId,
                "mediaType", "VIDEO", "extra", extra.toString()));
        // Switching to another tab and back to messages repeats the sync, so the second ringing
        // call is found.
        main.findViewById(R.id.friend).performClick();
        frame();
        conversations(main);
        final MySingleCallActivity free = nextResolved(MySingleCallActivity.class);
        frame();
        // With maxSecond 2, 61 s reaches the one-minute warning, which has no balance wording for
        // a free call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("连接将于1分钟后关闭", ShadowToast.getTextOfLatestToast());
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat itself as offline when the hang-up is handled.
        shadowOf(network).setActiveNetworkInfo(null);
        free.findViewById(R.id.rc_voip_call_hang_up).performClick();
        waitUntil("the offline notice", () -> "网络不好，链接已断开，请查看订单".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the call screen closes", () -> frame() && free.isFinishing());
        JsonObject orders = post("/api/message/app/sysMessage/list", params("token", ben.token));
        // Splitting on the notice text counts its occurrences: one match gives two pieces, 2 - 1 =
        // 1, so only the first call made an order.
        assertEquals(orders.toString(), 1, orders.toString().split("咨询服务已结束").length - 1);
    }
}
