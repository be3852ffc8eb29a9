package com.example.danger.xbx.start;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.ui.LoginAct;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in from the launcher: phone and password, WeChat, QQ. */
public class SignInTest extends AppTestBase {

    private static void type(LoginAct login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psd_user)).setText(password);
    }

    @Test
    public void logInWithPhoneAndPasswordOpensTheMainScreen() {
        final LoginAct login = (LoginAct) launch();
        type(login, PHONE, PASSWORD);
        EditText password = login.findViewById(R.id.et_psd_user);
        click(login, R.id.iv_psd_ys);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.iv_psd_ys);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.bt_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals("1", PreferencesHelper.getStringData("uid"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        final LoginAct login = (LoginAct) launch();
        type(login, PHONE, "654321");
        click(login, R.id.bt_login);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PreferencesHelper.getStringData("uid"));
    }

    @Test
    public void aWeChatSignInReachesTheMainScreen() {
        final LoginAct login = (LoginAct) launch();
        click(login, R.id.login_weixin_iv);
        // WeChat answers through the app's callback activity, in the SDK's own message format.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(context(), args));
        Intent answer = shadowOf(login).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity entry = start(answer);
        assertTrue(entry.isFinishing());
        // LoginAct asks WeChat's sign-in service (its stand-in) for the openid, then signs in with it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        Map<String, Object> user = backend.table("users").stream()
                .filter(u -> String.valueOf(u.get("openid")).startsWith("1:")).findFirst().orElse(null);
        assertNotNull(user);
        assertEquals(String.valueOf(user.get("id")), PreferencesHelper.getStringData("uid"));
    }

    @Test
    public void aQqSignInReachesTheMainScreen() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(context().getPackageManager()).installPackage(qq);
        final LoginAct login = (LoginAct) launch();
        click(login, R.id.login_qq_iv);
        Tencent.answerLogin("qq-token", "qq-openid");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertNotNull(backend.table("users").stream().filter(u -> "2:qq-openid".equals(u.get("openid"))).findFirst().orElse(null));
    }
}
