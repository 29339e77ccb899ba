/*
 * Drives the app's friend screens under Robolectric against a backend the test reaches through
 * AppTest's post and params, and checks each UI action both on screen and by querying that
 * backend. Static helpers set up state on the server (makeFriends, loginElsewhere), read lists
 * back (friendsOf, blacklistOf, newFriendsOf) and drive the UI (friendTab, clickRow, pickMenu,
 * pressDialog); GroupJobsTest reuses several of them. Each test creates fresh members and logs one
 * in through login, so that later backend calls carry the token the app itself holds. It then
 * steps through screens obtained with next, waiting with waitUntil for asynchronous loads and
 * toasts.
 */
package com.sytevo.yaoyao.friend;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LetterSideBar;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.friend.AddFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.BlackListActivity;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.ui.activity.friend.NewFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.SearchFriendResultActivity;
import com.sytevo.yaoyao.ui.activity.mine.VipActivity;
import com.sytevo.yaoyao.ui.fragment.FriendFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friend list, keyword search, a member's profile and the blacklist. */
public class FriendJobsTest extends AppTest {

    /** Makes two members friends through the test's own backend calls. */
    static void makeFriends(Member a, Member b) {
        // The first call sends a's application to b (status 0) and the second has b accept it
        // (status 1); each must answer status 1, and a refusal fails with the whole response as
        // the message.
        JsonObject r = post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest",
                params("token", a.token, "requestId", a.memberId, "responseId", b.memberId, "status", 0));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        r = post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest",
                params("token", b.token, "requestId", b.memberId, "responseId", a.memberId, "status", 1));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
    }

    /** The member ids in a list the backend returns to m (friends, blacklist). */
    static String ids(Member m, String path) {
        // Returns the data field as raw JSON text, so callers test membership with contains on a
        // member id rather than by parsing the list.
        return post(path, params("token", m.token)).get("data").toString();
    }

    static String friendsOf(Member m) {
        return ids(m, "/api/relation/friend/app/list");
    }

    static String blacklistOf(Member m) {
        return ids(m, "/api/relation/friend/app/get/blackList");
    }

    static String newFriendsOf(Member m) {
        return ids(m, "/api/relation/friend/app/new/list");
    }

    /** Logs m in elsewhere, which revokes the token the app holds. */
    static void loginElsewhere(Member m) {
        // Storing the freshly issued token keeps the test's own later calls for m working after
        // the app's session is replaced.
        JsonObject r = post("/api/member/app/login", params("phone", m.phone, "password", m.password));
        m.token = r.getAsJsonObject("data").get("token").getAsString();
    }

    /** The head row of the friend list (new friends, groups, blacklist). */
    static void clickHead(FriendFragment tab, int id) {
        // clickRow lays the list out, waits until row 0 has a view holder and taps that row; only
        // then is the button inside it found and clicked.
        clickRow(tab.getBinding().recycler, 0);
        tab.getBinding().recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
    }

    static String unique(String name) {
        // Microseconds modulo 100000 keep the last five digits, e.g. 123456789012 ns gives
        // 123456789 µs and then 56789, so "Me" becomes "Me56789": short, and different from run to
        // run.
        return name + (System.nanoTime() / 1000 % 100000);
    }


    /** Logs m in through the app; the test's own calls then use the token the app holds. */
    static MainActivity login(Member m) {
        MainActivity main = loginAs(m);
        // After loginAs, the token is read from SharePrefData, so m.token is the app's own session
        // and a later loginElsewhere replaces exactly that session.
        m.token = com.sytevo.yaoyao.data.SharePrefData.getToken();
        return main;
    }

    /** The friend list as the adapter holds it: letters and nicknames. */
    static String listed(FriendFragment tab) {
        StringBuilder out = new StringBuilder();
        // The adapter mixes section headers and friend rows: a header contributes its letter and a
        // row contributes its nickname, each followed by " | ", so a letter followed by its first
        // friend reads "B | Bob".
        for (Object o : ((com.sytevo.yaoyao.adapter.FriendAdapter) tab.getBinding().recycler.getAdapter()).getData()) {
            com.chad.library.adapter.base.entity.SectionEntity<com.sytevo.yaoyao.data.FriendData> e =
                    (com.chad.library.adapter.base.entity.SectionEntity<com.sytevo.yaoyao.data.FriendData>) o;
            out.append(e.isHeader ? e.header : e.t.getNickname()).append(" | ");
        }
        return out.toString();
    }

    /** Opens the friend tab and waits for the first load of the list. */
    static FriendFragment friendTab(MainActivity main) {
        main.findViewById(R.id.friend).performClick();
        // A one-element array, because the lambda may only capture effectively final locals yet
        // must hand back the fragment it finds.
        final FriendFragment[] tab = new FriendFragment[1];
        waitUntil("the friend tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view already exists is taken, because getBinding and its
                // swipe layout are read right after; if several match, the last one wins.
                if (f instanceof FriendFragment && f.getView() != null) {
                    tab[0] = (FriendFragment) f;
                }
            }
            // The first load is done once a fragment is found and its swipe-refresh indicator has
            // stopped.
            return tab[0] != null && !tab[0].getBinding().swipe.isRefreshing();
        });
        return tab[0];
    }

    /** Taps the row at an adapter position, laying the list out first. */
    static void clickRow(RecyclerView recycler, int position) {
        waitUntil("row " + position, () -> {
            // Robolectric runs no real layout pass, so each poll measures and lays the list out in
            // a fixed 1080×4000 box; view holders then exist for rows inside that height, and the
            // wait ends once the wanted position has one.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 4000);
            return recycler.findViewHolderForAdapterPosition(position) != null;
        });
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The adapter position of the row holding a nickname. */
    static int rowOf(RecyclerView recycler, String nickname) {
        // Each item is cast to FriendData, so this suits only adapters whose data all hold
        // FriendData; the first row with an equal nickname is returned.
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (nickname.equals(((com.sytevo.yaoyao.data.FriendData) data.get(i)).getNickname())) {
                return i;
            }
        }
        throw new AssertionError(nickname + " not listed");
    }

    /** Lets a frame pass (pending data bindings run). */
    static void frame() {
        // Advances the main looper's clock by 100 ms and runs the tasks that fall due in that
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    static void waitToast(String text) {
        // Passes once the most recent toast has exactly this text; an earlier identical toast also
        // satisfies it, which is why the tests call ShadowToast.reset before repeating one.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses a button of the latest dialog (platform or support AlertDialog). */
    static void pressDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both AlertDialog classes have their own getButton, so the type is checked first; the
        // idle afterwards runs the work that the click posts.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a row of the profile's more-menu (list picker) and confirms it. */
    static void pickMenu(FriendInfoActivity info, int row) {
        info.findViewById(R.id.title_right_container).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // FindFriendJobsTest.settle moves the picker's options wheel to the row before confirm is
        // pressed.
        FindFriendJobsTest.settle(picker.findViewById(R.id.options1), row);
        picker.findViewById(R.id.confirm).performClick();
    }

    static FriendInfoActivity loaded(FriendInfoActivity info) {
        // The profile counts as loaded once its nickname is bound and its refresh has stopped.
        waitUntil("the profile", () -> info.getBinding().getNick() != null && !info.getBinding().swipe.isRefreshing());
        return info;
    }

    @Test
    public void friendListWithLetterBarAndLocalSearch() {
        // Only the logged-in member gets a unique name; the friends keep fixed names, so the
        // letters and rows of the list are known in advance.
        Member me = newMember(unique("Me"));
        Member bob = newMember("Bob");
        Member zhang = newMember("张三");
        makeFriends(me, bob);
        // The arguments are swapped so that this friendship starts from the other member's
        // application.
        makeFriends(zhang, me);
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);

        String list = listed(tab);
        assertTrue(list, list.contains("B | Bob") && list.contains("Z | 张三"));

        // the letter bar scrolls to a letter and shows it while touched
        LetterSideBar bar = tab.getBinding().letterBar;
        // The touch lands at 25.5/27 of the bar's height, the middle of the 26th of 27 equal
        // slots, which the assertion expects to be Z; x = 5 keeps it inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5,
                bar.getHeight() * 25.5f / 27, 0));
        assertEquals("Z", tab.getBinding().getLetter());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5,
                bar.getHeight() * 25.5f / 27, 0));
        // Lifting the finger at the same point clears the shown letter.
        assertEquals(null, tab.getBinding().getLetter());

        // local search by pinyin, then the hit opens the profile
        tab.getView().findViewById(R.id.search_btn).performClick();
        // The search opens as a popup window, so its views are reached through the latest popup's
        // content view rather than through an activity.
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame binds the box
        ((EditText) popup.findViewById(R.id.search_input)).setText("zs");
        RecyclerView found = popup.findViewById(R.id.recycler);
        // Typing "zs" must narrow the popup's list to exactly one hit before it is tapped.
        waitUntil("the search hit", () -> found.getAdapter().getItemCount() == 1);
        clickRow(found, 0);
        FriendInfoActivity info = loaded(next(FriendInfoActivity.class));
        assertEquals("张三", info.getBinding().getNick());
        assertTrue(info.getBinding().getIsFriend());
    }

    @Test
    public void keywordSearchApplyAgreeAndReject() {
        String name = unique("Kw");
        String askName = unique("Ask");
        String otherName = unique("Oth");
        Member me = newMember(unique("Me"));
        Member target = newMember(name);
        Member asker = newMember(askName);
        Member other = newMember(otherName);
        // Two other members apply to me on the server before login, so both applications are
        // listed when the new-friend screen opens.
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest",
                params("token", asker.token, "requestId", asker.memberId, "responseId", me.memberId, "status", 0));
        post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest",
                params("token", other.token, "requestId", other.memberId, "responseId", me.memberId, "status", 0));
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);

        // keyword search from the add-friend screen, then apply from the profile
        tab.getView().findViewById(R.id.add_btn).performClick();
        AddFriendActivity add = next(AddFriendActivity.class);
        add.getBinding().input.setText(name);
        // The search starts from the input's search IME action, and its result screen is collected
        // with next.
        add.getBinding().input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchFriendResultActivity result = next(SearchFriendResultActivity.class);
        RecyclerView rows = result.getBinding().recycler;
        waitUntil("the search result", () -> texts(rows).contains(name));
        clickRow(rows, 0);
        FriendInfoActivity info = loaded(next(FriendInfoActivity.class));
        assertEquals(name, info.getBinding().getNick());
        assertFalse(info.getBinding().getIsFriend());
        info.findViewById(R.id.add_friend_icon).performClick();
        waitToast("操作成功");
        assertTrue(info.isFinishing());
        // The application sent from the profile is checked on the target's side: its new-friend
        // list must hold my member id.
        assertTrue(newFriendsOf(target).contains(me.memberId));

        // a keyword nobody matches: the empty state
        add.getBinding().input.setText("无此人" + name);
        add.getBinding().input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchFriendResultActivity none = next(SearchFriendResultActivity.class);
        // The empty view counts as one adapter item, so the wait looks for a count of 1, and the
        // assertion below confirms that the data list itself is empty.
        waitUntil("the empty result", () -> !none.getBinding().swipe.isRefreshing()
                && none.getBinding().recycler.getAdapter().getItemCount() == 1); // the empty view
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) none.getBinding().recycler.getAdapter()).getData().isEmpty());

        // agree one application and reject the other, each from its profile in apply mode
        clickHead(tab, R.id.new_friend_btn);
        NewFriendActivity news = next(NewFriendActivity.class);
        RecyclerView applies = news.findViewById(R.id.recycler);
        waitUntil("the applications", () -> texts(applies).contains(askName) && texts(applies).contains(otherName));
        clickRow(applies, rowOf(applies, askName));
        info = loaded(next(FriendInfoActivity.class));
        assertTrue(info.getBinding().getIsApplyFriend());
        // Clearing the toast record first stops the earlier identical success toast from
        // satisfying waitToast.
        ShadowToast.reset();
        info.findViewById(R.id.agree_btn).performClick();
        waitToast("操作成功");
        assertTrue(friendsOf(me).contains(asker.memberId));
        assertTrue(friendsOf(asker).contains(me.memberId));
        // Agreeing also makes the friend tab behind this screen reload, which the wait checks
        // through that tab's adapter.
        waitUntil("the friend list to reload", () -> listed(tab).contains(askName));

        ShadowToast.reset();
        clickRow(applies, rowOf(applies, otherName));
        info = loaded(next(FriendInfoActivity.class));
        info.findViewById(R.id.reject_btn).performClick();
        waitToast("操作成功");
        assertFalse(friendsOf(me).contains(other.memberId));
        // After the rejection, the other member's new-friend list is expected to hold an entry
        // with status 5.
        assertTrue(newFriendsOf(other).contains("\"status\":5"));
    }

    @Test
    public void profileActionsAndBlacklist() {
        String friendName = unique("Fr");
        Member me = newMember(unique("Me"));
        Member friend = newMember(friendName);
        makeFriends(me, friend);
        // me is made a VIP on the server so that the match icon yields a score; without VIP the
        // last test sees it open VipActivity instead.
        server.makeVip(me.memberId);
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);
        clickRow(tab.getBinding().recycler, 2); // head row, letter row, friend
        FriendInfoActivity info = loaded(next(FriendInfoActivity.class));

        // match (VIP), hide their moments, then blacklist through the confirm dialog
        info.findViewById(R.id.match_icon).performClick();
        // A final copy of info for the lambda, because info is reassigned later in the test.
        final FriendInfoActivity shown = info;
        waitUntil("the match score", () -> shown.getBinding().getMatchScore() != null);
        info.getBinding().blockDanymic.performClick();
        waitToast("已屏蔽TA的动态");
        assertTrue(info.getBinding().blockDanymic.isChecked());

        // For a friend, row 0 of the more-menu is the blacklist entry, which opens a confirm
        // dialog before the request.
        pickMenu(info, 0);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        waitToast("添加黑名单成功");
        assertTrue(blacklistOf(me).contains(friend.memberId));

        // the blacklist shows them; removing goes through their profile
        clickHead(tab, R.id.black_btn);
        BlackListActivity black = next(BlackListActivity.class);
        RecyclerView blackRows = black.findViewById(R.id.recycler);
        waitUntil("the blacklist", () -> texts(blackRows).contains(friendName));
        // The blacklisted member is expected at adapter position 1 of the blacklist.
        clickRow(blackRows, 1);
        info = loaded(next(FriendInfoActivity.class));
        assertTrue(info.getBinding().getIsInMyBlackList());
        // For a member in my blacklist, row 0 of the same menu removes them, with no confirm
        // dialog to press.
        pickMenu(info, 0);
        waitToast("移除黑名单成功");
        assertFalse(blacklistOf(me).contains(friend.memberId));
        waitUntil("the blacklist to reload", () -> !texts(blackRows).contains(friendName));

        // delete the friend after confirming
        clickRow(tab.getBinding().recycler, 2);
        info = loaded(next(FriendInfoActivity.class));
        // Row 1 deletes the friend, again behind a confirm dialog.
        pickMenu(info, 1);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        waitToast("删除好友成功");
        assertFalse(friendsOf(me).contains(friend.memberId));
        // The deletion is checked from both sides of the friendship.
        assertFalse(friendsOf(friend).contains(me.memberId));
        waitUntil("the friend list to reload", () -> !listed(tab).contains(friendName));
    }

    @Test
    public void matchNeedsVipApplyRefusedAndExpiredToken() {
        Member me = newMember(unique("Me"));
        Member friend = newMember(unique("Fr"));
        makeFriends(me, friend);
        MainActivity main = login(me);
        FriendFragment tab = friendTab(main);
        clickRow(tab.getBinding().recycler, 2);
        FriendInfoActivity info = loaded(next(FriendInfoActivity.class));
        // Without VIP, tapping match opens VipActivity and no score is bound.
        info.findViewById(R.id.match_icon).performClick();
        next(VipActivity.class);
        assertEquals(null, info.getBinding().getMatchScore());

        // applying to a member who is already a friend: the server's refusal is shown
        info.findViewById(R.id.add_friend_icon).performClick();
        waitToast("你们已经是好友了");
        assertFalse(info.isFinishing());

        // an invalid token sends the member to login
        loginElsewhere(me);
        // onRefresh reloads with the token that loginElsewhere replaced, and the app answers the
        // rejected token by opening LoginActivity.
        info.onRefresh();
        next(com.sytevo.yaoyao.ui.activity.login.LoginActivity.class);
    }
}
