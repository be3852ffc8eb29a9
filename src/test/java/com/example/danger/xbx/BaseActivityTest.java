/*
 * Checks the shared screen behaviour through the TestAct activity, built directly rather than from
 * the launcher: that its own layout sits inside the base layout under the toolbar, how
 * httpOnSuccess reacts to a reply's code, and how requestPermissions reports a grant or a refusal.
 * Each test builds a fresh activity with start() and hands replies to httpOnSuccess by hand, so no
 * network or server is involved.
 */
package com.example.danger.xbx;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.cx.commonlib.network.respons.BaseRespons;
import com.example.danger.xbx.base.PermissionsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private TestAct start() {
        // setup() drives the activity through create, start and resume, so the views, the toolbar
        // and the window exist before any assertion reads them.
        return Robolectric.buildActivity(TestAct.class).setup().get();
    }

    @Test
    public void testActShowsItsLayoutInsideTheBaseLayoutWithItsToolbar() {
        TestAct act = start();
        assertEquals(View.VISIBLE, act.findViewById(R.id.toolbar).getVisibility());
        FrameLayout container = act.findViewById(R.id.container);
        // Exactly one child: the activity's own layout inflated into the base's container once;
        // two would mean it was added twice.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void codeTenShowsTheMessageAndOpensTheLoginScreen() {
        TestAct act = start();
        // The reply is built in memory and passed straight to httpOnSuccess, the same path a
        // network reply would take.
        BaseRespons reply = new BaseRespons();
        reply.setCode(10);
        reply.setMessage("请重新登录");
        act.httpOnSuccess(reply);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        // The login screen is started by action, not by class, so the check is on the intent's
        // action string rather than a component.
        assertEquals("com.weixin.login", next.getAction());
    }

    @Test
    public void anotherCodeOnlyClosesTheProgressDialog() {
        TestAct act = start();
        act.showProgressDialog("加载中");
        // Showing the dialog first matters: without it, the later isShowing false check would pass
        // even if httpOnSuccess did nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        BaseRespons reply = new BaseRespons();
        reply.setCode(1);
        reply.setMessage("失败");
        act.httpOnSuccess(reply);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Null means no screen was started: among these tests, only code 10 leads to the login
        // screen.
        assertNull(Shadows.shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void requestPermissionsCallsBackOnGrantAndOnRefusal() {
        TestAct act = start();
        // An array, because the anonymous callback can only capture effectively final locals; slot
        // 0 counts grants, slot 1 refusals.
        final int[] answers = new int[2];
        PermissionsCallback callback = new PermissionsCallback() {
            @Override
            public void onSuccess() {
                answers[0]++;
            }

            @Override
            public void onFailuer() {
                answers[1]++;
            }
        };
        act.requestPermissions(callback, Manifest.permission.CAMERA);
        // The result is delivered by hand with request code 1001, the code the test expects
        // requestPermissions to have used; a denied camera result must call onFailuer once.
        act.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, answers[1]);

        ShadowApplication app = Shadows.shadowOf((Application) act.getApplicationContext());
        app.grantPermissions(Manifest.permission.CAMERA);
        // With the permission now granted, onSuccess is expected straight from requestPermissions,
        // since no result is delivered before answers[0] is read.
        act.requestPermissions(callback, Manifest.permission.CAMERA);
        assertEquals(1, answers[0]);
    }
}
