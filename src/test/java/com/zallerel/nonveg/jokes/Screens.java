package com.zallerel.nonveg.jokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Checks that Page1, Page3 and Page4 share: their menu, the store page and their Back flags. */
class Screens {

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
        assertOpened(activity, "market://details?id=com.zallerel.nonveg.jokes");
        assertEquals(View.GONE, menu.getVisibility());
    }

    static Intent assertOpened(Activity activity, Object screenOrUri) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screenOrUri.toString(), screenOrUri instanceof Class
                ? "class " + next.getComponent().getClassName() : next.getDataString());
        return next;
    }

    static void assertBackReturnsTo(Activity activity, Class<?> screen) {
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                assertOpened(activity, screen).getFlags());
    }
}
