/*
 * Runs the Mine tab's wallet and privacy screens in Robolectric against the test server, checking
 * each result both on screen and through the server's own API. The wallet test funds a new member,
 * then walks the recharge form through its checks before any order is placed. It then tries WeChat
 * and Alipay and checks that neither attempt changes the balance. The privacy test toggles the
 * recommendation switches one by one and reads each saved value back through me(). It ends by
 * logging the same member in again, after which the app's next request must lead to LoginActivity.
 */
package com.sytevo.yaoyao.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.mine.DistrubActivity;
import com.sytevo.yaoyao.ui.activity.mine.WalletActivity;
import com.sytevo.yaoyao.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet and recharge, and the recommendation and privacy switches. */
public class WalletPrivacyTest extends AppTest {

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in child order, or null when there is none; the wallet
     * test uses it on the decor view to reach the amount field without an id.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the switches the server has saved for the token now stored in SharePrefData, so
     * asserts compare against what the app sent, not the binding; returns the reply's "data"
     * object, whose flags the tests read as the strings "0" and "1".
     */
    static JsonObject me() {
        return post("/api/member/app/disturbSetting", params("token", SharePrefData.getToken())).getAsJsonObject("data");
    }

    @Test
    public void walletShowsBalanceAndRechargesStayUnpaid() {
        Member member = newMember("Wendy");
        server.addBalance(member.memberId, "12.50");
        MainActivity main = loginAs(member);
        MineFragment mine = MinePageTest.openMine(main);

        mine.getView().findViewById(R.id.wallet_btn).performClick();
        WalletActivity wallet = next(WalletActivity.class);
        // The balance arrives asynchronously, so the test polls the binding until it equals the
        // "12.50" that addBalance set.
        waitUntil("the balance", () -> "12.50".equals(wallet.getBinding().getBalance()));

        // checks before any order
        EditText amount = editText(wallet.getWindow().getDecorView());
        // The amount is checked before the payment method: an empty field gives the amount toast,
        // and only after "30" is typed does the same click give the choose-a-method toast.
        wallet.findViewById(R.id.go_pay_btn).performClick();
        assertEquals("请输入大于1元的充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("30");
        wallet.findViewById(R.id.go_pay_btn).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // WeChat: the order is made, but there is no WeChat app here to pay it
        wallet.findViewById(R.id.check_wx_pay).performClick();
        wallet.findViewById(R.id.go_pay_btn).performClick();
        waitUntil("the WeChat answer", () -> "请先安装微信应用".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay: the order is made and the payment ends unpaid
        wallet.findViewById(R.id.check_al_pay).performClick();
        wallet.findViewById(R.id.go_pay_btn).performClick();
        waitUntil("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Refreshes and waits for the swipe spinner to stop, then expects "12.50" both on screen
        // and from myBalance, so neither the WeChat nor the Alipay attempt may credit the wallet.
        wallet.onRefresh();
        waitUntil("the balance again", () -> !wallet.getBinding().swipe.isRefreshing());
        assertEquals("12.50", wallet.getBinding().getBalance());
        assertEquals("12.50", post("/api/member/app/myBalance", params("token", SharePrefData.getToken()))
                .getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void privacySwitchesSaveAndAnExpiredLoginGoesToLogin() {
        Member member = newMember("Pia");
        ProfileEditTest.installCamera();
        MainActivity main = loginAs(member);
        MineFragment mine = MinePageTest.openMine(main);

        mine.getView().findViewById(R.id.distrub_btn).performClick();
        DistrubActivity distrub = next(DistrubActivity.class);
        // The first switch turning true is the sign that the settings have loaded; a new member
        // starts with every switch on except same city.
        waitUntil("the switches", () -> distrub.getBinding().getAllowMeToOthers());
        assertTrue(distrub.getBinding().getAllowOtherToMe());
        assertTrue(distrub.getBinding().getAllowNoLimit());
        assertFalse(distrub.getBinding().getAllowCity());
        assertTrue(distrub.getBinding().getAllowOnlyMatch());

        // Each switch click is saved on the server, so after the binding changes the test also
        // checks the server's stored flag.
        distrub.findViewById(R.id.me_to_others).performClick();
        waitUntil("me-to-others off", () -> !distrub.getBinding().getAllowMeToOthers());
        assertEquals("0", me().get("isAllowRecommendToOther").getAsString());

        // same city instead of no limit: one of the two only
        distrub.findViewById(R.id.city_recommened).performClick();
        // Same city and no limit exclude each other: turning same city on must turn no limit off,
        // while others-to-me stays on.
        waitUntil("same city on", () -> distrub.getBinding().getAllowCity());
        assertFalse(distrub.getBinding().getAllowNoLimit());
        assertTrue(distrub.getBinding().getAllowOtherToMe());
        JsonObject me = me();
        assertEquals("1", me.get("isAllowRecommendToMeLocal").getAsString());
        assertEquals("0", me.get("isAllowRecommendToMeNoLimit").getAsString());

        // nobody recommended to me
        distrub.findViewById(R.id.others_to_me).performClick();
        waitUntil("others-to-me off", () -> !distrub.getBinding().getAllowOtherToMe());
        // Turning others-to-me off also clears same city in the binding.
        assertFalse(distrub.getBinding().getAllowCity());

        distrub.findViewById(R.id.only_match_me).performClick();
        waitUntil("search-me off", () -> !distrub.getBinding().getAllowOnlyMatch());
        assertEquals("0", me().get("isAllowSearchMe").getAsString());

        // the member logs in elsewhere: the next switch is answered with status -1
        post("/api/member/app/login", params("phone", member.phone, "password", member.password));
        // Drains every activity already recorded as started; the loop body is empty because the
        // condition's call does the removing, so next() below sees only what the refused switch
        // request starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // only what the refused request starts counts
        }
        distrub.findViewById(R.id.only_match_me).performClick();
        // The click after the second login must lead to LoginActivity.
        next(LoginActivity.class);
    }
}
