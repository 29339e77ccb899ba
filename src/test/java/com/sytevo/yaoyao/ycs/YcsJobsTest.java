package com.sytevo.yaoyao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.AppTest;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.mine.ModifyInfoActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSApplyActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSCostActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSManageActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSRegisterActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSSettingActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSTagActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 40-48: consultants (咨询师) — browsing, calls, bookings, orders, applying, settings, income. */
public class YcsJobsTest extends AppTest {

    /** Job 46 apply through the app, the backend approves; job 47 the new consultant's settings. */
    @Test
    public void memberAppliesIsApprovedAndSetsUpService() throws Exception {
        Member member = newMember("Carol");
        MainActivity main = loginAs(member);
        main.findViewById(R.id.mine).performClick();
        waitUntil("mine tab", () -> main.findViewById(R.id.ycs_manage) != null);
        main.findViewById(R.id.ycs_manage).performClick();
        final YCSApplyActivity apply = next(YCSApplyActivity.class);
        waitUntil("apply view", () -> texts(apply.getWindow().getDecorView()).contains("成为咨询师"));
        apply.findViewById(R.id.tv_btn).performClick();
        final YCSRegisterActivity register = next(YCSRegisterActivity.class);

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
        waitUntil("bank name", () -> "中国工商银行".equals(((TextView) register.findViewById(R.id.et_bank)).getText().toString())
                && register.findViewById(R.id.et_bank).getVisibility() == View.VISIBLE);
        register.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());

        pickPhoto(register, R.id.iv_front);
        waitUntil("front uploaded", () -> !register.isFinishing() && uploads(register) == 1);
        register.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast());
        pickPhoto(register, R.id.iv_back);
        waitUntil("back uploaded", () -> uploads(register) == 2);
        register.findViewById(R.id.tv_confirm).performClick();
        waitUntil("application sent", register::isFinishing);
        returnResult(apply, register);
        waitUntil("in review", () -> texts(apply.getWindow().getDecorView()).contains("您的申请正在审核中"));

        server.reviewForecaster(member.memberId, true, null);
        main.findViewById(R.id.ycs_manage).performClick();
        next(YCSApplyActivity.class);
        final YCSManageActivity manage = next(YCSManageActivity.class);
        waitUntil("manage shows the consultant", () -> texts(manage.getWindow().getDecorView()).contains("王小明"));

        manage.findViewById(R.id.iv_setting).performClick();
        final YCSSettingActivity setting = next(YCSSettingActivity.class);
        setting.findViewById(R.id.tv_tag).performClick();
        final YCSTagActivity tags = next(YCSTagActivity.class);
        waitUntil("tags", () -> tagCount(tags, R.id.tfl_all) == 10);
        tags.findViewById(R.id.title_right_container).performClick();
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            ((android.view.ViewGroup) tags.findViewById(R.id.tfl_all)).getChildAt(0).performClick();
        }
        assertEquals("最多选择3个标签", ShadowToast.getTextOfLatestToast());
        assertEquals(3, tagCount(tags, R.id.tfl_select));
        tags.findViewById(R.id.title_right_container).performClick();
        returnResult(setting, tags);
        waitUntil("tags saved", () -> "[八字, 六爻, 紫微斗数]".equals(ycsInfo(member).get("ycsTags").toString()
                .replace("\"", "").replace(",", ", ")));

        setting.findViewById(R.id.tv_cost).performClick();
        final YCSCostActivity cost = next(YCSCostActivity.class);
        cost.findViewById(R.id.rb_times).performClick();
        cost.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入服务费用", ShadowToast.getTextOfLatestToast());
        type(cost, R.id.et_times, "20");
        cost.findViewById(R.id.tv_save).performClick();
        returnResult(setting, cost);
        waitUntil("cost saved", () -> "20.00".equals(ycsInfo(member).get("ycsCost").getAsString()));
        JsonObject info = ycsInfo(member);
        assertEquals("1", info.get("costType").getAsString());
        assertEquals("1", info.get("ycsType").getAsString());

        setting.findViewById(R.id.tv_nick).performClick();
        final ModifyInfoActivity nick = next(ModifyInfoActivity.class);
        assertTrue(nick != null);
    }

    // ------------------------------------------------------------------ helpers

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static int tagCount(Activity activity, int id) {
        return ((android.view.ViewGroup) activity.findViewById(id)).getChildCount();
    }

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
        activity.findViewById(tile).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        File file = File.createTempFile("card", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getPath(), file.getPath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    /** Hands a finished for-result screen's result back to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    private static JsonObject ycsInfo(Member m) {
        JsonObject reply = post("/api/app/forecasters/ycsInfo", params("token", com.sytevo.yaoyao.data.SharePrefData.getToken(), "memberId", m.memberId));
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        return reply.getAsJsonObject("data");
    }

    /** An 18-digit ID number: the 17 digits given plus their check digit. */
    private static String idCard(String first17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * w[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }
}
