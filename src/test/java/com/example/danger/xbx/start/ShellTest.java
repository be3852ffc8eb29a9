package com.example.danger.xbx.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.base.PermissionsCallback;
import com.example.danger.xbx.fragment.Home_fgt;
import com.example.danger.xbx.fragment.Three_fgt;
import com.example.danger.xbx.ui.LoginAct;
import com.example.danger.xbx.ui.mall.ShoppingCartActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.Dlg_Shear;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shell's jobs for a signed-in user: help page, log out, share, an expired session. */
public class ShellTest extends AppTestBase {

    private static MainActivity main() {
        storeUser();
        MainActivity main = next(launch(), MainActivity.class);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the tabs asked for on their start (a permission) is not this test's
        }
        return main;
    }

    /** Slip: one press of Back (a key-down and a key-up) went back two pages. */
    @Test
    public void helpTabShowsTheUsersPageAndBackGoesBackOnePageInsideIt() {
        MainActivity main = main();
        click(main, R.id.iv_two);
        Fragment help = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            help = f instanceof Three_fgt ? f : help;
        }
        WebView page = (WebView) ((ViewGroup) help.getView().findViewById(R.id.webView)).getChildAt(0);
        String helper = "https://app.example/index/Calculation/helper?userid=1";
        assertEquals(helper, shadowOf(page).getLastLoadedUrl());
        // the user follows two links inside the page
        String other = "https://app.example/index/Calculation/other";
        shadowOf(page).pushEntryToHistory(helper);
        shadowOf(page).pushEntryToHistory(other);
        shadowOf(page).pushEntryToHistory("https://app.example/index/Calculation/third");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals(other, page.getOriginalUrl());
    }

    @Test
    public void logOutClearsTheUserAndOpensTheLoginScreen() {
        MainActivity main = main();
        click(main, R.id.iv_min);
        click(main, R.id.ll_exit);
        assertEquals("", PreferencesHelper.getStringData("uid"));
        LoginAct login = next(main, LoginAct.class);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void shareToAWeChatChatOpensTheSheetAndSends() {
        MainActivity main = main();
        click(main, R.id.iv_min);
        click(main, R.id.ll_re_friend);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof Dlg_Shear && sheet.isShowing());
        sheet.findViewById(R.id.shear_weixinhaoyou).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat isn't installed: the SDK refuses the request and the app closes the sheet.
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Code 10 has cleared the stored user, so the login screen that opened stays for a new sign-in. */
    private static void loginScreenStays(Activity from) {
        waitFor(() -> PreferencesHelper.getStringData("uid").isEmpty());
        Intent opened = shadowOf(from).getNextStartedActivity();
        while (!"com.weixin.login".equals(opened.getAction())) {
            opened = shadowOf(from).getNextStartedActivity(); // a tab's permission request comes first
        }
        LoginAct login = start(opened);
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(context(), MainActivity.class), next.getComponent());
        }
    }

    /** Slip: code 10 kept the stored user, so the login screen went straight back. */
    @Test
    public void aReplyWithCode10ShowsItsMessageAndOpensTheLoginScreen() {
        storeUser();
        backend.forceCode(10, "登录已过期");
        final ShoppingCartActivity cart = start(new Intent(context(), ShoppingCartActivity.class));
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        loginScreenStays(cart);
    }

    /** The same for a reply to a tab (BaseFragment): the community tab's posts. */
    @Test
    public void aTabsReplyWithCode10OpensTheLoginScreenForANewSignIn() {
        storeUser();
        backend.forceCode(10, "登录已过期", "/api/Shequ/getShequListByType");
        loginScreenStays(next(launch(), MainActivity.class));
    }

    /** Slip: after a recreation (a rotation) the tabs put back stayed beside four new ones. */
    @Test
    public void aRecreatedMainScreenHoldsFourTabsAndShowsTheHomeTab() {
        ActivityController<MainActivity> controller = mainScreen();
        click(controller.get(), R.id.iv_min);
        // The tabs' first replies are in before the screen is recreated.
        settle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = new ArrayList<>();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_main) {
                tabs.add(f);
                if (!f.isHidden()) {
                    shown.add(f);
                }
            }
        }
        assertEquals(4, tabs.size());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof Home_fgt);
    }

    /** Slip: a failed pull for more cases kept the pull running, so no later pull loaded anything. */
    @Test
    public void afterAFailedPullForMoreCasesTheNextPullLoadsThem() {
        MainActivity main = main();
        RecyclerView cases = main.findViewById(R.id.recyclerView);
        waitFor(() -> count(cases) == 6);
        network(false);
        pullUp(main.findViewById(R.id.refresh));
        waitFor(() -> main.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        network(true);
        pullUp(main.findViewById(R.id.refresh));
        waitFor(() -> count(cases) == 8);
    }

    /** Slip: with no headlines or exposures the endless lists divided by zero as they drew a row. */
    @Test
    public void theHomeTabWithNoHeadlinesOrExposuresShowsNoRows() {
        backend.table("headlines").clear();
        backend.table("exposures").clear();
        MainActivity main = main();
        RecyclerView headlines = main.findViewById(R.id.recyclerView_record);
        RecyclerView exposures = main.findViewById(R.id.rv_exposure);
        waitFor(() -> headlines.getAdapter() != null && exposures.getAdapter() != null
                && !headlines.isLayoutRequested() && !exposures.isLayoutRequested());
        assertEquals(0, count(headlines) + count(exposures));
    }

    /** Slip: a tab that asked for two permissions at once heard of a failure when both were granted. */
    @Test
    public void aTabAskingForTwoPermissionsHearsOfSuccessWhenBothAreGranted() {
        // the location that the tabs ask for at their start is granted: this request is the only one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = main();
        final List<String> heard = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home_fgt) {
                ((BaseFragment) f).requestPermission(new PermissionsCallback() {
                    @Override
                    public void onSuccess() {
                        heard.add("success");
                    }

                    @Override
                    public void onFailuer() {
                        heard.add("failure");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            }
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int granted = PackageManager.PERMISSION_GRANTED;
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{granted, granted});
        assertEquals("[success]", heard.toString());
    }
}
