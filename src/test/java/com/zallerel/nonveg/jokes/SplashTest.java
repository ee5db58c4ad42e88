/*
 * Starts whichever activity the manifest names as the launcher entry and checks that it shows the
 * splash drawable as the first child of its content view. It then polls for up to about ten
 * seconds until that screen starts Page1 and finishes, and finally builds Page1 from that very
 * intent.
 */
package com.zallerel.nonveg.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the start command of the README. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsSplashThenOpensPage1() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zallerel.nonveg.jokes");
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ImageView image = (ImageView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());

        Intent next = null;
        // 100 tries of 100 ms give roughly ten seconds; the loop stops at the first started
        // intent, so a splash that waits on a timer has that long to move on.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(Page1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building Page1 from the splash's own intent checks that it starts with whatever the
        // splash passed.
        Activity page1 = Robolectric.buildActivity(Page1.class, next).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ", then opened "
                + page1.getClass().getSimpleName());
    }
}
