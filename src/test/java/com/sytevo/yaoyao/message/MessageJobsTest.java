/*
 * Drives the message tab end to end: chats, friend requests, an identity submission and a group
 * join request are first set up through post calls to the test server, then the member logs in and
 * the test walks the conversation list, its footer notices and the screens they open. frame
 * advances the main looper so bindings and layouts run, and is chained in front of each waited
 * condition. find and clickText locate a view by its text and click its nearest clickable
 * ancestor. nextScreen takes the next started activity, passing over permission requests, so
 * screens must be taken in the order their taps started them.
 */
package com.sytevo.yaoyao.message;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupHelperAdapter;
import com.sytevo.yaoyao.adapter.MessageListAdapter;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.friend.NewFriendActivity;
import com.sytevo.yaoyao.ui.activity.group.GroupHelperActivity;
import com.sytevo.yaoyao.ui.activity.group.JoinGroupVerifyActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.message.SystemMsgActivity;
import com.sytevo.yaoyao.ui.fragment.GroupHelperFragment;
import com.sytevo.yaoyao.ui.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list and the notice screens under it. */
public class MessageJobsTest extends AppTest {

    /** Lets a display frame pass, so pending data bindings and layouts run. */
    static boolean frame() {
        // Idles the main looper by 20 ms of fake time, running any posted work that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Always true, so a waited condition can be written as frame() && check, running a frame
        // before every check.
        return true;
    }

    /**
     * Trades the member's login token for a chat token; the send endpoint below takes this token,
     * not the login one.
     */
    static String chatToken(Member m) {
        return post("/api/rongCloud/getRongCloudToken", params("token", m.token))
                .getAsJsonObject("data").get("rongCloudToken").getAsString();
    }

    static void sendText(Member from, String toMemberId, String text) {
        // The content field is a JSON string built by concatenation, so text must hold no quotes
        // or backslashes for the JSON to stay valid.
        JsonObject reply = post("/rong/send", params("chatToken", chatToken(from), "conversationType", "PRIVATE",
                "targetId", toMemberId, "objectName", "RC:TxtMsg", "content", "{\"content\":\"" + text + "\"}"));
        // Status 1 counts as success; on failure the whole reply becomes the assertion message.
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
    }

    static MessageFragment messageTab(MainActivity main) {
        // Fragment transactions are committed asynchronously, so a frame runs after the tap before
        // the fragment list is read.
        main.findViewById(R.id.message).performClick();
        frame();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return (MessageFragment) f;
            }
        }
        // Reached only when no MessageFragment is attached after the tab tap.
        throw new AssertionError("no message tab");
    }

    /** Clicks the clickable view holding the given text (a row of a list or footer). */
    static void clickText(View root, String text) {
        // Depth-first search in child order; the first TextView with exactly this text wins, so
        // duplicate texts resolve to the earliest one.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // The text view itself may carry no listener; climbing parents reaches the container that
        // handles the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View v, String text) {
        // contentEquals compares the characters, so styled or Spanned text still matches a plain
        // String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** next(type), passing over the system's permission dialog, which is no screen of the app. */
    static <T extends Activity> T nextScreen(Class<T> type) {
        // A one-element array lets the lambda hand the intent out, because locals it captures must
        // be effectively final.
        final android.content.Intent[] started = new android.content.Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Permission requests show up as started intents with this action; they are consumed
            // and dropped so the next app screen is found.
            while (started[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction())) {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return started[0] != null;
        });
        // An intent with no component fails here, with the intent printed as the message.
        assertNotNull(started[0].toString(), started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // The started intent is opened as an activity; cast throws if it is not of the requested
        // type.
        return type.cast(open(started[0]));
    }

    static View row(RecyclerView recycler, int position) {
        // A frame first lays the list out; findViewHolderForAdapterPosition returns null for a
        // position that has no bound view yet.
        frame();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void conversationListShowsChatsAndNoticesAndDeletes() {
        Member ann = newMember("Ann");
        Member ben = newMember("Ben");
        // Ben messages Ann and sends her a friend request (status 0) before she logs in, so both
        // are waiting on the first load.
        sendText(ben, ann.memberId, "hello Ann");
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest", params("token", ben.token,
                "responseId", ann.memberId, "status", 0));
        MainActivity main = loginAs(ann);
        final MessageFragment tab = messageTab(main);
        // The list and its adapter are read once; the waits below keep reading the same adapter's
        // data.
        final RecyclerView recycler = tab.getBinding().recycler;
        final MessageListAdapter adapter = (MessageListAdapter) recycler.getAdapter();

        // Ben's chat is listed; the footer shows the friend request and the welcome notice.
        waitUntil("Ben's conversation", () -> frame() && adapter.getData().size() == 1
                && texts(tab.getView()).contains("Ben请求添加你为好友"));
        assertEquals(ben.memberId, adapter.getData().get(0).getTargetId());
        assertTrue(texts(tab.getView()).contains("欢迎加入遥遥，完善资料后即可开始交友"));
        // Badge: 1 unread chat message + 1 friend notice + 1 system notice.
        waitUntil("badge 3", () -> frame() && texts(main.getBinding().bottomTab).contains("3"));

        // Swipe delete removes the conversation.
        row(recycler, 0).findViewById(R.id.delete).performClick();
        // Checked on the adapter's data across frames, since removal is not instant after the tap.
        waitUntil("conversation removed", () -> frame() && adapter.getData().isEmpty());

        // Signed in elsewhere: the next refresh sends the member to login.
        post("/api/member/app/login", params("phone", ann.phone, "password", ann.password, "deviceType", 2));
        // onRefresh is called directly in place of a pull gesture.
        tab.onRefresh();
        // Passing over permission prompts, the first screen started after the refresh must be
        // LoginActivity.
        nextScreen(LoginActivity.class);
    }

    @Test
    public void systemFriendAndGroupNotices() {
        Member ann = newMember("Ann");
        Member ben = newMember("Ben");
        Member cat = newMember("Cat");
        // Seventeen characters: a fixed 14-digit prefix plus three digits from the clock, so each
        // run submits a fresh number.
        String body = "11010519900307" + String.format("%03d", (int) (System.nanoTime() % 1000));
        // One weight per character of the 17, used to derive the check character appended below.
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Weighted digit sum; for example a sum of 200 gives 200 % 11 = 2, and index 2 of the
        // lookup string on the submit line is X.
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        post("/api/member/app/identifyIdCard", params("token", ann.token, "idCard", body + "10X98765432".charAt(sum % 11),
                "frontImage", server.baseUrl() + "/files/none", "backImage", server.baseUrl() + "/files/none"));
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest", params("token", ben.token,
                "responseId", ann.memberId, "status", 0));
        // Ann owns the new group, so Cat's join request comes to her to handle.
        String groupId = post("/api/relation/group/createGroup", params("token", ann.token, "name", "Tea club"))
                .getAsJsonObject("data").get("groupId").getAsString();
        // applyRemark is the text later checked on the verify screen.
        post("/api/rongCloud/applyOrAcceptOrRejectGroupRequest", params("token", cat.token, "groupId", groupId,
                "status", 0, "applyRemark", "let me in"));

        MainActivity main = loginAs(ann);
        final MessageFragment tab = messageTab(main);
        // Waits until the footer shows Cat's join request, the last of the notices created above.
        waitUntil("notices", () -> frame() && texts(tab.getView()).contains("Cat申请加入群聊Tea club"));

        // System messages, newest first.
        clickText(tab.getView(), "系统消息");
        final SystemMsgActivity sys = nextScreen(SystemMsgActivity.class);
        waitUntil("system messages", () -> frame() && texts(sys.getWindow().getDecorView()).contains("您的实名认证已提交，请等待审核"));
        String shown = texts(sys.getWindow().getDecorView());
        // In the joined screen text the 认证通知 label must come before the 系统通知 label, the identity
        // notice being the newer.
        assertTrue(shown, shown.indexOf("认证通知：") < shown.indexOf("系统通知："));
        assertTrue(shown, shown.contains("欢迎加入遥遥，完善资料后即可开始交友"));

        // Ben's request is accepted from the list.
        clickText(tab.getView(), "好友请求");
        final NewFriendActivity friends = nextScreen(NewFriendActivity.class);
        final RecyclerView friendList = friends.getBinding().recycler;
        waitUntil("Ben's request", () -> frame() && texts(friendList).contains("Ben"));
        assertTrue(texts(friendList).contains("接受"));
        // The first row's right_btn is expected to be the 接受 button for Ben's request.
        row(friendList, 0).findViewById(R.id.right_btn).performClick();
        // Success is read from the latest toast's text.
        waitUntil("accepted", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the list has reloaded, no row offers 接受 any more.
        waitUntil("list reloaded", () -> frame() && !texts(friendList).contains("接受"));
        // Confirmed on the backend with the token the app holds for Ann.
        JsonObject annFriends = post("/api/relation/friend/app/list", params("token", SharePrefData.getToken()));
        assertTrue(annFriends.toString(), annFriends.toString().contains(ben.memberId));

        // Cat's join request is approved from the group helper's 我处理的 tab.
        clickText(tab.getView(), "群助手");
        final GroupHelperActivity helper = nextScreen(GroupHelperActivity.class);
        // Page 1 is the second page; its fragment is the one created with type 2 in its arguments.
        helper.getBinding().viewPage.setCurrentItem(1);
        frame();
        GroupHelperFragment handled = null;
        // If more than one fragment matches, the last one listed is kept.
        for (Fragment f : helper.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupHelperFragment && f.getArguments().getInt("type") == 2) {
                handled = (GroupHelperFragment) f;
            }
        }
        assertNotNull(handled);
        final RecyclerView applies = handled.getView().findViewById(R.id.recycler);
        // Waits until the adapter holds exactly one application, Cat's.
        waitUntil("Cat's request", () -> frame() && applies.getAdapter().getItemCount() > 0
                && ((GroupHelperAdapter) applies.getAdapter()).getData().size() == 1);
        // Tapping the row itself, not a button in it, opens the verify screen.
        row(applies, 0).performClick();
        final JoinGroupVerifyActivity verify = nextScreen(JoinGroupVerifyActivity.class);
        frame();
        assertTrue(texts(verify.getWindow().getDecorView()).contains("let me in"));
        verify.findViewById(R.id.agree_btn).performClick();
        // Agreeing finishes the screen; its result code is read only afterwards.
        waitUntil("approved", () -> verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // Cat's group list on the backend must now include the group.
        JsonObject catsGroups = post("/api/relation/group/app/myGroups", params("token", cat.token));
        assertTrue(catsGroups.toString(), catsGroups.toString().contains(groupId));
    }
}
