package com.example.danger.xbx.start;

import android.app.Activity;

import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.ui.LoginAct;
import com.example.danger.xbx.ui.PsdForgetAct;
import com.example.danger.xbx.ui.RegAct;
import com.example.danger.xbx.ui.SetRegAct;
import com.example.danger.xbx.view.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Registering and resetting a password, from the login screen. */
public class AccountTest extends AppTestBase {

    private static final String NEW_PHONE = "13900000001";

    /** Asks for the SMS code and types the one the stand-in sent. */
    private void enterCode(Activity act, String phone) {
        type(act, R.id.et_phone, phone);
        click(act, R.id.tv_send_code);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(act, R.id.et_code, backend.smsCode(phone));
    }

    private Map<String, Object> user(String phone) {
        for (Map<String, Object> u : backend.table("users")) {
            if (phone.equals(u.get("phone"))) {
                return u;
            }
        }
        return null;
    }

    @Test
    public void registerThroughBothScreensSignsTheUserIn() {
        LoginAct login = (LoginAct) launch();
        click(login, R.id.tv_title_name1);
        final RegAct reg = next(login, RegAct.class);
        click(reg, R.id.tv_user_agreement);
        assertEquals("https://app.example/index/index//greement", next(reg, WebViewActivity.class).getIntent().getStringExtra("tag"));
        enterCode(reg, NEW_PHONE);
        click(reg, R.id.btn_login);
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        final SetRegAct set = next(reg, SetRegAct.class);
        type(set, R.id.et_name, "新用户");
        type(set, R.id.et_psd, "abcdef");
        click(set, R.id.bt_ok);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        next(next(set, LoginAct.class), MainActivity.class);
        assertEquals("新用户", user(NEW_PHONE).get("nickname"));
    }

    @Test
    public void resetAForgottenPassword() {
        LoginAct login = (LoginAct) launch();
        click(login, R.id.tv_forget_psf);
        final PsdForgetAct forget = next(login, PsdForgetAct.class);
        enterCode(forget, PHONE);
        type(forget, R.id.et_set_psd, "654321");
        type(forget, R.id.et_set_psdok, "654321");
        click(forget, R.id.bt_send);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertNotNull(next(forget, LoginAct.class));
        assertEquals("654321", user(PHONE).get("password"));
    }
}
