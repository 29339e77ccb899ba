/*
 * End-to-end Robolectric tests of the yao tab, driving real activities and fragments against the
 * test server and checking each step both in bindings and through the server's API. Each test
 * creates its own members and logs one in, granting the location and media permissions first. It
 * then reaches a feature through the home fragment's buttons or its "measure" dialog. Paid
 * features open PayActivity, and their results are handed back to the caller with returnResult.
 * The helpers at the end share one way of working: started activities are read from and removed
 * from the application shadow's queue, and asynchronous screens are polled with waitUntil until a
 * binding value or list changes. Key lists and key balls are laid out and drawn on a fixed 1080 x
 * 1920 area before they are clicked or touched.
 */
package com.sytevo.yaoyao.yao;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.SearchZMJLKeyAdapter;
import com.sytevo.yaoyao.custom.OpenMemberDialog;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoFriendListData;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.databinding.ActivityWxtBinding;
import com.sytevo.yaoyao.databinding.ActivityZmjlBinding;
import com.sytevo.yaoyao.databinding.ActivityZmresultBinding;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.friend.ConditionSearchFriendActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.mine.VipActivity;
import com.sytevo.yaoyao.ui.activity.yao.MeasureMatchActivity;
import com.sytevo.yaoyao.ui.activity.yao.MeasureResultActivity;
import com.sytevo.yaoyao.ui.activity.yao.PayActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoFriendListActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoMatchActivity;
import com.sytevo.yaoyao.ui.activity.yao.YaoMeasureActivity;
import com.sytevo.yaoyao.ui.activity.yao.wxt.WXTActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSListActivity;
import com.sytevo.yaoyao.ui.activity.yao.zmjl.SearchZMJLKeyActivity;
import com.sytevo.yaoyao.ui.activity.yao.zmjl.ZMJLActivity;
import com.sytevo.yaoyao.ui.activity.yao.zmjl.ZMResultActivity;
import com.sytevo.yaoyao.ui.fragment.YaoHomeFragment;
import com.sytevo.yaoyao.ui.fragment.YaoMatchFragment;
import com.sytevo.yaoyao.ui.fragment.YaoMeasureFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The yao tab's home, readings, matches and paying. */
public class YaoJobsTest extends AppTest {

    /** Today's home after a location fix; add, say hello, dislike, the VIP gate and the measure dialog. */
    @Test
    public void homeShowsTodayRecommendationAndOpensReadings() {
        // The nanoTime suffix keeps the nickname unique across runs; she is set to sex 0 and
        // placed about 30 m from the fix loginWithFix supplies, so she qualifies for the nearby
        // list.
        Member her = newMember("Lily" + System.nanoTime() % 10000);
        setSex(her, 0);
        post("/api/member/app/updateMemberLocation", params("token", her.token, "latitude", 31.2301,
                "longitude", 121.4738, "city", "上海市"));
        Member me = newMember("Tom");
        // loginWithFix returns only after the home has loaded today's reading, so the first wait
        // below passes straight away.
        MainActivity main = loginWithFix(me);
        final YaoHomeFragment home = fragment(main, YaoHomeFragment.class);

        waitUntil("today's reading", () -> home.getBinding().getMeasureResult() != null);
        assertTrue(home.getBinding().getMeasureResult().startsWith("今日"));
        assertTrue(home.getBinding().getHaveRecommend());
        String recommended = home.getBinding().getRecommendFriendNick();
        assertTrue(texts(home.getView()).contains(recommended));
        assertEquals(View.VISIBLE, home.getBinding().nearbyRecycler.getVisibility());
        boolean herNearby = false;
        // ORs over every nearby entry, so her position in the list does not matter.
        for (Object o : ((BaseQuickAdapter<?, ?>) home.getBinding().nearbyRecycler.getAdapter()).getData()) {
            herNearby |= her.memberId.equals(((YaoHomeData.NearbyFriend) o).getMemberId());
        }
        assertTrue(herNearby);

        home.getView().findViewById(R.id.hellow_btn).performClick();
        // The hello button starts an intent whose data URI carries targetId; that id is reused
        // below to check the friend application and the dislike.
        String friendId = startedIntent().getData().getQueryParameter("targetId");
        assertFalse(friendId.isEmpty());

        home.getView().findViewById(R.id.add_friend_btn).performClick();
        waitUntil("the apply toast", () -> "好友申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Searches the whole JSON text of the new-friend list, so the id may appear anywhere in
        // the reply.
        assertTrue(post("/api/relation/friend/app/new/list", params("token", SharePrefData.getToken())).toString()
                .contains(friendId));

        home.getView().findViewById(R.id.dislike_btn).performClick();
        waitUntil("the empty recommendation", () -> !home.getBinding().getHaveRecommend());
        // The dislike must also remove the friend from the server's daily recommendation, not just
        // hide the card.
        JsonObject again = post("/api/match/app/dailyRecommend", params("token", SharePrefData.getToken()));
        assertFalse(again.toString().contains(friendId));

        home.getView().findViewById(R.id.match_btn).performClick();
        // A new member is not a VIP, so the match button leads to VipActivity.
        assertEquals(VipActivity.class.getName(), startedIntent().getComponent().getClassName());

        // opens and entries are parallel arrays, entry i being expected to start opens[i]; each
        // round re-fetches the dialog through measureDialog, so the dialog must still be showing
        // after each entry is clicked.
        Class<?>[] opens = {YaoMeasureActivity.class, YaoMatchActivity.class, WXTActivity.class,
                ZMJLActivity.class, YCSListActivity.class};
        int[] entries = {R.id.iv_yscs, R.id.iv_match, R.id.iv_wxt, R.id.iv_zmjl, R.id.iv_ycs};
        home.getView().findViewById(R.id.measure_btn).performClick();
        for (int i = 0; i < entries.length; i++) {
            Dialog dialog = measureDialog(home);
            dialog.findViewById(entries[i]).performClick();
            assertEquals(opens[i].getName(), startedIntent().getComponent().getClassName());
        }
        final Dialog dialog = measureDialog(home);
        dialog.findViewById(R.id.iv_close).performClick();
        // The close click only posts the dismissal; running the main looper lets it take effect
        // before isShowing is checked.
        idle();
        assertFalse(dialog.isShowing());

        // with location off, a refresh says so and still loads today's page
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off no fix can be had; clearing measureResult first makes the last
        // wait observe a fresh load rather than the old value.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        home.getBinding().setMeasureResult(null);
        home.onRefresh();
        waitUntil("the location failure", () -> "定位失败".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("today's reading again", () -> home.getBinding().getMeasureResult() != null);
    }

    /** A lunar-date reading costs a non-member; balance pays it after a failed try, WeChat cannot. */
    @Test
    public void measureReadingIsPaidFromBalance() {
        Member me = newMember("Ann");
        MainActivity main = login(me);
        // login grants permissions but sets no location, unlike loginWithFix.
        YaoMeasureActivity measure = openFromDialog(main, R.id.iv_yscs, YaoMeasureActivity.class);
        final YaoMeasureFragment fragment = fragment(measure, YaoMeasureFragment.class);
        waitUntil("today's header", () -> fragment.getBinding().getLunarMonthDay() != null);

        View root = fragment.getView();
        root.findViewById(R.id.others_btn).performClick();
        root.findViewById(R.id.measure_btn).performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity does not consume the queue, and null proves the missing birthday
        // stopped the flow before any screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        root.findViewById(R.id.birthday_btn).performClick();
        // The date picker is found through the activity and then searched from its root view, so
        // its lunar, year and confirm controls are reached wherever it is attached.
        View picker = measure.findViewById(R.id.lunar_btn).getRootView();
        // The year wheel index is taken as the year minus 1900, 92 for 1992, which the
        // startsWith("1992-") assert then confirms.
        picker.findViewById(R.id.lunar_btn).performClick();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(1992 - 1900);
        picker.findViewById(R.id.confirm_btn).performClick();
        assertTrue(fragment.getBinding().getBirthday().startsWith("1992-"));
        root.findViewById(R.id.measure_btn).performClick();

        PayActivity pay = next(PayActivity.class);
        // Cost type 2 is what PayActivity receives for this reading; confirming with no method
        // chosen leaves the screen open.
        assertEquals(2, pay.getPayCostType());
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        idle();
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.check_wx_pay).performClick();
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        waitUntil("the WeChat refusal", () -> "请先安装微信应用".equals(ShadowToast.getTextOfLatestToast()));

        pay.findViewById(R.id.check_balance_pay).performClick();
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        // A new member has no balance, so paying from it is refused and PayActivity stays open for
        // another try.
        waitUntil("the balance refusal", () -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        server.addBalance(me.memberId, "100");
        // Balance is still the selected method, so after adding 100 the same confirm click pays
        // and opens the result.
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        MeasureResultActivity result = next(MeasureResultActivity.class);
        String reading = result.getIntent().getStringExtra("result");
        assertTrue(reading != null && !reading.isEmpty());
        // The window must show at least the reading's first ten characters.
        assertTrue(texts(result.getWindow().getDecorView()).contains(reading.substring(0, 10)));
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // PayActivity finishes with RESULT_OK and passes the same reading back under
        // "measure_result".
        assertEquals(reading, shadowOf(pay).getResultIntent().getStringExtra("measure_result"));
        JsonObject page = post("/api/measure/app/member/toMeasurePage", params("token", SharePrefData.getToken()));
        // The server's measure page must now carry dateType 0 for this member.
        assertTrue(page.toString().contains("\"dateType\":0"));
    }

    /** The match gate sends a non-member to VipActivity; Alipay cannot pay here, balance can; then the member matches birthdays. */
    @Test
    public void memberActivatesVipThenMatchesBirthdays() {
        Member me = newMember("Vic");
        MainActivity main = login(me);
        YaoHomeFragment home = fragment(main, YaoHomeFragment.class);
        home.getView().findViewById(R.id.match_btn).performClick();
        VipActivity vip = next(VipActivity.class);
        assertFalse(vip.getBinding().getIsMember());

        vip.findViewById(R.id.open_vip_btn).performClick();
        waitUntil("the open-member sheet", () -> ShadowDialog.getLatestDialog() instanceof OpenMemberDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.open_btn).performClick();
        // Tapping open closes the sheet before PayActivity starts.
        assertFalse(sheet.isShowing());
        final PayActivity pay = next(PayActivity.class);
        assertEquals(1, pay.getPayCostType());
        // With no balance yet the pay screen flags the balance as short, and its current price
        // must appear in the sheet's text.
        assertTrue(pay.getBinding().getIsBalanceLack());
        assertTrue(texts(sheet.getWindow().getDecorView()).contains(pay.getBinding().getCurrentPrice()));

        pay.findViewById(R.id.check_al_pay).performClick();
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        waitUntil("the Alipay failure", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // A failed Alipay attempt keeps the pay screen open and leaves the VIP screen's member
        // flag off.
        assertFalse(vip.getBinding().getIsMember());

        server.addBalance(me.memberId, "500");
        pay.findViewById(R.id.check_balance_pay).performClick();
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        waitUntil("the payment", pay::isFinishing);
        // A balance payment of 500 marks the member in SharePrefData at once, but VipActivity's
        // binding changes only after PayActivity's result is delivered to it by returnResult.
        assertEquals(1, SharePrefData.getMemberStatus());
        returnResult(vip, pay);
        assertTrue(vip.getBinding().getIsMember());

        // The same match button that led to VipActivity now opens the birthday match screen.
        home.getView().findViewById(R.id.match_btn).performClick();
        final MeasureMatchActivity match = next(MeasureMatchActivity.class);
        match.findViewById(R.id.measure_btn).performClick();
        waitUntil("the refusal", () -> "请选择双方的出生时间".equals(ShadowToast.getTextOfLatestToast()));
        // Without both birthdays the score stays null.
        assertNull(match.getBinding().getScore());

        match.findViewById(R.id.others_birthday_btn).performClick();
        // This picker comes from the pickerview library, so its ids are that library's; index 95
        // is taken as 1995 on the same minus-1900 basis.
        View picker = match.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).getRootView();
        ((WheelView) picker.findViewById(com.bigkoo.pickerview.R.id.year)).setCurrentItem(1995 - 1900);
        picker.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        assertTrue(match.getBinding().getOthersBirthday().startsWith("1995-"));
        match.findViewById(R.id.measure_btn).performClick();
        waitUntil("the score", () -> match.getBinding().getScore() != null);
        // The score is kept as a string and must parse as a non-negative integer.
        assertTrue(Integer.parseInt(match.getBinding().getScore()) >= 0);
    }

    /** The daily match, its VIP gate, and the yao-friends list, paged and filtered by sex. */
    @Test
    public void dailyMatchAndFilteredFriendList() {
        // A per-run tag isolates this test's members: twelve set to sex 0 and one man left at
        // whatever sex newMember gives, who must not pass the female filter.
        String tag = "F" + System.nanoTime() % 100000;
        for (int i = 0; i < 12; i++) {
            setSex(newMember(tag + "w" + i), 0);
        }
        newMember(tag + "man");
        Member me = newMember("Sam");
        MainActivity main = login(me);
        YaoMatchActivity matchScreen = openFromDialog(main, R.id.iv_match, YaoMatchActivity.class);
        final YaoMatchFragment match = fragment(matchScreen, YaoMatchFragment.class);
        // The daily match loads asynchronously; the test waits for the match flag before reading
        // the nickname.
        waitUntil("the daily match", () -> match.getBinding().getHaveMatchFriend());
        assertTrue(texts(match.getView()).contains(match.getBinding().getMatchFriendNick()));

        match.getView().findViewById(R.id.match_btn).performClick();
        // A non-member is sent to VipActivity by the match button; the disliked nickname is kept
        // to exclude it from the later list check.
        assertEquals(VipActivity.class.getName(), startedIntent().getComponent().getClassName());
        String disliked = match.getBinding().getMatchFriendNick();
        match.getView().findViewById(R.id.dislike_btn).performClick();
        waitUntil("the empty match", () -> !match.getBinding().getHaveMatchFriend());

        match.getView().findViewById(R.id.more_friend_btn).performClick();
        YaoFriendListActivity all = next(YaoFriendListActivity.class);
        // A page holds ten entries, and the caller never appears among them.
        waitUntil("the first page", () -> names(all).size() == 10);
        assertFalse(names(all).contains("Sam"));

        all.findViewById(R.id.title_right_container).performClick();
        ConditionSearchFriendActivity filter = next(ConditionSearchFriendActivity.class);
        filter.findViewById(R.id.sex_female).performClick();
        filter.findViewById(R.id.confirm_btn).performClick();
        final YaoFriendListActivity women = next(YaoFriendListActivity.class);
        waitUntil("the women's first page", () -> names(women).size() == 10);
        // The page count comes from the server with the same sex filter; with at least twelve
        // tagged women on the server, a ten-entry page size requires two or more pages.
        int pages = post("/api/match/app/conditionMatch", params("token", SharePrefData.getToken(), "sex", "0",
                "current", 1)).getAsJsonObject("data").get("pages").getAsInt();
        assertTrue(pages >= 2);
        // Loads pages 2 to pages one at a time, each time waiting for the list to grow, so every
        // request finishes before the next.
        for (int page = 2; page <= pages; page++) {
            final int before = names(women).size();
            women.onLoadMoreRequested();
            waitUntil("the next page", () -> names(women).size() > before);
        }
        List<String> shown = names(women);
        for (int i = 0; i < 12; i++) {
            String name = tag + "w" + i;
            // assertEquals(message, expected, actual): each tagged woman must be listed unless she
            // is the one disliked; if the disliked nickname was untagged, all twelve must be
            // present.
            assertEquals(name, !name.equals(disliked), shown.contains(name));
        }
        assertFalse(shown.contains(tag + "man"));
        int total = shown.size();
        // One load beyond the last page must add nothing.
        women.onLoadMoreRequested();
        idle();
        assertEquals(total, names(women).size());
    }

    /** A four-level dream key (key type 4), paid from balance once, free afterwards. */
    @Test
    public void dreamIsInterpretedAfterPaying() {
        Member me = newMember("Dora");
        MainActivity main = login(me);
        ZMJLActivity zmjl = openFromDialog(main, R.id.iv_zmjl, ZMJLActivity.class);
        zmjl.findViewById(R.id.tv_zm).performClick();
        // Reading without a key only raises a toast.
        assertEquals("请选择关键词", ShadowToast.getTextOfLatestToast());

        zmjl.findViewById(R.id.tv_key).performClick();
        SearchZMJLKeyActivity search = next(SearchZMJLKeyActivity.class);
        List<String> path = new ArrayList<>();
        // path records the first key name at each level, L1 to L4; the first pickFirst leads to
        // level 2, whose list is kept as second.
        path.add(keys(search).get(0));
        pickFirst(search);
        final List<String> second = keys(search);
        pickFirst(search);
        assertFalse(second.equals(keys(search)));
        // Back from level 3 must return to level 2 inside the same activity rather than closing
        // it.
        search.onBackPressed();
        waitUntil("the second level again", () -> second.equals(keys(search)));
        assertFalse(search.isFinishing());
        // Picks levels 2 to 4 from there; the level-4 pick finishes the screen, leaving path
        // holding four names with the leaf at index 3.
        for (int level = 2; level <= 4; level++) {
            path.add(keys(search).get(0));
            pickFirst(search);
        }
        returnResult(zmjl, search);
        assertEquals(path.get(3), ((ActivityZmjlBinding) zmjl.getBinding()).tvKey4.getText().toString());

        // a recommended key ball starts the picker at its level-1 key: three levels to a leaf
        final Intent[] ball = new Intent[1];
        // The one-element array carries tapBall's intent out of the lambda; polling retries
        // because the balls appear only after their data loads.
        waitUntil("a recommended key ball", () -> (ball[0] = tapBall(((ActivityZmjlBinding) zmjl.getBinding()).bg)) != null);
        SearchZMJLKeyActivity fromBall = (SearchZMJLKeyActivity) open(ball[0]);
        // A ball's screen opens at its level-1 key, so only levels 2 to 4 are picked and path's
        // entries 1 to 3 are replaced.
        for (int level = 2; level <= 4; level++) {
            path.set(level - 1, keys(fromBall).get(0));
            pickFirst(fromBall);
        }
        returnResult(zmjl, fromBall);
        assertEquals(path.get(3), ((ActivityZmjlBinding) zmjl.getBinding()).tvKey4.getText().toString());

        zmjl.findViewById(R.id.tv_zm).performClick();
        PayActivity pay = next(PayActivity.class);
        // Dream readings arrive at PayActivity as cost type 4; 50 in balance covers it.
        assertEquals(4, pay.getPayCostType());
        server.addBalance(me.memberId, "50");
        pay.findViewById(R.id.check_balance_pay).performClick();
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        waitUntil("the payment", pay::isFinishing);
        returnResult(zmjl, pay);
        ZMResultActivity result = next(ZMResultActivity.class);
        String reading = ((ActivityZmresultBinding) result.getBinding()).tvResult.getText().toString();
        assertFalse(reading.isEmpty());
        assertEquals(path.get(3), ((ActivityZmresultBinding) result.getBinding()).tvKey4.getText().toString());

        // Once paid, the same key opens the result directly, with no PayActivity, and must give
        // the same text.
        zmjl.findViewById(R.id.tv_zm).performClick();
        ZMResultActivity again = next(ZMResultActivity.class);
        assertEquals(reading, ((ActivityZmresultBinding) again.getBinding()).tvResult.getText().toString());
    }

    /** A two-level WXT key, paid with the cost type WXTActivity sends, then read. */
    @Test
    public void wxtKeywordIsReadAfterPaying() {
        Member me = newMember("Wes");
        MainActivity main = login(me);
        WXTActivity wxt = openFromDialog(main, R.id.iv_wxt, WXTActivity.class);
        // a ball answers where the screen shows it, below the title: a touch through the window on
        // the lowest ball's bottom edge opens what the same spot of the view opens
        View balls = ((ActivityWxtBinding) wxt.getBinding()).bg;
        // Waits until at least one ball opens the key screen with a key; tapBall consumes the
        // intents it triggers.
        waitUntil("the recommended key balls", () -> tapBall(balls) != null);
        View window = wxt.getWindow().getDecorView();
        // The whole window is laid out and drawn so that the balls' location in the window is
        // known.
        layOut(window);
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        balls.getLocationInWindow(at);
        Intent onView = null;
        // Scans upward from the balls view's bottom row in 5 px steps and across in 10 px steps;
        // the first consumed touch records the view's intent, then sends the same point, shifted
        // by the view's window offset, through the window.
        for (int y = balls.getHeight() - 1; onView == null; y -= 5) {
            for (int x = 0; x < balls.getWidth() && onView == null; x += 10) {
                if (balls.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))) {
                    onView = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + at[0], y + at[1], 0));
                }
            }
        }
        // The window touch's intent is queued after the one already removed for the view touch, so
        // this reads what the window touch started.
        Intent onScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ZMListData.ZMKey shown = onView.getParcelableExtra("key_data");
        ZMListData.ZMKey touched = onScreen.getParcelableExtra("key_data");
        // Compares key names null-safely, as the "更多" ball opens the key screen without key_data.
        assertEquals(shown == null ? null : shown.getKeyName(), touched == null ? null : touched.getKeyName());
        wxt.findViewById(R.id.tv_yc).performClick();
        assertEquals("请选择关键词", ShadowToast.getTextOfLatestToast());

        wxt.findViewById(R.id.tv_key).performClick();
        SearchZMJLKeyActivity search = next(SearchZMJLKeyActivity.class);
        List<String> path = new ArrayList<>();
        // The WXT key screen has two levels, so the second pick finishes it and path.get(1) is the
        // leaf.
        for (int level = 1; level <= 2; level++) {
            path.add(keys(search).get(0));
            pickFirst(search);
        }
        returnResult(wxt, search);
        assertEquals(path.get(1), ((ActivityWxtBinding) wxt.getBinding()).tvKey2.getText().toString());

        wxt.findViewById(R.id.tv_yc).performClick();
        PayActivity pay = next(PayActivity.class);
        server.addBalance(me.memberId, "50");
        pay.findViewById(R.id.check_balance_pay).performClick();
        pay.findViewById(R.id.confirm_pay_btn).performClick();
        waitUntil("the payment", pay::isFinishing);
        returnResult(wxt, pay);
        ZMResultActivity result = next(ZMResultActivity.class);
        // The result screen is opened with type "2" for a WXT reading and must show the WXT result
        // label.
        assertEquals("2", result.getIntent().getStringExtra("type"));
        assertFalse(((ActivityZmresultBinding) result.getBinding()).tvResult.getText().toString().isEmpty());
        assertTrue(texts(result.getWindow().getDecorView()).contains("万象筒结果"));
        assertEquals(path.get(1), ((ActivityZmresultBinding) result.getBinding()).tvKey2.getText().toString());

        // signing in elsewhere ends this session: the next request sends the member to login
        post("/api/member/app/login", params("phone", me.phone, "password", me.password));
        wxt.findViewById(R.id.tv_yc).performClick();
        next(LoginActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.READ_PHONE_STATE};

    /** Logs in with the permissions MainActivity asks for already granted. */
    static MainActivity login(Member m) {
        // Granting first lets MainActivity start without stopping at its permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        return loginAs(m);
    }

    /** Logs in with the device's location on and a fix in Shanghai, answered to every request. */
    static MainActivity loginWithFix(Member m) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        final ShadowLocationManager slm = shadowOf(lm);
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        slm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // One fix near central Shanghai, accurate to 10 m, is used as the last known location of
        // both providers.
        final Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        slm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        slm.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        MainActivity main = loginAs(m);
        final YaoHomeFragment home = fragment(main, YaoHomeFragment.class);
        // Each poll stamps the fix with the current time and simulates it again, so a listener
        // registered at any point during loading receives a fresh fix; the wait ends once today's
        // reading is shown.
        waitUntil("the home to load", () -> {
            fix.setTime(System.currentTimeMillis());
            slm.simulateLocation(fix);
            return home.getBinding().getMeasureResult() != null;
        });
        return main;
    }

    static void setSex(Member m, int sex) {
        // Fails with the server's full reply unless its status is 1.
        JsonObject reply = post("/api/member/app/updateInfo", params("token", m.token, "sex", sex));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's top-level support fragments, not child fragments, and
        // returns the first instance of type; none found is an AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Dialog measureDialog(final YaoHomeFragment home) {
        // The dialog is a DialogFragment tagged "measure" in the home's child manager; the wait
        // requires it to exist, have a dialog and be showing.
        waitUntil("the measure dialog", () -> {
            Fragment f = home.getChildFragmentManager().findFragmentByTag("measure");
            return f != null && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
        });
        // Looks the fragment up again, as the lambda's local cannot be returned.
        return ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("measure")).getDialog();
    }

    static List<String> names(YaoFriendListActivity list) {
        List<String> out = new ArrayList<>();
        // Nicknames in adapter order, which is the order the pages arrived in.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getBinding().recycler.getAdapter()).getData()) {
            out.add(((YaoFriendListData.YaoFriend) o).getNickname());
        }
        return out;
    }

    /** The key names a key screen lists, once its list has loaded. */
    static List<String> keys(final SearchZMJLKeyActivity search) {
        final SearchZMJLKeyAdapter adapter = (SearchZMJLKeyAdapter) search.getBinding().recycler.getAdapter();
        // Waits for the refresh to end and the list to be non-empty, so it never returns an empty
        // list.
        waitUntil("the keys", () -> !search.getBinding().swipe.isRefreshing() && !adapter.getData().isEmpty());
        List<String> out = new ArrayList<>();
        for (ZMListData.ZMKey key : adapter.getData()) {
            out.add(key.getKeyName());
        }
        return out;
    }

    /** Taps the first key of the list and waits for the next level (or the screen to close). */
    static void pickFirst(final SearchZMJLKeyActivity search) {
        final List<String> before = keys(search);
        RecyclerView recycler = search.getBinding().recycler;
        // A RecyclerView creates its item views only during layout, so without this
        // findViewHolderForAdapterPosition(0) would have no holder.
        layOut(recycler);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Done when the screen finishes after a leaf or the key list differs from before; the same
        // names on the next level would keep this waiting.
        waitUntil("the next level", () -> search.isFinishing() || !before.equals(keys(search)));
    }

    /** Measures and lays a view out on a 1080 x 1920 screen. */
    static void layOut(View view) {
        // Exact 1080 x 1920 specs fix the size regardless of the view's own layout params.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Draws the key balls and touches the view, top row first, until a ball opens the key screen
     * on its key (the "更多" ball opens it without one); null while no such ball is drawn.
     */
    static Intent tapBall(View balls) {
        layOut(balls);
        // The balls are laid out and drawn on a 1080 x 1920 bitmap before any touch is sent.
        balls.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        // Scans a 10 px grid row by row from the top; each consumed touch has its started intent
        // removed from the queue, and intents without key_data are skipped.
        for (int y = 0; y < 1920; y += 10) {
            for (int x = 0; x < 1080; x += 10) {
                if (balls.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))) {
                    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    if (started.getParcelableExtra("key_data") != null) {
                        return started;
                    }
                }
            }
        }
        return null;
    }

    static void idle() {
        // Runs every task queued on the main looper, such as posted dismissals or clicks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the home's measure dialog and one of its entries. */
    static <T extends Activity> T openFromDialog(MainActivity main, int entry, Class<T> type) {
        // The home fragment opens the dialog; measureDialog waits until it is showing before the
        // entry is clicked.
        YaoHomeFragment home = fragment(main, YaoHomeFragment.class);
        home.getView().findViewById(R.id.measure_btn).performClick();
        measureDialog(home).findViewById(entry).performClick();
        return next(type);
    }

    /** The next intent the app starts, without opening it. */
    static Intent startedIntent() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one intent;
        // the one-element array carries it out of the lambda.
        final Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }
}
