/*
 * Robolectric tests of two discover screens, both reached from the discover tab. The first opens
 * an article from the news list and checks its body both in the page's texts and in the HTML
 * handed to its WebView. The second opens a moment's picture full screen and drives its pager, its
 * dot indicator and a single tap that closes it. Row lookup comes from DynamicJobsTest, while
 * webView and selected reach into the view tree and the indicator's private state.
 */
package com.sytevo.yaoyao.discover;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.DotsIndicator;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.discover.DynamicActivity;
import com.sytevo.yaoyao.ui.activity.discover.InfomationListActivity;
import com.sytevo.yaoyao.ui.activity.discover.InformationDetailActivity;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.sytevo.yaoyao.discover.DynamicJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news list and article; a moment's pictures full screen with the dots. */
@Config(qualifiers = "w360dp-h2400dp")
public class NewsImagesJobsTest extends AppTest {

    @Test
    public void newsListOpensArticle() {
        Member max = newMember("Max");
        MainActivity main = loginAs(max);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.news_btn) != null);
        main.findViewById(R.id.news_btn).performClick();
        final InfomationListActivity news = next(InfomationListActivity.class);
        final RecyclerView list = news.findViewById(R.id.recycler);
        // News rows load after the screen opens, so the test polls for two known titles.
        waitUntil("news", () -> row(list, "什么是四柱八字") != null && row(list, "农历闰月是怎么来的") != null);
        row(list, "什么是四柱八字").performClick();
        final InformationDetailActivity detail = next(InformationDetailActivity.class);
        waitUntil("article", () -> texts(detail.getWindow().getDecorView()).contains("四柱八字以出生的年、月、日、时各配一对天干地支。"));
        WebView web = webView(detail.getWindow().getDecorView());
        // The WebView's content is read back from the data last passed to loadDataWithBaseURL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每柱由一个天干和一个地支组成"));
    }

    @Test
    public void momentPicturesFullScreenWithDots() throws Exception {
        Member ned = newMember("Ned");
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three photos are uploaded first, and the values returned become the moment's picture
            // list.
            pictures.add(YaoBaJobsTest.upload(ned, "image", java.nio.file.Files.readAllBytes(photo().toPath())));
        }
        JsonObject r = post("/api/dynamic/info/app/addDynamic", params("token", ned.token, "word", "three shots", "pictures", pictures));
        assertEquals(r.toString(), 1, r.get("status").getAsInt());

        MainActivity main = loginAs(ned);
        main.findViewById(R.id.discover).performClick();
        waitUntil("discover tab", () -> main.findViewById(R.id.dynamic_btn) != null);
        main.findViewById(R.id.dynamic_btn).performClick();
        final DynamicActivity feed = next(DynamicActivity.class);
        final RecyclerView list = feed.findViewById(R.id.recycler);
        // Waits until the album inside the row has laid out all three pictures, so child 1 exists
        // to tap.
        waitUntil("moment", () -> row(list, "three shots") != null
                && ((RecyclerView) row(list, "three shots").findViewById(R.id.album_recycler)).getChildCount() == 3);
        ((RecyclerView) row(list, "three shots").findViewById(R.id.album_recycler)).getChildAt(1).performClick();

        final ViewImageActivity viewer = next(ViewImageActivity.class);
        ViewPager pager = viewer.findViewById(R.id.view_page);
        DotsIndicator dots = viewer.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        // Opening the second picture starts both pager and indicator at index 1; moving the pager
        // to 2 moves the dot with it.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, selected(dots));
        pager.setCurrentItem(2);
        assertEquals(2, selected(dots));

        // a single tap on the picture (PhotoView confirms it after the double-tap timeout)
        android.view.View photo = ((android.view.ViewGroup) pager.getChildAt(0)).findViewById(R.id.photoView);
        // The photo's height equals the pager's, so the picture fills the screen.
        assertEquals(pager.getHeight(), photo.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make one tap.
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // Advancing the clock 600 ms passes the double-tap timeout, so the tap is taken as a
        // single tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitUntil("a tap closes the viewer", viewer::isFinishing);
    }

    /**
     * Depth-first search returning the first WebView under v, or null.
     */
    static WebView webView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    static int selected(DotsIndicator dots) throws Exception {
        // The selected dot is read from the indicator's private mSelectedIndex field by
        // reflection.
        java.lang.reflect.Field f = DotsIndicator.class.getDeclaredField("mSelectedIndex");
        f.setAccessible(true);
        return f.getInt(dots);
    }
}
