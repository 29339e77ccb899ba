/*
 * Drives the topic forum end to end against the test server. Hal's three t1 posts (text,
 * voice-only and video) and Ivy's t2 post are seeded through HTTP calls, then the UI is driven
 * while logged in as Ivy. Each UI action is confirmed by polling the server with activity() or
 * mine() inside waitUntil, and often by the row's visible text as well. The steps share one screen
 * stack and run in order: the comment is deleted before sharing and reporting, and the topic
 * screen is finished before My Records is opened from the forum screen.
 */
package com.sytevo.yaoyao.discover;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.CommentInputPopuwindow;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.MyRecordActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.TopicDynamicListActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.VideoPlayerActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.YaoBaActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;

import static com.sytevo.yaoyao.discover.DynamicJobsTest.clickDialogButton;
import static com.sytevo.yaoyao.discover.DynamicJobsTest.clickText;
import static com.sytevo.yaoyao.discover.DynamicJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 遥吧 topic forum — topics, a topic's posts, like, collect, comment, report, my records. */
@Config(qualifiers = "w360dp-h2400dp")
public class YaoBaJobsTest extends AppTest {

    @Test
    public void topicForumLikeCollectCommentReportAndRecords() throws Exception {
        Member hal = newMember("Hal");
        Member ivy = newMember("Ivy");
        server.makeVip(hal.memberId);
        publish(hal, "t1", "hal's fortune", null);
        // The eight bytes are uploaded as type "voice". The returned server path becomes the
        // audioUrl, so publish() marks the next post as activityType 4.
        String voice = upload(hal, "voice", new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        // The voice post has empty text, so row() cannot find it by text. The test finds it later
        // with firstWithAudio().
        publish(hal, "t1", "", voice);
        publish(ivy, "t2", "ivy's dream", null);
        String clip = upload(hal, "video", new byte[4096]);
        // The video post is published directly because publish() only builds type 1 or 4 posts.
        // Here it is activityType 3, with videoUrl and videoImageUrl both set to the uploaded
        // path.
        JsonObject v = post("/api/app/topics/publishTopicActivity", params("token", hal.token, "topicId", "t1",
                "activityText", "hal's clip", "activityType", "3", "videoUrl", clip, "videoImageUrl", clip,
                "videoDuration", "5", "viewType", "1", "activityImages", new ArrayList<String>()));
        assertEquals(v.toString(), 1, v.get("status").getAsInt());

        MainActivity main = loginAs(ivy);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.yao_btn) != null);
        main.findViewById(R.id.yao_btn).performClick();
        final YaoBaActivity yaoba = next(YaoBaActivity.class);
        final RecyclerView topics = yaoba.findViewById(R.id.recycler);
        waitUntil("topics", () -> row(topics, "今日运势分享") != null);
        row(topics, "今日运势分享").performClick();
        final TopicDynamicListActivity topic = next(TopicDynamicListActivity.class);
        final RecyclerView posts = topic.findViewById(R.id.recycler);
        waitUntil("hal's posts", () -> row(posts, "hal's fortune") != null);

        // like, then collect
        row(posts, "hal's fortune").findViewById(R.id.tv_zan).performClick();
        // Both the server's zanCount and the row's tv_zan label must reach "1" before moving on.
        waitUntil("liked", () -> "1".equals(activity(ivy, "hal's fortune").get("zanCount").getAsString()));
        waitUntil("like count shown", () -> "1".equals(((TextView) row(posts, "hal's fortune").findViewById(R.id.tv_zan)).getText().toString()));
        row(posts, "hal's fortune").findViewById(R.id.cb_collection).performClick();
        waitUntil("collected", () -> "1".equals(activity(ivy, "hal's fortune").get("isCollect").getAsString()));

        // comment: empty text refused, then sent; own comment deleted
        row(posts, "hal's fortune").findViewById(R.id.tv_comment).performClick();
        View input = popup(topic);
        // Sending with an empty input must produce the refusal toast. The popup is then fetched
        // again after a second tap on tv_comment.
        input.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        row(posts, "hal's fortune").findViewById(R.id.tv_comment).performClick();
        input = popup(topic);
        ((EditText) input.findViewById(R.id.comment_input)).setText("so true");
        input.findViewById(R.id.send_btn).performClick();
        waitUntil("comment sent", () -> activity(ivy, "hal's fortune").getAsJsonArray("comments").size() == 1);
        final com.sytevo.yaoyao.adapter.TopicDynamicAdapter adapter = (com.sytevo.yaoyao.adapter.TopicDynamicAdapter) posts.getAdapter();
        waitUntil("comment counted", () -> "1".equals(((TextView) row(posts, "hal's fortune").findViewById(R.id.tv_comment)).getText().toString()));
        // The comment is read from the adapter's data rather than from the view. Index 0 is the
        // only comment, since the server reported exactly one.
        com.sytevo.yaoyao.data.TopicDynamicListData.TopicComment own = adapter.getData().get(indexOf(adapter, "hal's fortune")).getComments().get(0);
        assertEquals("so true", own.getCommentContent());
        // tapping the text of her own comment line offers deletion
        waitUntil("comment line shown", () -> ((RecyclerView) row(posts, "hal's fortune").findViewById(R.id.comment_recycler)).getChildCount() == 1);
        // The check on child 0 of the nested comment list is valid only because the earlier wait
        // found exactly one attached child.
        TextView line = ((RecyclerView) row(posts, "hal's fortune").findViewById(R.id.comment_recycler)).getChildAt(0).findViewById(R.id.comment_content);
        assertTrue(line.isShown() && line.getHeight() > 0);
        android.text.Spanned text = (android.text.Spanned) line.getText();
        // The clickable span is taken from the last character of the rendered line. If no
        // ClickableSpan covers it, the [0] access throws and the test fails.
        text.getSpans(text.length() - 1, text.length(), android.text.style.ClickableSpan.class)[0].onClick(line);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("comment deleted", () -> activity(ivy, "hal's fortune").getAsJsonArray("comments").size() == 0);

        // share without WeChat on the device
        row(posts, "hal's fortune").findViewById(R.id.tv_share).performClick();
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());

        // the voice post: a tap downloads the recording and plays it
        File downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Counting existing .amr files first means a download left by an earlier run does not
        // satisfy the wait. Exactly one new file is required.
        final int before = amrCount(downloads);
        waitUntil("voice row", () -> firstWithAudio(posts) != null);
        firstWithAudio(posts).findViewById(R.id.tv_audio).performClick();
        waitUntil("voice downloaded", () -> amrCount(downloads) == before + 1);

        // the video post: the player downloads the clip and plays the local copy
        row(posts, "hal's clip").findViewById(R.id.iv_video_img).performClick();
        final VideoPlayerActivity player = next(VideoPlayerActivity.class);
        waitUntil("clip playing", () -> {
            String path = shadowOf((android.widget.VideoView) player.findViewById(R.id.video_view)).getVideoPath();
            // The path must end in .mp4 and the file must have the uploaded 4096 bytes. This shows
            // the VideoView plays the local copy, not the remote URL.
            return path != null && path.endsWith(".mp4") && new File(path).length() == 4096;
        });
        player.finish();

        // report Hal's post
        row(posts, "hal's fortune").findViewById(R.id.iv_report).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // my records: collected posts, then my own post deleted
        topic.finish();
        yaoba.findViewById(R.id.title_right_container).performClick();
        final MyRecordActivity record = next(MyRecordActivity.class);
        record.findViewById(R.id.iv_collection).performClick();
        final TopicDynamicListActivity collected = next(TopicDynamicListActivity.class);
        final RecyclerView collectedPosts = collected.findViewById(R.id.recycler);
        waitUntil("collected list", () -> row(collectedPosts, "hal's fortune") != null);
        collected.finish();
        record.findViewById(R.id.iv_release).performClick();
        final TopicDynamicListActivity mine = next(TopicDynamicListActivity.class);
        final RecyclerView myPosts = mine.findViewById(R.id.recycler);
        waitUntil("my posts", () -> row(myPosts, "ivy's dream") != null);
        // In the member's own post list, iv_report leads to deletion once the positive button is
        // pressed. Ivy published only one post, so mine(ivy) must become empty.
        row(myPosts, "ivy's dream").findViewById(R.id.iv_report).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("deleted", () -> row(myPosts, "ivy's dream") == null);
        assertEquals(0, mine(ivy).size());
    }

    // ------------------------------------------------------------------ helpers

    static View popup(Activity activity) throws Exception {
        // The main looper is drained first so a pending popup show has run before isShowing is
        // checked. getDeclaredField only looks at the activity's own class, not its superclasses.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.lang.reflect.Field f = activity.getClass().getDeclaredField("mCommentPopuwindow");
        f.setAccessible(true);
        CommentInputPopuwindow window = (CommentInputPopuwindow) f.get(activity);
        assertTrue(window.getPopupWindow().isShowing());
        return window.getPopupWindow().getContentView();
    }

    /**
     * This is a linear scan of the adapter data. The first post with equal text wins, and a
     * missing post fails with AssertionError.
     */
    static int indexOf(com.sytevo.yaoyao.adapter.TopicDynamicAdapter adapter, String text) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (text.equals(adapter.getData().get(i).getActivityText())) {
                return i;
            }
        }
        throw new AssertionError("no post " + text);
    }

    /**
     * Only attached children are scanned, so a voice row that is not laid out yields null. Callers
     * wrap this in waitUntil.
     */
    static View firstWithAudio(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View audio = list.getChildAt(i).findViewById(R.id.tv_audio);
            if (audio != null && audio.getVisibility() == View.VISIBLE && audio.isShown()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static int amrCount(File dir) {
        // A missing downloads directory and a failed listing both count as 0.
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".amr"));
        return files == null ? 0 : files.length;
    }

    /**
     * The bytes are sent Base64-encoded in the "file" parameter. The stored path is read from
     * data.path.
     */
    static String upload(Member m, String type, byte[] bytes) {
        JsonObject r = post("/api/common/uploadFile", params("token", DynamicJobsTest.currentToken(m), "type", type,
                "file", Base64.getEncoder().encodeToString(bytes)));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        return r.getAsJsonObject("data").get("path").getAsString();
    }

    static void publish(Member m, String topicId, String text, String audioUrl) {
        // A null audioUrl makes a type 1 text post with an empty audioUrl. Otherwise the post is
        // type 4. audioDuration is "3" either way.
        JsonObject r = post("/api/app/topics/publishTopicActivity", params("token", DynamicJobsTest.currentToken(m),
                "topicId", topicId, "activityText", text, "activityType", audioUrl == null ? "1" : "4",
                "audioUrl", audioUrl == null ? "" : audioUrl, "audioDuration", "3", "viewType", "1",
                "activityImages", new ArrayList<String>()));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
    }

    /** A post of topic t1 with the given text, as the viewer sees it. */
    static JsonObject activity(Member viewer, String text) {
        // Only page 1 of topic t1 is searched, with type "1". A post on a later page, or in
        // another topic, ends in the AssertionError below.
        JsonObject r = post("/api/app/topics/getTopicActivity", params("token", DynamicJobsTest.currentToken(viewer),
                "type", "1", "topicId", "t1", "pageIndex", 1));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        for (com.google.gson.JsonElement e : r.getAsJsonObject("data").getAsJsonArray("records")) {
            if (text.equals(e.getAsJsonObject().get("activityText").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + text);
    }

    static JsonArray mine(Member m) {
        // Type "2" with no topicId returns the member's own posts, page 1 only. The status is not
        // asserted here, unlike the other calls.
        JsonObject r = post("/api/app/topics/getTopicActivity", params("token", DynamicJobsTest.currentToken(m),
                "type", "2", "pageIndex", 1));
        return r.getAsJsonObject("data").getAsJsonArray("records");
    }
}
