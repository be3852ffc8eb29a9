/*
 * Robolectric tests for the account flows that start from the login screen: registering over two
 * screens, a registration refused by the server, and resetting a forgotten password. Registration
 * first checks an SMS code for NEW_PHONE on the first screen, then sends a name and password on
 * the second. The tests read the sent code from the backend by phone, and they find users by phone
 * number to check what was stored.
 */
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registering and resetting a password, from the login screen. */
public class AccountTest extends AppTestBase {

    /**
     * The phone used for registration; the tests look its user row up afterwards.
     */
    private static final String NEW_PHONE = "13900000001";

    /** Asks for the SMS code and types the one the stand-in sent. */
    private void enterCode(Activity act, String phone) {
        // The code is read from the backend only after the success toast, once the send request
        // has been answered.
        type(act, R.id.et_phone, phone);
        click(act, R.id.tv_send_code);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(act, R.id.et_code, backend.smsCode(phone));
    }

    private Map<String, Object> user(String phone) {
        // Returns the first user row with the given phone, or null when there is none.
        for (Map<String, Object> u : backend.table("users")) {
            if (phone.equals(u.get("phone"))) {
                return u;
            }
        }
        return null;
    }

    private static RegAct regScreen() {
        // With no user stored, the app opens on the login screen, whose title link leads to
        // registration.
        LoginAct login = (LoginAct) launch();
        click(login, R.id.tv_title_name1);
        return next(login, RegAct.class);
    }

    /** The first screen's step: the SMS code for the new phone is checked, and the second screen opens. */
    private SetRegAct codeChecked(final RegAct reg) {
        enterCode(reg, NEW_PHONE);
        click(reg, R.id.btn_login);
        // The wait is for any started screen, and next then checks that it is SetRegAct.
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        return next(reg, SetRegAct.class);
    }

    @Test
    public void registerThroughBothScreensSignsTheUserIn() {
        RegAct reg = regScreen();
        click(reg, R.id.tv_user_agreement);
        // The agreement link opens WebViewActivity, passing the agreement address in its tag
        // extra.
        assertEquals("https://app.example/index/index/agreement", next(reg, WebViewActivity.class).getIntent().getStringExtra("tag"));
        final SetRegAct set = codeChecked(reg);
        type(set, R.id.et_name, "新用户");
        type(set, R.id.et_psd, "abcdef");
        click(set, R.id.bt_ok);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        // A finished registration returns to the login screen, which goes straight on to
        // MainActivity.
        next(next(set, LoginAct.class), MainActivity.class);
        assertEquals("新用户", user(NEW_PHONE).get("nickname"));
    }

    /** Slip: a registration that the server refused crashed the app, or went on as if the account were made. */
    @Test
    public void aPasswordTheServerRefusesShowsItsMessageAndTheScreenStays() {
        final SetRegAct set = codeChecked(regScreen());
        type(set, R.id.et_name, "新用户");
        // A three-character password is refused by the server, and the screen must show the
        // server's message.
        type(set, R.id.et_psd, "abc");
        click(set, R.id.bt_ok);
        waitFor(() -> "密码不能少于6位".equals(ShadowToast.getTextOfLatestToast()));
        // No screen may start and no user row may exist, so the refusal is not treated as a made
        // account.
        assertNull(shadowOf(set).getNextStartedActivity());
        assertNull(user(NEW_PHONE));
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
        // The reset writes the new password into the stored user's row.
        assertEquals("654321", user(PHONE).get("password"));
    }
}
