/*
 * Robolectric tests of the joke list Page3 and the reader Page4. The list shows the titles of
 * tableNames[0], and a tap saves the row as the "position" preference and opens the reader; the
 * reader shows the joke at that saved position, steps forward with Next, and shares the joke
 * followed by the store link. Each test first clears the DatabaseAccess singleton, and the menu
 * and Back checks come from Screens.
 */
package com.zallerel.nonveg.jokes;

import static com.zallerel.nonveg.jokes.Screens.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zallerel.nonveg.jokes.database.DatabaseAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class JokesTest {
    /**
     * The web form of the store link that shared text must end with; the rate-me button opens the
     * market form instead.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.zallerel.nonveg.jokes";

    @Before
    public void forgetEarlierTestsDatabase() {
        // A singleton left from an earlier test would still hold that test's application.
        ReflectionHelpers.setStaticField(DatabaseAccess.class, "instance", null);
    }

    private Page4 readerAt(int position) {
        // The reader takes its row from "position" when it is created, so the value must be saved
        // before setup builds the activity.
        new AdClass().savePreference(RuntimeEnvironment.getApplication(), position, "position");
        return Robolectric.buildActivity(Page4.class).setup().get();
    }

    private String shown(Page4 reader) {
        return ((TextView) reader.findViewById(R.id.textview)).getText().toString();
    }

    @Test
    public void listShowsEveryTitleAndTapOpensReaderAtThatRow() {
        Page3 list = Robolectric.buildActivity(Page3.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        String[] titles = {"Chicken Band", "Sausage Joke", "Ground Beef", "Blushing Fish"};
        // With no category saved the list reads tableNames[0], whose four titles match the
        // NonVegJokes rows in DatabaseAccessTest.
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textview);
            assertEquals(titles[i], row.getText().toString());
        }
        // Tapping the third row, "Ground Beef", must save 2 as the position.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, new AdClass().readPreference(list, "position"));
        assertOpened(list, Page4.class);
    }

    @Test
    public void listHomeMenuAndBack() {
        Page3 list = Robolectric.buildActivity(Page3.class).setup().get();
        list.findViewById(R.id.home).performClick();
        assertOpened(list, Page1.class);
        Screens.assertMenuWorks(list);
        Screens.assertBackReturnsTo(list, Page1.class);
    }

    @Test
    public void readerShowsStoredJokeAndNextStopsOnTheLast() {
        Page4 reader = readerAt(2);
        // Position 2 is the third of four jokes; one Next reaches index 3, the last, and a second
        // Next only shows the toast and leaves the text as it was.
        assertEquals("What do you call a cow with no legs? Ground beef.", shown(reader));
        reader.findViewById(R.id.next).performClick();
        String last = "Why did the fish blush? Because it saw the ocean's bottom.";
        assertEquals(last, shown(reader));
        reader.findViewById(R.id.next).performClick();
        assertEquals("No More joke", ShadowToast.getTextOfLatestToast());
        assertEquals(last, shown(reader));
    }

    @Test
    public void shareAndWhatsAppSendTheJokeWithTheStoreLink() {
        Page4 reader = readerAt(0);
        reader.findViewById(R.id.share).performClick();
        reader.findViewById(R.id.whatsapp).performClick();
        // Two choosers are expected, one whose send intent is aimed at WhatsApp's package and one
        // with no package, in the order getNextStartedActivity yields them.
        for (String target : new String[] {"com.whatsapp", null}) {
            Intent chooser = shadowOf(reader).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(target, send.getPackage());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // Passing the text as the message shows the whole shared string when the check fails.
            assertTrue(text, text.startsWith(shown(reader)) && text.endsWith(STORE));
        }
    }

    @Test
    public void readerHomeMenuAndBack() {
        Page4 reader = readerAt(0);
        reader.findViewById(R.id.home).performClick();
        assertOpened(reader, Page3.class);
        Screens.assertMenuWorks(reader);
        // Back from the reader leads to the list, not to the start screen.
        Screens.assertBackReturnsTo(reader, Page3.class);
    }
}
