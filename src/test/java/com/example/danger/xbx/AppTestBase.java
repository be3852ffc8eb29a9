package com.example.danger.xbx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.OkHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would: the backend stand-in behind the JVM's proxy setting, the launcher
 * from the package manager, and each next screen from the intent the screen before started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The known user of the stand-in's data. */
    protected static final String PHONE = "13800000000";
    /**
     * The known user's password.
     */
    protected static final String PASSWORD = "123456";

    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        // Started before each test and stopped after it.
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        // The test's own replies land in the test: one that came late would run inside the next test.
        settle();
        // Stopped only after settle, so that no reply is still on its way to a closed backend.
        backend.stop();
        // Every test starts unpaid: the Alipay stand-in's answer is a static that one test may set.
        PayTask.setAnswer(null);
    }

    /** The app's HTTP client (the OkHttp wrapper's own). */
    public static OkHttpClient client() {
        try {
            // The wrapper's private static CLIENT field. If it is renamed, every test that reaches
            // the client fails with an AssertionError. get(null) works because the field is
            // static.
            Field client = OkHttpUtil.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The proxy ports saved when the network goes down and restored when it comes back.
     * network(true) must follow a network(false).
     */
    private String[] proxyPorts;

    /**
     * Takes the network away (the app's requests meet a closed port; the toasts so far are cleared, so
     * that a failure's message is a new one) or gives it back.
     */
    protected void network(boolean up) {
        if (!up) {
            // Each finished call has handed its connection back, so that evictAll closes it.
            settle();
            ShadowToast.reset();
            // The ports are saved only on the way down. Two downs in a row would save "1", and the
            // next up would keep the network closed.
            proxyPorts = new String[]{System.getProperty("http.proxyPort"), System.getProperty("https.proxyPort")};
        }
        // Nothing listens on port 1, so every new connection is refused.
        System.setProperty("http.proxyPort", up ? proxyPorts[0] : "1");
        System.setProperty("https.proxyPort", up ? proxyPorts[1] : "1");
        // Pooled connections still lead to the old port. Evicting them makes the next request
        // connect through the current setting.
        client().connectionPool().evictAll();
    }

    /** Runs the looper until no request of the app is on its way and every reply is handled. */
    protected static void settle() {
        // First all running calls must finish. Then one more looper pass lets the callbacks that
        // the last reply posted run.
        waitFor(() -> client().dispatcher().runningCallsCount() == 0);
        waitFor(() -> true);
    }

    /** The main screen, for a test that takes it through its lifecycle. */
    protected static ActivityController<MainActivity> mainScreen() {
        storeUser();
        // setup takes the activity through create, start and resume. The intent is the one the
        // launcher started, so MainActivity is reached as from the launcher.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(launch()).getNextStartedActivity()).setup();
    }

    protected static int count(RecyclerView list) {
        // A list without an adapter counts as empty, so conditions can poll before the first
        // reply.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls a pull-to-refresh view to its end and drags on upwards, to load more. */
    protected static void pullUp(View view) {
        ScrollView scroll = ((PullToRefreshScrollView) view).getRefreshableView();
        // The scroll view needs a child. Scrolling by that child's height reaches the end.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        long t = SystemClock.uptimeMillis();
        // A 300 px upward drag, from y 400 to y 100, with no ACTION_UP after it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
    }

    /** Drags a pull view upwards, as a user does, until it is at its end and pulls from there. */
    protected static void pull(PullToRefreshBase<?> view) {
        // At most 30 drags until the list cannot scroll further down. The drag after the loop then
        // pulls from the end.
        for (int i = 0; i < 30 && view.getRefreshableView().canScrollVertically(1); i++) {
            drag(view);
        }
        drag(view);
    }

    private static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px above the bottom and moves up 40 px every 100 ms until y is 40 or less. For
        // a height of 500: 490, 450, … 10, and the finger lifts at 10.
        int y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (; y > 40; y -= 40) {
            t += 100;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y - 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the known user, as a sign-in does. */
    protected static void storeUser() {
        // The same keys and values a sign-in stores: uid and user_type, both "1".
        PreferencesHelper.setInfo("uid", "1");
        PreferencesHelper.setInfo("user_type", "1");
    }

    /** Starts the manifest's launcher through the package manager's launch intent. */
    protected static Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // Null when the manifest declares no launcher activity.
        assertNotNull("no launcher", intent);
        return start(intent);
    }

    /** Starts the activity that an intent names, explicitly or through the manifest's filters. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            // A null result means no activity in the manifest matches the intent's filters.
            ResolveInfo info = context().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing answers " + intent, info);
            name = info.activityInfo.name;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the given one opened last, and checks its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the one
        // after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        T act = start(intent);
        if (!expected.isInstance(act)) {
            fail("expected " + expected.getSimpleName() + " but " + act.getClass().getSimpleName() + " opened");
        }
        return act;
    }

    /** Runs the main looper until the condition holds: the stand-in's replies arrive on other threads. */
    protected static void waitFor(Condition condition) {
        // At most 400 rounds. Each advances the looper clock by 16 ms (6.4 s in all) and sleeps 15
        // ms of real time (6 s in all).
        for (int i = 0; i < 400; i++) {
            // A frame's time, so that posted layouts and frame callbacks run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.holds()) {
                return;
            }
            try {
                // idleFor moves only the looper's clock. The sleep gives OkHttp's threads real
                // time to deliver.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    protected static void click(Activity act, int id) {
        View view = act.findViewById(id);
        assertNotNull("no view " + act.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Work posted by the click runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    protected static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    /** The text of a view in a row or screen; "" while the row is not there yet. */
    protected static String text(View parent, int id) {
        return parent == null ? "" : ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The web page that a screen opened last. */
    protected static String url(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The page's URL travels in the "tag" extra.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("tag");
    }

    /** The row that the stand-in stored last in a table. */
    protected Map<String, Object> last(String table) {
        List<Map<String, Object>> rows = backend.table(table);
        // Throws IndexOutOfBoundsException if the table is empty.
        return rows.get(rows.size() - 1);
    }

    /**
     * Polled on the test thread after each looper pass.
     */
    protected interface Condition {
        boolean holds();
    }
}
