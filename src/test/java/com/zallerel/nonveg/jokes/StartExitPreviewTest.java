/*
 * Robolectric tests of the start screen Page1, the Exit screen and PreviewScreen: what Page1's
 * start button opens, the app wall and ad strip that Page1 and Exit add, the rate-me dialog Exit
 * shows and its saved RATEME answer, Exit's buttons, and the preview's swipe handling. Preferences
 * last across activities within one test, which the dialog tests rely on.
 */
package com.zallerel.nonveg.jokes;

import static com.zallerel.nonveg.jokes.Screens.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartExitPreviewTest {

    private <T extends Activity> T start(Class<T> screen) {
        // setup runs the activity through create, start and resume, so views and dialogs exist
        // when it returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void startOpensJokeListAndHidesMenu() {
        Page1 page1 = start(Page1.class);
        page1.findViewById(R.id.start).performClick();
        assertOpened(page1, Page3.class);
        // Opening the list must also close the menu.
        assertEquals(View.GONE, page1.findViewById(R.id.menu_idea).getVisibility());
    }

    @Test
    public void startScreenMenuAndRateMe() {
        Screens.assertMenuWorks(start(Page1.class));
    }

    @Test
    public void backOnStartScreenOpensExit() {
        Screens.assertBackReturnsTo(start(Page1.class), Exit.class);
    }

    @Test
    public void appWallShowsOnlineAndHidesOffline() {
        Page1 page1 = start(Page1.class);
        // Each holder gets exactly one child, the layout the app wall or AdClass hands back.
        assertEquals(1, ((ViewGroup) page1.findViewById(R.id.recyclerView_layout)).getChildCount());
        assertEquals(1, ((ViewGroup) page1.findViewById(R.id.Ad)).getChildCount());
        Exit exit = start(Exit.class);
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.Ad)).getChildCount());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app wall's isOnline check answers false, so both screens hide
        // the wall's holder while Exit's ad strip still gets its child.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start(Page1.class).findViewById(R.id.recyclerView_layout).getVisibility());
        exit = start(Exit.class);
        assertEquals(View.GONE, exit.findViewById(R.id.recyclerView_layout).getVisibility());
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.Ad)).getChildCount());
    }

    @Test
    public void rateDialogYesOpensStoreAndIsNotShownAgain() {
        Exit exit = start(Exit.class);
        // Exit shows the dialog on create while RATEME is still unset.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.YES_button).performClick();
        Screens.assertStorePageOpened(exit);
        assertFalse(dialog.isShowing());
        // Yes stores RATEME as false, which reads differently from the true default used here.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(exit).getBoolean("RATEME", true));
        start(Exit.class);
        // The latest dialog being the same object means the second Exit showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateDialogNoOnlyClosesIt() {
        Exit exit = start(Exit.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.NO_button).performClick();
        assertFalse(dialog.isShowing());
        // No starts nothing and stores nothing, so the next Exit shows a fresh dialog.
        assertNull(shadowOf(exit).getNextStartedActivity());
        start(Exit.class);
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitButtonsAndBack() {
        Exit exit = start(Exit.class);
        exit.findViewById(R.id.preview).performClick();
        assertOpened(exit, PreviewScreen.class);
        exit.findViewById(R.id.rateme).performClick();
        // On Exit the rateme button opens Page1, not the store page.
        assertOpened(exit, Page1.class);
        exit.onBackPressed();
        // Back on Exit keeps it open; only the exit button finishes it.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void previewKeepsItsOnlyImageOnSwipesAndBackOpensExit() {
        PreviewScreen preview = start(PreviewScreen.class);
        ImageView image = preview.findViewById(R.id.imageView1);
        // Both swipes start at x 150: ending at 10 moves 140 px left and ending at 300 moves 150
        // px right, and with a single image each way gives the toast and keeps the splash
        // background.
        for (float endX : new float[] {10, 300}) {
            ShadowToast.reset();
            preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 100, 0));
            preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, endX, 100, 0));
            assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.splash, shadowOf(image.getBackground()).getCreatedFromResId());
        }
        // Back arrives as a key event here, and must open Exit with both clear-top flags.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                assertOpened(preview, Exit.class).getFlags());
    }
}
