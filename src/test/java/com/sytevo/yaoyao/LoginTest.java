/*
 * Checks two login paths through the real screens. A new member logged in by loginAs is stored,
 * chat connects and the messages tab shows. A wrong password draws the refusal toast, stores no
 * token and keeps the login screen open.
 */
package com.sytevo.yaoyao;

import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A registered member logs in from the app's start and reaches the main screen. */
public class LoginTest extends AppTest {

    @Test
    public void memberLogsInAndChatConnects() {
        Member member = newMember("Alice");
        MainActivity main = loginAs(member);

        assertEquals(member.memberId, SharePrefData.getMemberId());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        assertTrue(texts(main.getWindow().getDecorView()).contains("消息"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        Member member = newMember("Bob");
        // Storing the current version code keeps the splash from opening the guide pages, so login
        // is the next screen.
        SharePrefData.putVersionCode(com.sytevo.yaoyao.util.AppInfo.getPackageVersionCode());
        launch();
        final LoginActivity login = next(LoginActivity.class);
        login.getBinding().phoneInput.setText(member.phone);
        login.getBinding().passwordInput.setText("wrong-password");
        login.findViewById(R.id.login_btn).performClick();

        // The refusal arrives after the server replies, so the latest toast is polled rather than
        // checked right after the click.
        waitUntil("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharePrefData.getToken() == null || SharePrefData.getToken().isEmpty());
        assertTrue(!login.isFinishing());
    }
}
