/*
 * Robolectric tests of app launch: they resolve the package's launch intent, expect it to be
 * SplashScreenActivity showing a title and an image, then wait on its SplashTimer thread and
 * expect MainScreenActivity to be started and the splash to be finishing. timer() finds that
 * thread by scanning live threads, so it must be called after launch() and before the timer ends.
 * Another test interrupts the timer to check that an interrupted wait still moves on, and the last
 * checks that drawables spl1 to spl21 all resolve.
 */
package com.app.oystercalc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Returns the first live SplashTimer found; if it has already ended, this throws
     * AssertionError instead.
     */
    private static SplashTimer timer() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t instanceof SplashTimer) return (SplashTimer) t;
        throw new AssertionError("no SplashTimer running");
    }

    private static SplashScreenActivity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.oystercalc");
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The cast fails with ClassCastException if the launcher activity declared for the package
        // is not SplashScreenActivity.
        return (SplashScreenActivity) Robolectric.buildActivity(cls, launch).setup().get();
    }

    @Test
    public void launcherShowsSplashThenOpensMainScreen() throws Exception {
        SplashScreenActivity splash = launch();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Child 0 of the content frame is the layout root; the title is expected at index 0 and
        // the image at index 1.
        LinearLayout ll = (LinearLayout) content.getChildAt(0);
        assertEquals("London Tube Price Calculator", ((TextView) ll.getChildAt(0)).getText().toString());
        assertNotNull(((ImageView) ll.getChildAt(1)).getDrawable());

        // Waits at most 10 seconds; a slower timer leaves no started activity, and the next line
        // then fails.
        timer().join(10000);
        assertEquals(MainScreenActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void interruptedWaitStillOpensMainScreen() throws Exception {
        SplashScreenActivity splash = launch();
        SplashTimer timer = timer();
        timer.interrupt();
        // A one-second limit, followed by the liveness check, proves the interrupt ends the wait
        // rather than being swallowed.
        timer.join(1000);
        assertFalse(timer.isAlive());
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void everyRandomPickResolvesToADrawable() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Checks n from 1 to 21 inclusive; getIdentifier returns 0 for a missing name, which makes
        // getDrawable throw.
        for (int n = 1; n <= 21; n++)
            assertNotNull("spl" + n, res.getDrawable(res.getIdentifier("spl" + n, "drawable", "com.app.oystercalc"), null));
    }
}
