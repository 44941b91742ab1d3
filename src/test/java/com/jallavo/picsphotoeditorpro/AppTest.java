/*
 * Base class for the app's Robolectric tests, run with native graphics so that bitmaps hold real
 * pixels. start builds RANA through its lifecycle and idles the main looper for one second so that
 * posted work runs. nextStarted takes the next intent the application started. items flattens a
 * view tree into its leaf views in child order.
 */
package com.jallavo.picsphotoeditorpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jallavo.picsphotoeditorpro.SARA.RANA;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What every test does: start the app from its launcher activity, and look at what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    static RANA start() {
        RANA rana = Robolectric.buildActivity(RANA.class).setup().get();
        idle(1);
        return rana;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The item views that a RecyclerView shows, in order. */
    static List<View> items(View view) {
        List<View> items = new ArrayList<>();
        // The walk is depth first and keeps only leaves, so a cell whose layout nests views
        // contributes its leaf views instead of itself.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                items.addAll(items(((ViewGroup) view).getChildAt(i)));
            }
        } else {
            items.add(view);
        }
        return items;
    }
}
