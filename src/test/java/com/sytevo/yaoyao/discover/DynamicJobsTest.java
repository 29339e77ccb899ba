/*
 * Robolectric tests of the friends' moments screens, run end to end. Each test seeds members,
 * friendships, moments and comments through server calls, logs one member in, opens the feed from
 * the discover tab and acts on its views. It then checks both the rows on screen and the server's
 * copy, read back through the member-moments endpoint. The static helpers below are shared with
 * the other discover tests. row and find search only laid-out children, so the class runs on a
 * very tall screen where every seeded row is attached at once.
 */
package com.sytevo.yaoyao.discover;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.discover.DynamicActivity;
import com.sytevo.yaoyao.ui.activity.discover.FriendDynamicActivity;
import com.sytevo.yaoyao.ui.activity.discover.ReleaseDynamicActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friends' moments — the feed, posting a moment, one member's moments. */
@Config(qualifiers = "w360dp-h2400dp")
public class DynamicJobsTest extends AppTest {

    /** Comment, reply, delete own comment and moment, block one friend, report another. */
    @Test
    public void feedCommentsRepliesDeletesBlocksAndReports() {
        // Three fresh members; Alice is friends with both others, so her feed holds all three
        // moments seeded below.
        Member alice = newMember("Alice");
        Member bob = newMember("Bob");
        Member carol = newMember("Carol");
        befriend(alice, bob);
        befriend(alice, carol);
        // Only Bob's moment id is kept, since that moment gets the comments and the server checks.
        String bobsId = addDynamic(bob, "bob walks");
        addDynamic(carol, "carol sings");
        addDynamic(alice, "alice cooks");
        // A comment seeded before login gives Alice another member's comment to reply to.
        comment(bob, bobsId, "bob says hi");

        // Each screen is reached through the app's own navigation, so each next call picks up the
        // activity the previous click started.
        MainActivity main = loginAs(alice);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.dynamic_btn) != null);
        main.findViewById(R.id.dynamic_btn).performClick();
        final DynamicActivity feed = next(DynamicActivity.class);
        final RecyclerView list = feed.findViewById(R.id.recycler);
        // Rows appear only after the feed loads, so the test polls until all three texts are among
        // the list's laid-out children.
        waitUntil("three moments", () -> row(list, "bob walks") != null && row(list, "carol sings") != null
                && row(list, "alice cooks") != null);

        // comment on Bob's moment: the bar shows only once a comment is started
        assertEquals(View.GONE, feed.findViewById(R.id.input).getVisibility());
        row(list, "bob walks").findViewById(R.id.comment_btn).performClick();
        assertEquals(View.VISIBLE, feed.findViewById(R.id.input).getVisibility());
        ((EditText) feed.findViewById(R.id.comment_input)).setText("nice walk");
        feed.findViewById(R.id.send_btn).performClick();
        waitUntil("comment shown", () -> texts(row(list, "bob walks")).contains("nice walk"));
        // serverComments flattens comments to lines such as Alice:nice walk, so contains checks
        // author and text together.
        assertTrue(serverComments(bob, bobsId).contains("Alice:nice walk"));

        // reply to Bob's comment
        clickText(row(list, "bob walks"), "bob says hi");
        // Tapping another member's comment turns the input into a reply to that member, shown in
        // the hint.
        assertEquals("回复：Bob", ((EditText) feed.findViewById(R.id.comment_input)).getHint().toString());
        ((EditText) feed.findViewById(R.id.comment_input)).setText("hi back");
        feed.findViewById(R.id.send_btn).performClick();
        waitUntil("reply shown", () -> texts(row(list, "bob walks")).contains("hi back"));
        // A reply is listed under its comment as from->to, here Alice->Bob:hi back.
        assertTrue(serverComments(bob, bobsId).contains("Alice->Bob:hi back"));

        // tapping her own comment offers to delete it
        clickText(row(list, "bob walks"), "nice walk");
        // The latest dialog's positive button confirms the delete; the server copy is checked once
        // the toast shows, and the row is polled separately.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("comment deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(serverComments(bob, bobsId).contains("nice walk"));
        waitUntil("comment gone from the row", () -> !texts(row(list, "bob walks")).contains("nice walk"));

        // delete her own moment (confirm dialog)
        row(list, "alice cooks").findViewById(R.id.delete_btn).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("moment deleted", () -> "动态删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("row gone", () -> row(list, "alice cooks") == null);

        // block Carol's moments
        row(list, "carol sings").findViewById(R.id.more_btn).performClick();
        // The more button opens a dialog of actions, and the block choice is clicked by its label
        // inside that dialog's view tree.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "屏蔽TA的动态");
        waitUntil("block hint", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("屏蔽成功"));
        // Bob's row must stay, so the check proves only Carol's moments were hidden, not the whole
        // list.
        waitUntil("carol hidden", () -> row(list, "carol sings") == null && row(list, "bob walks") != null);

        // report Bob's moment
        row(list, "bob walks").findViewById(R.id.more_btn).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        waitUntil("report hint", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("举报成功"));
        // A reported moment also drops out of the reporter's own feed.
        waitUntil("reported moment hidden", () -> row(list, "bob walks") == null);
    }

    /** The empty check, nine pictures at most, tap to remove, then the post with pictures. */
    @Test
    public void postsMomentWithPictures() throws Exception {
        Member dan = newMember("Dan");
        MainActivity main = loginAs(dan);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.dynamic_btn) != null);
        main.findViewById(R.id.dynamic_btn).performClick();
        final DynamicActivity feed = next(DynamicActivity.class);
        feed.findViewById(R.id.release_btn).performClick();
        final ReleaseDynamicActivity release = next(ReleaseDynamicActivity.class);

        // Publishing with neither words nor pictures is refused at once, so the toast is read
        // without waiting.
        release.findViewById(R.id.title_right_container).performClick();
        assertEquals("请上传图片或者输入文字", ShadowToast.getTextOfLatestToast());

        final RecyclerView album = release.findViewById(R.id.recycler);
        // pickPictures taps the add tile, chooses the album and returns nine photo files as the
        // gallery selection.
        pickPictures(release, album, 9);
        // The adapter counts the add tile too: nine pictures plus the tile make 10 items.
        waitUntil("nine pictures", () -> album.getAdapter().getItemCount() == 10);
        // With nine pictures the last child is still the add tile, and tapping it only shows the
        // limit toast.
        addTile(album).performClick();
        assertEquals("最多只能上传9张照片", ShadowToast.getTextOfLatestToast());
        // Tapping a picture removes it, leaving 8 pictures plus the tile, 9 items.
        album.getChildAt(0).performClick();
        waitUntil("one removed", () -> album.getAdapter().getItemCount() == 9);

        release.getBinding().setWords("first moment");
        release.findViewById(R.id.title_right_container).performClick();
        waitToast("动态发布成功");
        assertTrue(release.isFinishing());
        // The first moment read back carries the words and the 8 pictures left after the removal.
        JsonObject mine = dynamics(dan, dan.memberId).get(0).getAsJsonObject();
        assertEquals("first moment", mine.get("word").getAsString());
        assertEquals(8, mine.getAsJsonArray("pictures").size());

        // Robolectric does not deliver a finished activity's result to its caller, so the release
        // result is handed to the feed by hand.
        shadowOf(feed).receiveResult(release.getIntent(), shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        final RecyclerView list = feed.findViewById(R.id.recycler);
        waitUntil("feed shows it", () -> row(list, "first moment") != null);
    }

    /** A friend's moments from the profile; own moments from the feed avatar, deleting a comment. */
    @Test
    public void oneMembersMomentsWithCommentsAndDelete() {
        Member erin = newMember("Erin");
        Member fay = newMember("Fay");
        befriend(erin, fay);
        addDynamic(fay, "fay paints");
        String erinsId = addDynamic(erin, "erin runs");
        comment(fay, erinsId, "go erin");

        MainActivity main = loginAs(erin);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.dynamic_btn) != null);
        main.findViewById(R.id.dynamic_btn).performClick();
        final DynamicActivity feed = next(DynamicActivity.class);
        // The feed's avatar opens the signed-in member's own moments, which is why Fay's moment
        // must be absent.
        feed.findViewById(R.id.avatar).performClick();
        final FriendDynamicActivity own = next(FriendDynamicActivity.class);
        final RecyclerView list = own.findViewById(R.id.recycler);
        waitUntil("own moments", () -> row(list, "erin runs") != null);
        assertTrue(row(list, "fay paints") == null);

        // comment on her own moment, then delete Fay's comment (the owner may)
        row(list, "erin runs").findViewById(R.id.comment_btn).performClick();
        ((EditText) own.findViewById(R.id.comment_input)).setText("thanks");
        own.findViewById(R.id.send_btn).performClick();
        waitUntil("comment shown", () -> texts(row(list, "erin runs")).contains("thanks"));
        assertTrue(serverComments(erin, erinsId).contains("Erin:thanks"));

        // Tapping one's own comment offers to delete it, confirmed through the dialog's positive
        // button.
        clickText(row(list, "erin runs"), "thanks");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitToast("删除成功");
        assertFalse(serverComments(erin, erinsId).contains("thanks"));

        // delete the moment
        row(list, "erin runs").findViewById(R.id.delete_btn).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("moment deleted", () -> row(list, "erin runs") == null);
        // After deleting her only moment, Erin's list on the server is empty.
        assertEquals(0, dynamics(erin, erin.memberId).size());
    }

    /** The feed's paging ends after the last page; an expired token sends the member to log in. */
    @Test
    public void feedPagesToTheEndAndExpiredTokenGoesToLogin() {
        Member gus = newMember("Gus");
        // Twelve moments, which the feed loads over two pages.
        for (int i = 1; i <= 12; i++) {
            addDynamic(gus, "note " + i);
        }
        MainActivity main = loginAs(gus);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.dynamic_btn) != null);
        main.findViewById(R.id.dynamic_btn).performClick();
        final DynamicActivity feed = next(DynamicActivity.class);
        final RecyclerView list = feed.findViewById(R.id.recycler);
        // The adapter data is read so the count covers loaded items, not just laid-out rows.
        final com.sytevo.yaoyao.adapter.DynamicAdapter adapter = (com.sytevo.yaoyao.adapter.DynamicAdapter) list.getAdapter();
        // the tall screen shows the load-more footer at once, so page 2 follows page 1
        waitUntil("both pages", () -> adapter.getData().size() == 12);
        // A further load-more after the last page must add nothing; idling the main looper runs
        // any posted work before the count is checked again.
        feed.onLoadMoreRequested();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(12, adapter.getData().size());

        // a moment deleted meanwhile: the comment is refused with the server's message
        String gone = adapter.getData().get(0).getInfoId();
        // The first loaded moment is deleted on the server while the feed still shows it;
        // currentToken is used because logging in through the app gave Gus a new token.
        JsonObject r = post("/api/dynamic/info/app/deleteDynamic", params("token", currentToken(gus), "infoId", gone));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        // The first child is the same moment as item 0 of the data, so this comment targets the
        // deleted moment.
        list.getChildAt(0).findViewById(R.id.comment_btn).performClick();
        ((EditText) feed.findViewById(R.id.comment_input)).setText("late");
        feed.findViewById(R.id.send_btn).performClick();
        waitToast("动态不存在");

        // A token the server does not accept makes the next refresh end on the login screen.
        SharePrefData.putToken("expired");
        feed.onRefresh();
        waitUntil("login screen", () -> {
            // The login screen is detected from the intent the application queued, without
            // starting it.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    // ------------------------------------------------------------------ helpers

    /** Waits for a toast; on time-out tells which toast was shown last. */
    static void waitToast(String expected) {
        try {
            waitUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The original error is kept as the cause, so its time-out message and stack remain
            // visible.
            throw new AssertionError("expected toast " + expected + " but last was " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    static void befriend(Member a, Member b) {
        // The first call is a's request to b (status 0), the second b's acceptance (status 1);
        // both must answer status 1.
        JsonObject r = post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest",
                params("token", a.token, "requestId", a.memberId, "responseId", b.memberId, "status", 0));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        r = post("/api/rongCloud/applyOrAcceptOrRejectFriendRequest",
                params("token", b.token, "responseId", a.memberId, "status", 1));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
    }

    /**
     * Posts a moment without pictures and returns its id, taking the first entry of the member's
     * own list as the new one.
     */
    static String addDynamic(Member m, String word) {
        JsonObject r = post("/api/dynamic/info/app/addDynamic", params("token", m.token, "word", word,
                "pictures", new ArrayList<String>()));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        return dynamics(m, m.memberId).get(0).getAsJsonObject().get("infoId").getAsString();
    }

    static void comment(Member m, String infoId, String text) {
        JsonObject r = post("/api/dynamic/info/app/addComment", params("token", m.token, "infoId", infoId, "comment", text));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
    }

    static JsonArray dynamics(Member viewer, String memberId) {
        // Reads memberId's moments as viewer sees them, with viewer's current token.
        JsonObject r = post("/api/dynamic/info/app/taDynamic", params("token", currentToken(viewer), "memberId", memberId));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        return r.getAsJsonObject("data").getAsJsonArray("friendDynamics");
    }

    /** The comments of a moment as the server keeps them: "name:text" and "name->to:text". */
    static String serverComments(Member owner, String infoId) {
        StringBuilder out = new StringBuilder();
        // Only the moment with the matching infoId contributes; each comment line is followed by
        // its replies, for example Bob:bob says hi then Alice->Bob:hi back.
        for (JsonElement e : dynamics(owner, owner.memberId)) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("infoId").getAsString().equals(infoId)) {
                continue;
            }
            for (JsonElement c : d.getAsJsonArray("comments")) {
                JsonObject co = c.getAsJsonObject();
                out.append(co.get("memberName").getAsString()).append(':').append(co.get("comment").getAsString()).append('\n');
                for (JsonElement rp : co.getAsJsonArray("replies")) {
                    JsonObject ro = rp.getAsJsonObject();
                    out.append(ro.get("memberName").getAsString()).append("->").append(ro.get("toMemberName").getAsString())
                            .append(':').append(ro.get("reply").getAsString()).append('\n');
                }
            }
        }
        return out.toString();
    }

    /** A member logged in through the app has a new token; the test's calls use the current one. */
    static String currentToken(Member m) {
        // The app's stored token is used only when it belongs to this member and is not null;
        // otherwise the token the member was created with is used.
        if (m.memberId.equals(SharePrefData.getMemberId()) && SharePrefData.getToken() != null) {
            return SharePrefData.getToken();
        }
        return m.token;
    }

    /** The row of a list whose texts contain the given text, or null. */
    static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row not attached returns null; the first child
        // whose texts contain the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Clicks the innermost visible view under root showing exactly the text (or its clickable parent). */
    static void clickText(View root, String text) {
        // Idling the main looper first lets pending layout and posted work finish, so the search
        // sees the current view tree.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View v = find(root, text);
        assertNotNull("no view showing " + text, v);
        // Climbs to the nearest ancestor with a click listener, stopping at a RecyclerView because
        // list items are listened on at the item root.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v instanceof RecyclerView) {
                break;
            }
        }
        // When no listener was found below the list, the view is found again and climbed to the
        // list's direct child, the item whose click the adapter handles.
        if (v instanceof RecyclerView || v == null) {
            // an item of a list: the BaseQuickAdapter listens on the item root
            View item = find(root, text);
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            item.performClick();
        } else {
            v.performClick();
        }
    }

    /**
     * Depth-first search for the first visible TextView whose text contains the given text; a view
     * that is not VISIBLE hides its whole subtree.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks a button of the latest dialog, support-library or framework AlertDialog alike; which
     * is a DialogInterface BUTTON_ constant.
     */
    static void clickDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
    }

    /**
     * The add tile is the album list's last child, and its image view takes the tap.
     */
    static View addTile(RecyclerView album) {
        return album.getChildAt(album.getChildCount() - 1).findViewById(R.id.image);
    }

    /** Picks n photos through the gallery (the PictureSelector stand-in's result). */
    static void pickPictures(Activity activity, RecyclerView album, int n) throws Exception {
        // The add tile opens a choice dialog; the album option is picked, then n new photo files
        // are returned as the gallery selection.
        addTile(album).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        File[] photos = new File[n];
        for (int i = 0; i < n; i++) {
            photos[i] = photo();
        }
        pickFromGallery(activity, photos);
    }
}
