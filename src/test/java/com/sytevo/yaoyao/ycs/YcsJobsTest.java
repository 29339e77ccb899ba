/*
 * Drives the app's consultant features end to end under Robolectric. Each test logs a member in,
 * taps through real activities, and checks toasts, view texts and backend state read back over the
 * same HTTP API the app calls. Backend state is set up in two ways: through that API with another
 * member's token, acting as a second device, or through the test server's own hooks for approving
 * applications and adding balance. The helpers find list rows, open the paid list and a named
 * detail page, turn implicitly started call intents into activities, and build valid ID numbers.
 * Every click that launches a screen is followed by next(...) with the expected class before that
 * screen is used.
 */
package com.sytevo.yaoyao.ycs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YCSListAdapter;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyInfoActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.BookActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.CashActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.IncomeActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.OrderDetailActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSOrderListActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSOrderReportActivity;
import com.sytevo.yaoyao.ui.activity.chat.MySingleCallActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSAppraiseListActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSDetailActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSListActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSApplyActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSCostActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSManageActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSRegisterActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSSettingActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSTagActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consultants (咨询师) — browsing, calls, bookings, orders, applying, settings, income. */
public class YcsJobsTest extends AppTest {

    /** Applying through the app, the backend approves; the new consultant's settings. */
    @Test
    public void memberAppliesIsApprovedAndSetsUpService() throws Exception {
        // The member reaches the registration form from the mine tab through the apply screen.
        // ycs_manage is only looked up after waitUntil has seen it, because the tab's content is
        // waited for before use.
        Member member = newMember("Carol");
        MainActivity main = loginAs(member);
        main.findViewById(R.id.mine).performClick();
        waitUntil("mine tab", () -> main.findViewById(R.id.ycs_manage) != null);
        main.findViewById(R.id.ycs_manage).performClick();
        final YCSApplyActivity apply = next(YCSApplyActivity.class);
        waitUntil("apply view", () -> texts(apply.getWindow().getDecorView()).contains("成为咨询师"));
        apply.findViewById(R.id.tv_btn).performClick();
        final YCSRegisterActivity register = next(YCSRegisterActivity.class);

        // Confirming the empty form shows which field is checked first. The later assertions fix
        // the order of the checks: name, then bank account, then front photo, then back photo. The
        // fields before each check are filled in first.
        register.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_name, "王小明");
        type(register, R.id.et_phone, member.phone);
        type(register, R.id.et_id_code, idCard("11010519900101123"));
        type(register, R.id.et_address, "北京市朝阳区");
        type(register, R.id.et_intro, "从业十年");
        register.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入提现银行账户", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_bank_account, "6222020200112233445");
        // Typing the account number makes the form look up and show a bank name. The wait needs
        // both the expected name and a visible field before confirming again.
        waitUntil("bank name", () -> "中国工商银行".equals(((TextView) register.findViewById(R.id.et_bank)).getText().toString())
                && register.findViewById(R.id.et_bank).getVisibility() == View.VISIBLE);
        register.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());

        pickPhoto(register, R.id.iv_front);
        // uploads reads the form's private upload map, so the count rises only once an uploaded
        // photo's key is stored. The isFinishing check makes sure the photo pick did not close the
        // form.
        waitUntil("front uploaded", () -> !register.isFinishing() && uploads(register) == 1);
        register.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast());
        pickPhoto(register, R.id.iv_back);
        waitUntil("back uploaded", () -> uploads(register) == 2);
        register.findViewById(R.id.tv_confirm).performClick();
        // A complete form finishes itself. returnResult then hands its result back to the apply
        // screen, which must then show the in-review text.
        waitUntil("application sent", register::isFinishing);
        returnResult(apply, register);
        waitUntil("in review", () -> texts(apply.getWindow().getDecorView()).contains("您的申请正在审核中"));

        // refused first: the reason is shown and the member applies again
        server.reviewForecaster(member.memberId, false, "照片不清晰");
        // The rejection is set on the server first. Finishing the apply screen and opening it
        // again makes it load the new state, which shows the reason and relabels the button for a
        // new application.
        apply.finish();
        main.findViewById(R.id.ycs_manage).performClick();
        final YCSApplyActivity refused = next(YCSApplyActivity.class);
        waitUntil("refusal", () -> texts(refused.getWindow().getDecorView()).contains("拒绝理由：照片不清晰"));
        assertEquals("重新申请", ((TextView) refused.findViewById(R.id.tv_btn)).getText().toString());
        refused.findViewById(R.id.tv_btn).performClick();
        // The second form is filled in full, including both photos, before confirming. Nothing
        // from the first form is relied on.
        final YCSRegisterActivity again = next(YCSRegisterActivity.class);
        type(again, R.id.et_name, "王小明");
        type(again, R.id.et_phone, member.phone);
        type(again, R.id.et_id_code, idCard("11010519900101123"));
        type(again, R.id.et_address, "北京市朝阳区");
        type(again, R.id.et_intro, "从业十年");
        type(again, R.id.et_bank_account, "6222020200112233445");
        pickPhoto(again, R.id.iv_front);
        waitUntil("front uploaded", () -> uploads(again) == 1);
        pickPhoto(again, R.id.iv_back);
        waitUntil("back uploaded", () -> uploads(again) == 2);
        again.findViewById(R.id.tv_confirm).performClick();
        waitUntil("applied again", again::isFinishing);
        returnResult(refused, again);
        waitUntil("in review again", () -> texts(refused.getWindow().getDecorView()).contains("您的申请正在审核中"));
        refused.finish();

        // After approval the same entry passes through YCSApplyActivity and on to
        // YCSManageActivity. That is why both screens are taken in turn here.
        server.reviewForecaster(member.memberId, true, null);
        main.findViewById(R.id.ycs_manage).performClick();
        next(YCSApplyActivity.class);
        final YCSManageActivity manage = next(YCSManageActivity.class);
        waitUntil("manage shows the consultant", () -> texts(manage.getWindow().getDecorView()).contains("王小明"));

        manage.findViewById(R.id.iv_setting).performClick();
        final YCSSettingActivity setting = next(YCSSettingActivity.class);
        setting.findViewById(R.id.tv_tag).performClick();
        final YCSTagActivity tags = next(YCSTagActivity.class);
        // The all-tags flow must hold ten tags before use. Saving with none selected is refused
        // with a toast.
        waitUntil("tags", () -> tagCount(tags, R.id.tfl_all) == 10);
        tags.findViewById(R.id.title_right_container).performClick();
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
        // Four clicks on the first child of the all-tags flow select three tags. The fourth click
        // is refused with the three-tag limit toast, so the selected flow keeps exactly three.
        for (int i = 0; i < 4; i++) {
            ((android.view.ViewGroup) tags.findViewById(R.id.tfl_all)).getChildAt(0).performClick();
        }
        assertEquals("最多选择3个标签", ShadowToast.getTextOfLatestToast());
        assertEquals(3, tagCount(tags, R.id.tfl_select));
        tags.findViewById(R.id.title_right_container).performClick();
        returnResult(setting, tags);
        // The server returns ycsTags as a JSON array whose toString looks like ["a","b","c"].
        // Removing the quotes and putting a space after each comma gives the "[a, b, c]" form used
        // for the expected list.
        waitUntil("tags saved", () -> "[八字, 六爻, 紫微斗数]".equals(ycsInfo(member).get("ycsTags").toString()
                .replace("\"", "").replace(",", ", ")));

        setting.findViewById(R.id.tv_cost).performClick();
        final YCSCostActivity cost = next(YCSCostActivity.class);
        // type replaces the field's text, so an empty string clears it and triggers the
        // missing-cost toast.
        type(cost, R.id.et_times, "");
        cost.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入服务费用", ShadowToast.getTextOfLatestToast());
        type(cost, R.id.et_times, "20");
        cost.findViewById(R.id.tv_save).performClick();
        returnResult(setting, cost);
        // The saved cost of 20 comes back with two decimals as "20.00". After the save, costType
        // and ycsType both read "1".
        waitUntil("cost saved", () -> "20.00".equals(ycsInfo(member).get("ycsCost").getAsString()));
        JsonObject info = ycsInfo(member);
        assertEquals("1", info.get("costType").getAsString());
        assertEquals("1", info.get("ycsType").getAsString());

        // The nickname editor is a general profile screen. The name saved through it is what the
        // server returns as ycsName.
        setting.findViewById(R.id.tv_nick).performClick();
        final ModifyInfoActivity nick = next(ModifyInfoActivity.class);
        type(nick, R.id.nick_input, "");
        nick.findViewById(R.id.save_btn).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.nick_input, "王老师");
        nick.findViewById(R.id.save_btn).performClick();
        returnResult(setting, nick);
        waitUntil("name saved", () -> "王老师".equals(ycsInfo(member).get("ycsName").getAsString()));

        // now a paid consultant on the list: one's own detail page refuses booking and calls
        setting.finish();
        manage.finish();
        // With a cost set, the consultant is listed on the paid list under the new nickname. On
        // their own detail page, book, audio and video only answer with toasts.
        final YCSListActivity list = openPaidList(main);
        final YCSDetailActivity self = openDetail(list, "王老师");
        self.findViewById(R.id.iv_book).performClick();
        assertEquals("自己不能预约自己", ShadowToast.getTextOfLatestToast());
        self.findViewById(R.id.iv_audio).performClick();
        assertEquals("自己不能和自己语音", ShadowToast.getTextOfLatestToast());
        self.findViewById(R.id.iv_video).performClick();
        assertEquals("自己不能和自己视频", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes each intent it returns, so this loop drains every
        // activity started in the test. It checks that none was the booking screen or a VoIP audio
        // or video call.
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !started.getComponent().getClassName().contains("Book"));
            assertTrue(started.toString(), !"io.rong.intent.action.voip.SINGLEAUDIO".equals(started.getAction())
                    && !"io.rong.intent.action.voip.SINGLEVIDEO".equals(started.getAction()));
        }
    }

    /**
     * The paid list, the free list and its share (no WeChat here); a consultant's detail, the
     * balance check and an instant audio call; the consultant's reviews.
     */
    @Test
    public void memberBrowsesConsultantsAndCallsOne() throws Exception {
        // The fixtures are built through the API. One consultant charges 30 with cost type "1" and
        // another sets no cost. A second member, Dan, gets a balance of 30, orders a call from the
        // paid consultant and reviews it, so the detail page has a review to show later.
        Member paid = consultant("李老师", "1", "30");
        Member free = consultant("赵老师", null, null);
        Member earlier = newMember("Dan");
        server.addBalance(earlier.memberId, "30");
        JsonObject reply = post("/api/app/forecasters/saveOrUpdateOrder", params("token", earlier.token,
                "forecasterId", paid.memberId, "type", "0", "time", 3));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        // lastOrderId takes the first record of Dan's type "2" order list, which is the order just
        // placed.
        String orderId = lastOrderId(earlier, "2");
        reply = post("/api/app/forecasters/ycsEvaluate", params("token", earlier.token, "orderId", orderId,
                "evaluateLevel", "5", "evaluateContent", "讲得很透彻"));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());

        // Ten more consultants with cost type "2" are added so the list has more rows to page
        // through.
        for (int i = 0; i < 10; i++) {
            consultant("钱老师" + i, "2", "1");
        }
        Member member = newMember("Erin");
        MainActivity main = loginAs(member);
        final YCSListActivity list = openPaidList(main);

        // paging: rows arrive ten at a time until the server's last page, then load-more stops
        int total = 0;
        // The expected row count comes from the server itself: pages are fetched until one holds
        // fewer than ten records. With 23 matching rows the pages hold 10, 10 and 3. With exactly
        // 20, a third, empty page ends the loop.
        for (int page = 1; ; page++) {
            JsonObject reply2 = post("/api/app/forecasters/ycsList", params("token", SharePrefData.getToken(), "type", "1", "pageIndex", page));
            int n = reply2.getAsJsonObject("data").getAsJsonArray("records").size();
            total += n;
            if (n < 10) {
                break;
            }
        }
        final int all = total;
        // The adapter starts with a first page of ten rows. Each onLoadMoreRequested must add
        // rows, until the adapter holds the server's total.
        final YCSListAdapter adapter = (YCSListAdapter) ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler)).getAdapter();
        waitUntil("first page", () -> adapter.getData().size() == 10);
        while (adapter.getData().size() < all) {
            final int had = adapter.getData().size();
            list.onLoadMoreRequested();
            waitUntil("next page", () -> adapter.getData().size() > had);
        }
        // One more load-more is requested after the last page. The main looper is idled before and
        // after a short sleep, and the row count must stay unchanged, showing that loading has
        // stopped.
        list.onLoadMoreRequested();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(all, adapter.getData().size());

        // the free list: no chance yet, sharing goes to WeChat, which this device does not have
        list.findViewById(R.id.tv_free_try).performClick();
        // The free-trial button on the paid list opens a second list screen, which shows the
        // member's free-chance status.
        final YCSListActivity freeList = next(YCSListActivity.class);
        waitUntil("free status", () -> texts(freeList.getWindow().getDecorView()).contains("您还没有获得免费体验机会，点击分享马上获得"));
        ((android.view.ViewGroup) freeList.findViewById(R.id.title_right_container)).getChildAt(0).performClick();
        // no WeChat on this device: the share goes nowhere and no chance is granted
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The status read back from the server is still "0", proving the share click granted no
        // chance.
        assertEquals("0", post("/api/app/forecasters/getFreeForecastStatus", params("token", SharePrefData.getToken()))
                .getAsJsonObject("data").get("status").getAsString());
        // The free consultant's cost reads as free. Both a call and a booking are refused with the
        // same no-chance toast while the status is "0".
        final YCSDetailActivity freeDetail = openDetail(freeList, "赵老师");
        assertEquals("免费", ((TextView) freeDetail.findViewById(R.id.tv_cost)).getText().toString());
        freeDetail.findViewById(R.id.iv_audio).performClick();
        assertEquals("没有免费机会且当天没有分享：您还没有获得免费体验机会，点击分享马上获得", ShadowToast.getTextOfLatestToast());
        freeDetail.findViewById(R.id.iv_book).performClick();
        assertEquals("没有免费机会且当天没有分享：您还没有获得免费体验机会，点击分享马上获得", ShadowToast.getTextOfLatestToast());
        freeDetail.finish();
        freeList.finish();

        // a share's chance (WeChat's answer, here the test's own call) gives one free call; a
        // second one from the same page, which keeps the status it opened with, is refused
        post("/api/app/forecasters/updateFreeForecastStatus", params("token", SharePrefData.getToken()));
        // A fresh free list is opened after the status update so that it loads the granted chance.
        // The earlier list was finished and kept its old status.
        list.findViewById(R.id.tv_free_try).performClick();
        final YCSListActivity freeList2 = next(YCSListActivity.class);
        waitUntil("the chance", () -> texts(freeList2.getWindow().getDecorView()).contains("您已获得免费1次免费体验机会"));
        final YCSDetailActivity freeDetail2 = openDetail(freeList2, "赵老师");
        // Two free calls are made in a row from one detail page. The first ends with an order
        // created, and the second ends with the no-chance toast because the single chance was
        // used. After each hang-up the looper is idled in 100 ms steps until the call screen
        // finishes.
        for (String ending : new String[]{"咨询服务已结束，已生成订单", "今日没有免费咨询机会，分享后可获得一次"}) {
            Thread.sleep(1000); // a call's uniqueTag holds its start second: each call its own
            freeDetail2.findViewById(R.id.iv_audio).performClick();
            final Activity freeCall = nextImplicit();
            freeCall.findViewById(R.id.rc_voip_call_hang_up).performClick();
            waitUntil("free call ends", () -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return freeCall.isFinishing();
            });
            assertEquals(ending, ShadowToast.getTextOfLatestToast());
        }
        // Only one consult order exists afterwards, so the second, refused call created none.
        assertEquals(1, post("/api/app/forecasters/ycsOrderManage", params("token", SharePrefData.getToken(), "type", "2",
                "action", "1", "pageIndex", 1)).getAsJsonObject("data").getAsJsonArray("records").size());
        freeDetail2.finish();
        freeList2.finish();

        // a consultant who is no longer one: the page's buttons stay quiet instead of crashing
        YCSDetailActivity.start(list, earlier.memberId, null);
        // Opening the detail of a member who is not a consultant shows a refusal toast. Pending
        // intents are cleared so the assertion below sees only what the three button clicks start.
        final YCSDetailActivity gone = next(YCSDetailActivity.class);
        waitUntil("the refusal", () -> "该用户不是遥易师".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int button : new int[]{R.id.iv_book, R.id.iv_audio, R.id.iv_video}) {
            gone.findViewById(button).performClick();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        gone.finish();

        // The paid detail page shows Dan's review and a cost of 30.00 once the per-time suffix is
        // removed. With no balance, the audio call is refused.
        final YCSDetailActivity detail = openDetail(list, "李老师");
        waitUntil("the review", () -> texts(detail.getWindow().getDecorView()).contains("讲得很透彻"));
        assertEquals("30.00", ((TextView) detail.findViewById(R.id.tv_cost)).getText().toString().replace("元/次", ""));
        detail.findViewById(R.id.iv_audio).performClick();
        waitUntil("balance refused", () -> "请进行充值确保您的余额大于此次服务".equals(ShadowToast.getTextOfLatestToast()));

        // With 50 added, the call starts. nextImplicit resolves the VoIP action to the app's call
        // activity. Its intent names the consultant as target, and its JSON extras hold both
        // nicknames, an avatar URL on the test server and a maxSecond of -1.
        server.addBalance(member.memberId, "50");
        detail.findViewById(R.id.iv_audio).performClick();
        final Activity call = nextImplicit();
        assertEquals(MySingleCallActivity.class, call.getClass());
        assertEquals(paid.memberId, call.getIntent().getStringExtra("targetId"));
        org.json.JSONObject extra = new org.json.JSONObject(call.getIntent().getStringExtra("extra"));
        assertEquals("李老师", extra.getString("target_nickname"));
        assertTrue(extra.getString("target_avatar").startsWith(server.baseUrl()));
        assertEquals("Erin", extra.getString("nickname"));
        assertEquals(-1, extra.getInt("maxSecond"));
        waitUntil("the consultant's name on the call screen", () ->
                texts(call.getWindow().getDecorView()).contains("李老师"));
        call.findViewById(R.id.rc_voip_call_hang_up).performClick();
        waitUntil("call ends", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return call.isFinishing();
        });
        assertEquals("咨询服务已结束，已生成订单", ShadowToast.getTextOfLatestToast());
        // Hanging up creates the order and charges the 30 per call: 50 minus 30 leaves 20.00. The
        // balance is polled until the charge shows up.
        waitUntil("the call charged", () -> "20.00".equals(post("/api/member/app/myBalance",
                params("token", SharePrefData.getToken())).getAsJsonObject("data").get("balance").getAsString()));

        detail.findViewById(R.id.tv_all_evaluate).performClick();
        final YCSAppraiseListActivity appraise = next(YCSAppraiseListActivity.class);
        waitUntil("all reviews", () -> texts(appraise.getWindow().getDecorView()).contains("讲得很透彻"));
        appraise.finish();
        detail.finish();

        // the paid list's title: the instructions, and the member's consult orders
        android.view.ViewGroup actions = (android.view.ViewGroup) ((android.view.ViewGroup) list.findViewById(R.id.title_right_container)).getChildAt(0);
        // The title area holds a view group of actions. Its first child opens the instructions
        // dialog and its second opens the member's consult orders.
        actions.getChildAt(0).performClick();
        waitUntil("instructions", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("咨询师使用说明书"));
        ShadowDialog.getLatestDialog().dismiss();
        actions.getChildAt(1).performClick();
        final YCSOrderListActivity orders = next(YCSOrderListActivity.class);
        // Only a label text on the order list is waited for here, not its rows.
        waitUntil("no orders yet", () -> texts(orders.getWindow().getDecorView()).contains("预约中"));
    }


    /**
     * Booking a consultant, the order and reviewing it, reporting the consultant; then a detail request whose token was replaced by a login elsewhere.
     */
    @Test
    public void memberBooksReviewsAndReportsConsultant() throws Exception {
        // The consultant charges 20 with cost type "1". The member starts with 50, so the booking
        // is not refused for lack of balance.
        Member ycs = consultant("孙老师", "1", "20");
        Member member = newMember("Fay");
        server.addBalance(member.memberId, "50");
        MainActivity main = loginAs(member);
        final YCSDetailActivity detail = openDetail(openPaidList(main), "孙老师");
        detail.findViewById(R.id.iv_book).performClick();
        final BookActivity book = next(BookActivity.class);

        // The date is checked before the time. The date dialog is set to tomorrow, where
        // Calendar.add rolls over month and year ends, and is accepted with its positive button.
        book.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
        book.findViewById(R.id.tv_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the date", () -> ((TextView) book.findViewById(R.id.tv_date)).getText().length() > 0);
        book.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        // Opening the time picker and submitting without scrolling keeps its first slot, which
        // shows as 09:00-10:00.
        book.findViewById(R.id.tv_time).performClick();
        book.findViewById(R.id.btnSubmit).performClick();
        assertEquals("09:00-10:00", ((TextView) book.findViewById(R.id.tv_time)).getText().toString());
        book.findViewById(R.id.rb_audio).performClick();
        type(book, R.id.et_content, "问问事业");
        book.findViewById(R.id.tv_confirm).performClick();
        // Success shows an AlertDialog whose text starts with the congratulation line. Its
        // negative button leads to the order list.
        waitUntil("booked", () -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("恭喜！预约成功！"));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        final YCSOrderListActivity orders = next(YCSOrderListActivity.class);
        clickRow(orders, "孙老师");
        final OrderDetailActivity order = next(OrderDetailActivity.class);
        // The order detail shows the booked slot, the audio mode and the question. Before the call
        // takes place, the audio button is visible and the review button is hidden.
        waitUntil("the booked order", () -> ((TextView) order.findViewById(R.id.tv_book_time)).getText().toString().endsWith("09:00-10:00"));
        assertEquals("语音", ((TextView) order.findViewById(R.id.tv_talk)).getText().toString());
        assertEquals("问问事业", ((TextView) order.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.iv_audio).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.tv_commit).getVisibility());

        // the consultant takes the booked call; his end reports it (the test's own call as him)
        String orderId = order.getIntent().getStringExtra("orderId");
        // Using the consultant's token, the order is completed by its id with time 2. onRefresh
        // reloads the page, after which the review button appears and the cost reads 20.00元.
        JsonObject reply = post("/api/app/forecasters/saveOrUpdateOrder", params("token", ycs.token, "id", orderId, "time", 2));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        order.onRefresh();
        waitUntil("the finished order", () -> order.findViewById(R.id.tv_commit).getVisibility() == View.VISIBLE);
        assertEquals("20.00元", ((TextView) order.findViewById(R.id.tv_service_cost)).getText().toString());

        // The report form checks contact before content. A full report finishes the screen with a
        // success toast.
        order.findViewById(R.id.iv_report).performClick();
        final YCSOrderReportActivity report = next(YCSOrderReportActivity.class);
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_contact, member.phone);
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_content, "迟到十分钟");
        report.findViewById(R.id.tv_report).performClick();
        waitUntil("reported", () -> report.isFinishing() && "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // The review form checks the rating before the text. A 4-star rating is stored and
        // returned as "4.0", read back as the consultant's first evaluation.
        order.findViewById(R.id.tv_commit).performClick();
        assertEquals("请对咨询师服务打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) order.findViewById(R.id.rb)).setRating(4);
        order.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_evaluate, "很有帮助");
        order.findViewById(R.id.tv_commit).performClick();
        waitUntil("reviewed", order::isFinishing);
        JsonObject review = ycsInfo(ycs).getAsJsonArray("evaluates").get(0).getAsJsonObject();
        assertEquals("很有帮助", review.get("evaluateContent").getAsString());
        assertEquals("4.0", review.get("evaluateLevel").getAsString());

        // the member logs in on another phone: this one's token is no longer valid
        reply = post("/api/member/app/login", params("phone", member.phone, "password", member.password, "deviceType", 2));
        // A second login issues a new token for the member, which leaves the token stored on this
        // device stale. The next detail request sends the app to LoginActivity with an
        // expired-login toast.
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        clickRow(orders, "孙老师");
        final OrderDetailActivity stale = next(OrderDetailActivity.class);
        next(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // no made-up order in its place: the layout's placeholder stays
        assertEquals("-", ((TextView) stale.findViewById(R.id.tv_talk)).getText().toString());
    }

    /** A consultant's income, and withdrawing it to a bank card. */
    @Test
    public void consultantWithdrawsIncome() {
        // An approved consultant reaches management through the apply screen like any other
        // member. With no income yet, a withdrawal is refused.
        Member ycs = consultant("周老师", "1", "40");
        MainActivity main = loginAs(ycs);
        main.findViewById(R.id.mine).performClick();
        waitUntil("mine tab", () -> main.findViewById(R.id.ycs_manage) != null);
        main.findViewById(R.id.ycs_manage).performClick();
        next(YCSApplyActivity.class);
        final YCSManageActivity manage = next(YCSManageActivity.class);
        manage.findViewById(R.id.tv_income_manage).performClick();
        final IncomeActivity income = next(IncomeActivity.class);
        waitUntil("no income yet", () -> texts(income.getWindow().getDecorView()).contains("¥ 0.00"));
        income.findViewById(R.id.tv_cash).performClick();
        assertEquals("收益不大于0，不能提现", ShadowToast.getTextOfLatestToast());

        // a customer calls him (the test's own calls as the customer)
        Member customer = newMember("Gus");
        // The customer places the order with his own token, which credits the consultant. earned
        // is then read with the token stored at the consultant's login and must be positive.
        server.addBalance(customer.memberId, "100");
        JsonObject reply = post("/api/app/forecasters/saveOrUpdateOrder", params("token", customer.token,
                "forecasterId", ycs.memberId, "type", "1", "time", 5));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        final String earned = post("/api/app/forecasters/incomeManage", params("token", SharePrefData.getToken(), "pageIndex", 1))
                .getAsJsonObject("data").get("balance").getAsString();
        assertTrue(Float.parseFloat(earned) > 0);
        // onRefresh reloads the income screen so it shows the new balance after its currency
        // prefix.
        income.onRefresh();
        waitUntil("the income", () -> texts(income.getWindow().getDecorView()).contains("¥ " + earned));

        income.findViewById(R.id.tv_cash).performClick();
        final CashActivity cash = next(CashActivity.class);
        // The withdrawal form checks in this order: bank account, then, once the bank name has
        // been looked up, a missing amount, then a zero amount.
        cash.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入提现银行账户", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.et_bank_account, "6228480012345678901");
        waitUntil("bank name", () -> "中国农业银行".equals(((TextView) cash.findViewById(R.id.tv_bank_name)).getText().toString()));
        cash.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.et_cash_money, "0");
        cash.findViewById(R.id.tv_confirm).performClick();
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        // An amount above the income is replaced in the field by the full earned amount.
        // Confirming therefore withdraws everything, and the income shows 0.00 again.
        type(cash, R.id.et_cash_money, "99999");
        assertEquals(earned, ((TextView) cash.findViewById(R.id.et_cash_money)).getText().toString());
        cash.findViewById(R.id.tv_confirm).performClick();
        waitUntil("withdrawn", cash::isFinishing);
        returnResult(income, cash);
        waitUntil("income after withdrawal", () -> texts(income.getWindow().getDecorView()).contains("¥ 0.00"));
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks the list row (RecyclerView item) that shows the text. */
    private static void clickRow(final Activity activity, final String text) {
        // A one-element array carries the found row out of the lambda, since a lambda can only
        // capture effectively final locals. waitUntil repeats the search until a row turns up.
        final View[] row = new View[1];
        waitUntil("a row with " + text, () -> {
            row[0] = findRow(activity.getWindow().getDecorView(), text);
            return row[0] != null;
        });
        row[0].performClick();
    }

    private static View findRow(View view, String text) {
        // The search is depth-first from the given view. Subtrees that are invisible or gone are
        // skipped. The first visible view whose direct parent is a RecyclerView and whose texts
        // contain the text counts as the row, so a match anywhere inside an item returns the whole
        // item.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getParent() instanceof android.support.v7.widget.RecyclerView && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRow(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A member the backend approved as consultant after applying; cost type/amount set when given. */
    private static Member consultant(String name, String costType, String cost) {
        // The new member applies with fixed identity, address, bank card and photo path fields,
        // and is then approved through the server hook. Cost fields are only posted when cost is
        // non-null, so a call without a cost leaves a consultant with no cost set.
        Member m = newMember(name);
        JsonObject reply = post("/api/app/forecasters/forecastersSave", params("token", m.token,
                "forecastersName", name, "phone", m.phone, "idcard", idCard("11010519850203456"),
                "address", "上海市", "bankcard", "6222020200112233445", "forecastersIntroduced", "擅长八字",
                "sex", "1", "cardFront", "/files/a.jpg", "cardReverse", "/files/b.jpg"));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        server.reviewForecaster(m.memberId, true, null);
        if (cost != null) {
            reply = post("/api/app/forecasters/ycsEdit", params("token", m.token, "costType", costType, "ycsCost", cost));
            assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        }
        return m;
    }

    private static String lastOrderId(Member customer, String type) {
        // The order list is read with the customer's own token. get(0) assumes page one has at
        // least one record and throws if the array is empty.
        JsonObject reply = post("/api/app/forecasters/ycsOrderManage", params("token", customer.token,
                "type", type, "action", "1", "pageIndex", 1));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        return reply.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("orderId").getAsString();
    }

    /** From the main screen: 摇一摇 tab, the measure button, then 咨询师 in the dialog. */
    private static YCSListActivity openPaidList(MainActivity main) {
        // Each step waits for the view or dialog it needs before clicking it.
        main.findViewById(R.id.yao_gray).performClick();
        waitUntil("yao tab", () -> main.findViewById(R.id.measure_btn) != null);
        main.findViewById(R.id.measure_btn).performClick();
        waitUntil("measure dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ycs).performClick();
        return next(YCSListActivity.class);
    }

    /** Taps the row of the named consultant once the list shows it. */
    private static YCSDetailActivity openDetail(final YCSListActivity list, final String name) {
        // Each poll measures and lays out the list at a fixed 1080 by 10000 pixels so that its
        // children are bound and can be searched. The first child whose texts contain the name is
        // tapped. The detail screen is then waited on until its name field matches.
        final android.support.v7.widget.RecyclerView recycler = list.findViewById(R.id.recycler);
        final View[] row = new View[1];
        waitUntil(name + " on the list", () -> {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 10000);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (texts(recycler.getChildAt(i)).contains(name)) {
                    row[0] = recycler.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
        final YCSDetailActivity detail = next(YCSDetailActivity.class);
        waitUntil("detail of " + name, () -> name.equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        return detail;
    }

    /** Opens the next started activity named by an action (as the system resolves it). */
    private static Activity nextImplicit() {
        // Started intents are polled, and permission requests are skipped; getNextStartedActivity
        // removes each one as it reads it. The first other intent names its target only by an
        // action. It is resolved through the package manager and made explicit so open can start
        // that activity; if nothing resolves, info is null and the test fails here.
        final Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null
                    && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction());
        });
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(started[0], 0);
        started[0].setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return open(started[0]);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Counts the children of a tag flow layout, one view per tag.
     */
    private static int tagCount(Activity activity, int id) {
        return ((android.view.ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /**
     * Reads the form's private mMap by reflection and counts 0 to 2 for the cardFront and
     * cardReverse keys. A missing field or failed access becomes an AssertionError that fails the
     * test.
     */
    private static int uploads(YCSRegisterActivity register) {
        int n = 0;
        try {
            java.lang.reflect.Field f = YCSRegisterActivity.class.getDeclaredField("mMap");
            f.setAccessible(true);
            java.util.Map<?, ?> map = (java.util.Map<?, ?>) f.get(register);
            n += map.containsKey("cardFront") ? 1 : 0;
            n += map.containsKey("cardReverse") ? 1 : 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return n;
    }

    /** The member taps the photo tile; the picker (stand-in) hands back a picked, compressed photo. */
    private static void pickPhoto(Activity activity, int tile) throws Exception {
        // The tile is clicked first so that the gallery result from pickFromGallery answers the
        // request that click started.
        activity.findViewById(tile).performClick();
        pickFromGallery(activity, photo());
    }

    private static JsonObject ycsInfo(Member m) {
        // Looks up the given member's consultant info with whichever token is stored at the time,
        // not the member's own. It returns the data object after asserting status 1.
        JsonObject reply = post("/api/app/forecasters/ycsInfo", params("token", com.sytevo.yaoyao.data.SharePrefData.getToken(), "memberId", m.memberId));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        return reply.getAsJsonObject("data");
    }

    /** An 18-digit ID number: the 17 digits given plus their check digit. */
    private static String idCard(String first17) {
        // Each of the 17 digits is multiplied by its weight, and the sum modulo 11 picks a
        // character from the table. For 11010519900101123 the products sum to 142, and 142 % 11 is
        // 10, which picks '2'; the result is 110105199001011232. An input shorter than 17
        // characters throws StringIndexOutOfBoundsException.
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * w[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }
}
