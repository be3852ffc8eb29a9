/*
 * Starts the app from the launcher and checks which screen and tab appear: with no stored user the
 * launcher screen stays, and with one it forwards to MainActivity, whose home tab fills its list
 * and whose tab icons each swap the shown fragment. shown() finds the single visible fragment in
 * the main frame and fails on zero or several; draw() lays the window out at 1080 by 1920 and
 * writes it as a PNG. The native graphics mode makes that drawing produce real pixels.
 */
package com.example.danger.xbx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.danger.xbx.fragment.Home_fgt;
import com.example.danger.xbx.fragment.Min_fgt;
import com.example.danger.xbx.fragment.Three_fgt;
import com.example.danger.xbx.ui.LoginAct;
import com.example.danger.xbx.ui.community.CommunityFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README: mvn -B test -Dtest=StartApp): the launcher, then the first screen with its
 * data, drawn to target/screens/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void withoutAStoredUserTheLoginScreenStays() {
        Activity first = launch();
        assertTrue(first instanceof LoginAct);
        // LoginAct started nothing, so with no stored uid the app does not move on.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void withAStoredUserTheHomeTabShowsWithItsData() throws IOException {
        // The user must be stored before launch(), because the forwarding to MainActivity is
        // checked right after the launcher has been set up.
        storeUser();
        final MainActivity main = next(launch(), MainActivity.class);
        assertTrue(shown(main) instanceof Home_fgt);
        final RecyclerView cases = main.findViewById(R.id.recyclerView);
        // The list's data come back on another thread; waitFor runs the main looper until the
        // adapter has a row, so the picture drawn next shows data rather than an empty list.
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return cases.getAdapter() != null && cases.getAdapter().getItemCount() > 0;
            }
        });
        draw(main, new File("target/screens/start.png"));
        System.out.println("Showing: " + main.getClass().getName() + " (" + shown(main).getClass().getSimpleName() + ")");
    }

    @Test
    public void eachTabShowsWhenItsIconIsTapped() {
        storeUser();
        MainActivity main = next(launch(), MainActivity.class);
        // click idles the main looper, so each fragment transaction is done before shown() looks;
        // the order visits every tab and ends back on home.
        click(main, R.id.iv_two);
        assertTrue(shown(main) instanceof Three_fgt);
        click(main, R.id.iv_third);
        assertTrue(shown(main) instanceof CommunityFragment);
        click(main, R.id.iv_min);
        assertTrue(shown(main) instanceof Min_fgt);
        click(main, R.id.iv_frist);
        assertTrue(shown(main) instanceof Home_fgt);
    }

    /** The one tab fragment that is not hidden (Glide adds fragments of its own). */
    static Fragment shown(AppCompatActivity act) {
        Fragment visible = null;
        int count = 0;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in frame_main count, and hidden ones are skipped, since
            // switching tabs hides the others rather than removing them.
            if (f.getId() == R.id.frame_main && !f.isHidden()) {
                visible = f;
                count++;
            }
        }
        assertEquals(1, count);
        return visible;
    }

    static void draw(Activity act, File file) throws IOException {
        View root = act.getWindow().getDecorView();
        // EXACTLY specs force the full 1080 by 1920 size whatever the window's own size; measure
        // and layout must both run before draw, or the views keep zero or default bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on a first run; its false result when the folder already exists
        // is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
