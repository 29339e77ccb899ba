/*
 * Checks the my page on first show and the album and image viewer it leads to. openMine taps the
 * mine tab and returns the MineFragment once it is visible; recyclers gathers every RecyclerView
 * under a view in tree order. The test makes the member a VIP and posts a dynamic with two
 * pictures, so the page must show member status, a two-item album grid and the unverified status
 * without a pull, and the album screen's last grid must open the viewer at the tapped picture.
 */
package com.sytevo.yaoyao.mine;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.ui.activity.mine.AlbumActivity;
import com.sytevo.yaoyao.ui.fragment.MineFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The my page, and the albums and the image viewer. */
public class MinePageTest extends AppTest {

    static MineFragment openMine(MainActivity main) {
        main.findViewById(R.id.mine).performClick();
        // Only the first MineFragment found is used; the wait is on its visibility, which follows
        // the tab switch.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                waitUntil("the mine tab", () -> f.isVisible());
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no MineFragment");
    }

    /**
     * Pre-order walk, so an outer RecyclerView is added before any nested in it; out is returned
     * so a call can start with a new list.
     */
    static List<RecyclerView> recyclers(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recyclers(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void myPageShowsProfileAlbumAndIdentityOnFirstShow() {
        Member member = newMember("Mia");
        // Membership is set on the server, which is why getIsMember must read true.
        server.makeVip(member.memberId);
        String p1 = server.baseUrl() + "/files/p1.jpg";
        String p2 = server.baseUrl() + "/files/p2.jpg";
        // A dynamic with two pictures gives the album grid its two items.
        assertEquals(1, post("/api/dynamic/info/app/addDynamic", params("token", member.token, "word", "hi",
                "pictures", Arrays.asList(p1, p2))).get("status").getAsInt());

        MainActivity main = loginAs(member);
        MineFragment mine = openMine(main);
        View root = mine.getView();

        // cached profile at once
        String shown = texts(root);
        assertTrue(shown, shown.contains("Mia"));
        assertTrue(shown, shown.contains("ID:" + SharePrefData.getSn()));
        assertTrue(mine.getBinding().getIsMember());
        // album and identity status load when the tab is first shown, without a pull
        waitUntil("the album grid", () -> mine.getBinding().recycler.getVisibility() == View.VISIBLE
                && mine.getBinding().recycler.getAdapter().getItemCount() == 2);
        waitUntil("the identity status", () -> "未认证".equals(mine.getBinding().getIdentityText()));

        // the album screen: avatar album first, then the day's photos; a photo opens the viewer
        root.findViewById(R.id.album_btn).performClick();
        AlbumActivity album = next(AlbumActivity.class);
        waitUntil("the album rows", () -> texts(album.getWindow().getDecorView()).contains("头像相册"));
        List<RecyclerView> grids = recyclers(album.getWindow().getDecorView(), new ArrayList<RecyclerView>());
        // The last RecyclerView in tree order is taken as the day's photo grid.
        RecyclerView dayGrid = grids.get(grids.size() - 1);
        assertEquals(2, dayGrid.getAdapter().getItemCount());
        // The grid has no real size yet; measuring it 1080 wide and laying it out creates child
        // views to click.
        dayGrid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        dayGrid.layout(0, 0, 1080, dayGrid.getMeasuredHeight());
        // Child 1 is the second photo, so the viewer must get both URLs and open on index 1.
        dayGrid.getChildAt(1).performClick();
        ViewImageActivity viewer = next(ViewImageActivity.class);
        assertEquals(Arrays.asList(p1, p2), viewer.getIntent().getStringArrayListExtra("data"));
        assertEquals(1, viewer.getBinding().viewPage.getCurrentItem());
    }
}
