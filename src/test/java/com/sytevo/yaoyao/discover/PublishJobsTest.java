/*
 * Robolectric tests of publishing inside a topic. The first test covers a mood post with album
 * pictures, a searched place and a view limit, then a voice post, the video length rule and a
 * recorded video. The second covers an article with its cover, its page, comments and the refusal
 * of a barred member. Each flow is driven through the app's screens, with the results of the
 * place, recorder and picker screens fed back through receiveResult, and is then checked against
 * the member's posts read from the server. Wheel pickers are reached through activity fields by
 * reflection.
 */
package com.sytevo.yaoyao.discover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.audio.AudioActivity;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.EssayDetailActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.LocationActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.ReleaseEssayActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.ReleaseTopicActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.TopicDynamicListActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.YaoBaActivity;
import com.sytevo.yaoyao.video.VideoRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.sytevo.yaoyao.discover.DynamicJobsTest.clickDialogButton;
import static com.sytevo.yaoyao.discover.DynamicJobsTest.clickText;
import static com.sytevo.yaoyao.discover.DynamicJobsTest.currentToken;
import static com.sytevo.yaoyao.discover.DynamicJobsTest.row;
import static com.sytevo.yaoyao.discover.DynamicJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a topic post and an article; the article page and its comments. */
@Config(qualifiers = "w360dp-h2400dp")
public class PublishJobsTest extends AppTest {

    /** Place, pictures and view limit; then a voice post (VIP); the 15-second video rule; a recorded video. */
    @Test
    public void publishesTopicPostsWithPlacePicturesAudioAndVideoRule() throws Exception {
        Member kim = newMember("Kim");
        // Kim is made a VIP on the server before login, ahead of the voice post.
        server.makeVip(kim.memberId);
        TopicDynamicListActivity topic = openTopic(kim);

        // The publish button opens a choice dialog, and the mood-post option opens the topic
        // release screen.
        ReleaseTopicActivity release = openRelease(topic, "发布动态", ReleaseTopicActivity.class);
        release.findViewById(R.id.title_right_container).performClick();
        assertEquals("请填写你的心情或上传图片", ShadowToast.getTextOfLatestToast());

        // two pictures from the album, uploaded as they are picked
        final RecyclerView album = release.findViewById(R.id.recycler);
        // Album pictures upload as they are picked; two pictures plus the add tile make 3 items.
        chooseAction(release, album, "从相册选择图片");
        pickFromGallery(release, photo(), photo());
        waitUntil("pictures uploaded", () -> album.getAdapter().getItemCount() == 3);

        // the place: a fix near 人民广场, a search, a pick
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A last known GPS fix on Robolectric's location manager gives the place screen a position
        // to search around.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2317);
        fix.setLongitude(121.4752);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        release.findViewById(R.id.ll_location).performClick();
        final LocationActivity place = next(LocationActivity.class);
        final RecyclerView places = place.findViewById(R.id.recycler);
        // The nearby list must hold more than one item and be visible before searching.
        waitUntil("places nearby", () -> places.getAdapter().getItemCount() > 1 && places.getVisibility() == View.VISIBLE);
        EditText search = place.findViewById(R.id.input);
        // Searching with an empty box is refused with a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        search.setText("博物馆");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search result", () -> row(places, "上海博物馆") != null && places.getVisibility() == View.VISIBLE);
        row(places, "上海博物馆").performClick();
        // Confirming finishes the place screen, and its result is handed back to the release
        // screen by hand.
        place.findViewById(R.id.title_right_container).performClick();
        assertTrue(place.isFinishing());
        shadowOf(release).receiveResult(place.getIntent(), shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());

        // view limit: friends only
        release.findViewById(R.id.ll_limit).performClick();
        // Row 1 of the limit picker is chosen; the server stores it as viewType 2, checked below.
        choose(release, "mLimitDialog", 1);

        ((EditText) release.findViewById(R.id.et_content)).setText("my mood");
        release.findViewById(R.id.title_right_container).performClick();
        final ReleaseTopicActivity first = release;
        waitUntil("published", first::isFinishing);
        JsonObject post = myPosts(kim).get(0).getAsJsonObject();
        assertEquals("my mood", post.get("activityText").getAsString());
        // activityType 2 marks this picture post; the voice and video posts below are types 4 and
        // 3.
        assertEquals("2", post.get("activityType").getAsString());
        assertEquals(2, post.getAsJsonArray("activityImages").size());
        assertEquals("上海博物馆", post.get("activityAddress").getAsString());
        // The stored latitude is the picked place's, not the 31.2317 of the device fix.
        assertEquals(31.2281, Double.parseDouble(post.get("latitude").getAsString()), 1e-6);
        assertEquals("2", post.get("viewType").getAsString());

        // a voice post: AudioActivity's result (a recording file and its length) is uploaded
        release = openRelease(topic, "发布动态", ReleaseTopicActivity.class);
        final RecyclerView album2 = release.findViewById(R.id.recycler);
        chooseAction(release, album2, "录音");
        // Choosing the recording row starts AudioActivity; its intent is taken from the
        // application's started activities.
        Intent recorder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), recorder.getComponent().getClassName());
        // the recorder asks for the microphone; a refusal is told (recording itself needs a device)
        AudioActivity audio = (AudioActivity) open(recorder);
        audio.findViewById(R.id.iv_center).performClick();
        // The permission request is answered as denied, using the request code the recorder last
        // asked with.
        audio.onRequestPermissionsResult(shadowOf(audio).getLastRequestedPermission().requestCode,
                new String[]{android.Manifest.permission.RECORD_AUDIO}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("缺少录音权限，无法使用录音功能", ShadowToast.getTextOfLatestToast());
        audio.finish();
        File voice = file("voice", ".amr", 2048);
        // A 2048-byte file and a length of 4 seconds come back as the recorder's result, in the
        // audio_record and audio_time extras.
        shadowOf(release).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().putExtra("audio_record", voice.getPath()).putExtra("audio_time", 4));
        final ReleaseTopicActivity second = release;
        waitUntil("voice uploaded", () -> second.findViewById(R.id.cl_audio).getVisibility() == View.VISIBLE);
        // The length 4 is shown as 4''.
        assertEquals("4''", ((android.widget.TextView) second.findViewById(R.id.tv_audio)).getText().toString());
        second.findViewById(R.id.title_right_container).performClick();
        waitUntil("voice published", second::isFinishing);
        post = postOfType(kim, "4");
        assertEquals("4", post.get("activityType").getAsString());
        assertTrue(post.get("audioUrl").getAsString().startsWith(server.baseUrl()));

        // a video from the album longer than 15 seconds is refused before upload
        release = openRelease(topic, "发布动态", ReleaseTopicActivity.class);
        final RecyclerView album3 = release.findViewById(R.id.recycler);
        chooseAction(release, album3, "从相册选择视频");
        File video = file("clip", ".mp4", 4096);
        // 16000 ms is 16 seconds, over the 15-second limit, so the pick is refused with a toast
        // before any upload.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "16000");
        pickFromGallery(release, video);
        assertEquals("视频时长超过15秒，请重新选择", ShadowToast.getTextOfLatestToast());
        // recording a video opens the recorder (camera and encoder need a device); its result, a
        // clip and its seconds, is uploaded with a thumbnail of the clip's middle frame
        chooseAction(release, album3, "拍摄视频");
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoRecordActivity.class.getName(), camera.getComponent().getClassName());
        File clip = file("record", ".mp4", 4096);
        // The clip gets a size, a 6000 ms length and a frame at 3000000 µs, which is 3 seconds,
        // the clip's middle, for the thumbnail.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 3000000, android.graphics.Bitmap.createBitmap(320, 240, android.graphics.Bitmap.Config.ARGB_8888));
        // The recorder's result carries the clip path and its length of 6 seconds.
        shadowOf(release).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("video_record", clip.getPath()).putExtra("video_time", 6));
        final ReleaseTopicActivity third = release;
        waitUntil("clip uploaded", () -> third.findViewById(R.id.iv_video_img).isShown());
        third.findViewById(R.id.title_right_container).performClick();
        waitUntil("video published", third::isFinishing);
        post = postOfType(kim, "3");
        assertEquals("6", post.get("videoDuration").getAsString());
        assertTrue(post.get("videoUrl").getAsString().startsWith(server.baseUrl()));
        assertTrue(post.get("videoImageUrl").getAsString().startsWith(server.baseUrl()));
        // Clip and thumbnail are separate uploads, so their URLs differ.
        assertFalse(post.get("videoUrl").getAsString().equals(post.get("videoImageUrl").getAsString()));
    }

    /** An article with a cover; its page, a comment, deleting it; a banned member refused. */
    @Test
    public void publishesArticleThenCommentsAndBannedMemberIsRefused() throws Exception {
        Member lee = newMember("Lee");
        TopicDynamicListActivity topic = openTopic(lee);
        ReleaseEssayActivity essay = openRelease(topic, "发布文章", ReleaseEssayActivity.class);

        // Missing fields are refused in turn: title, intro, content, then cover.
        essay.findViewById(R.id.title_right_container).performClick();
        assertEquals("请输入文章题目", ShadowToast.getTextOfLatestToast());
        ((EditText) essay.findViewById(R.id.et_title)).setText("On luck");
        essay.findViewById(R.id.title_right_container).performClick();
        assertEquals("请输入文章介绍", ShadowToast.getTextOfLatestToast());
        ((EditText) essay.findViewById(R.id.et_intro)).setText("a short intro");
        essay.findViewById(R.id.title_right_container).performClick();
        assertEquals("请输入文章内容", ShadowToast.getTextOfLatestToast());
        ((EditText) essay.findViewById(R.id.et_content)).setText("luck favours the prepared");
        essay.findViewById(R.id.title_right_container).performClick();
        assertEquals("请上传文章封面图", ShadowToast.getTextOfLatestToast());

        // a second pick while the first cover still uploads leaves that upload running
        for (int pick = 0; pick < 2; pick++) {
            // Two cover picks in a row, the second made while the first still uploads.
            essay.findViewById(R.id.iv_cover).performClick();
            pickFromGallery(essay, photo());
        }
        final ReleaseEssayActivity e = essay;
        // Publish is pressed on each poll until the cover upload is done and publishing finishes
        // the screen.
        waitUntil("cover uploaded", () -> {
            e.findViewById(R.id.title_right_container).performClick();
            return e.isFinishing();
        });
        // The topic list is given the published result by hand so it reloads.
        shadowOf(topic).receiveResult(essay.getIntent(), Activity.RESULT_OK, null);

        // the article in the list opens its page
        final RecyclerView posts = topic.findViewById(R.id.recycler);
        waitUntil("article listed", () -> row(posts, "On luck") != null);
        row(posts, "On luck").findViewById(R.id.ll_essay).performClick();
        final EssayDetailActivity detail = next(EssayDetailActivity.class);
        waitUntil("article shown", () -> texts(detail.getWindow().getDecorView()).contains("luck favours the prepared"));

        detail.findViewById(R.id.tv_comment).performClick();
        // Sending an empty comment is refused with a toast.
        detail.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.comment_input)).setText("well said");
        detail.findViewById(R.id.send_btn).performClick();
        waitUntil("comment shown", () -> texts(detail.findViewById(R.id.recycler)).contains("well said"));
        // The server copy is counted through article, which reads the article's detail.
        assertEquals(1, article(lee).getAsJsonArray("comments").size());
        clickText(detail.findViewById(R.id.recycler), "well said");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitToast("评论删除成功");
        assertEquals(0, article(lee).getAsJsonArray("comments").size());

        // the backend bars Lee; the list re-reads the setting on return and the page refuses
        server.banMember(lee.memberId, true);
        detail.finish();
        topic.onRefresh();
        topic.findViewById(R.id.title_right_container).performClick();
        waitToast("你已被加入黑名单，禁止发布动态");
        // The article page still opens for a barred member, but starting a comment is refused.
        row(posts, "On luck").findViewById(R.id.ll_essay).performClick();
        final EssayDetailActivity barred = next(EssayDetailActivity.class);
        waitUntil("article shown", () -> texts(barred.getWindow().getDecorView()).contains("luck favours the prepared"));
        barred.findViewById(R.id.tv_comment).performClick();
        assertEquals("你已被加入黑名单，禁止发表评论", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    static TopicDynamicListActivity openTopic(Member m) {
        // Logs m in and goes from discover to the topic list, then into the topic titled 今日运势分享.
        MainActivity main = loginAs(m);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.yao_btn) != null);
        main.findViewById(R.id.yao_btn).performClick();
        final YaoBaActivity yaoba = next(YaoBaActivity.class);
        final RecyclerView topics = yaoba.findViewById(R.id.recycler);
        waitUntil("topics", () -> row(topics, "今日运势分享") != null);
        row(topics, "今日运势分享").performClick();
        return next(TopicDynamicListActivity.class);
    }

    static <T extends Activity> T openRelease(TopicDynamicListActivity topic, String which, Class<T> type) {
        // Opens the publish choices, waits until the dialog shows the wanted label, clicks it and
        // returns the started screen of the given type.
        topic.findViewById(R.id.title_right_container).performClick();
        waitUntil("publish choices", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(which);
        });
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), which);
        return next(type);
    }

    /** Taps the add tile and chooses a row of the media picker by its label. */
    static void chooseAction(Activity release, RecyclerView album, String label) throws Exception {
        // The last album child is the add tile; tapping it creates the picker held in mFileDialog.
        album.getChildAt(album.getChildCount() - 1).findViewById(R.id.image).performClick();
        waitUntil("media picker", () -> field(release, "mFileDialog") != null);
        OptionsPickerView<?> picker = (OptionsPickerView<?>) field(release, "mFileDialog");
        java.util.List<String> labels = new ArrayList<>();
        // The labels' order gives the picker row, for example 录音 is row 4; a label not in the list
        // gives -1.
        java.util.Collections.addAll(labels, "拍摄图片", "从相册选择图片", "拍摄视频", "从相册选择视频", "录音");
        choose(release, "mFileDialog", labels.indexOf(label));
        assertTrue(picker != null);
    }

    /** Selects a row of a wheel picker dialog kept in a field and confirms. */
    static void choose(Activity activity, String fieldName, int row) throws Exception {
        OptionsPickerView<?> picker = (OptionsPickerView<?>) field(activity, fieldName);
        // The picker must be showing; the row is set on the first wheel and the dialog's confirm
        // button applies it.
        assertTrue(picker.isShowing());
        picker.setSelectOptions(row, 0, 0);
        picker.getDialog().findViewById(R.id.confirm).performClick();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, so an inherited field throws
        // NoSuchFieldException; setAccessible lets private fields be read.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static File file(String prefix, String suffix, int size) throws Exception {
        // A temp file filled with size zero bytes, closed before it is returned.
        File file = File.createTempFile(prefix, suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    static JsonArray myPosts(Member m) {
        // Type 2 with page 1 reads the first page of the member's own posts.
        JsonObject r = post("/api/app/topics/getTopicActivity", params("token", currentToken(m), "type", "2", "pageIndex", 1));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        return r.getAsJsonObject("data").getAsJsonArray("records");
    }

    static JsonObject postOfType(Member m, String type) {
        // Returns the first of the member's posts with the given activityType, or fails the test.
        for (JsonElement e : myPosts(m)) {
            if (type.equals(e.getAsJsonObject().get("activityType").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no post of type " + type);
    }

    static JsonObject article(Member m) {
        for (JsonElement e : myPosts(m)) {
            JsonObject o = e.getAsJsonObject();
            // The first post carrying an activityArticle has its detail fetched by article id, and
            // that detail's data is returned.
            if (o.has("activityArticle")) {
                JsonObject r = post("/api/app/topics/getArticleDetail", params("token", currentToken(m),
                        "articleId", o.getAsJsonObject("activityArticle").get("articleId").getAsString()));
                return r.getAsJsonObject("data");
            }
        }
        throw new AssertionError("no article");
    }
}
