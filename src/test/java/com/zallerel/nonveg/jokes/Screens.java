/*
 * Static assertions shared by the screen tests. Each reads started intents from the activity's
 * shadow, so a check consumes the intent it looks at and the next check sees the one after it.
 */
package com.zallerel.nonveg.jokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Checks that Page1, Page3 and Page4 share: their menu, the store page and their Back flags. */
class Screens {

    /**
     * The menu starts visible, my_menu toggles it, a tap on main_relative hides it, and rate me
     * both opens the store and hides it again.
     */
    static void assertMenuWorks(Activity activity) {
        View menu = activity.findViewById(R.id.menu_idea);
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.findViewById(R.id.my_menu).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        activity.findViewById(R.id.my_menu).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.findViewById(R.id.main_relative).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        activity.findViewById(R.id.my_menu).performClick();
        activity.findViewById(R.id.rateme).performClick();
        assertStorePageOpened(activity);
        assertEquals(View.GONE, menu.getVisibility());
    }

    static Intent assertOpened(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the class name is compared; the intent is returned so callers can also check its
        // flags or extras.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void assertStorePageOpened(Activity activity) {
        assertEquals("market://details?id=com.zallerel.nonveg.jokes",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    static void assertBackReturnsTo(Activity activity, Class<?> screen) {
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
        // Equality demands exactly these two flags, so adding any other flag to the Back intent
        // fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                assertOpened(activity, screen).getFlags());
    }
}
