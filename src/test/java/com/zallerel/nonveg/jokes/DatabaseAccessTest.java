/*
 * Robolectric tests of DatabaseAccess against the app's bundled database: each test clears the
 * singleton so a fresh instance opens on this test's application, then checks category reads,
 * favourite updates and the favourites list. Rows are compared as "title|mark|text length"
 * strings, so expectations stay short while still catching a wrong text.
 */
package com.zallerel.nonveg.jokes;

import static org.junit.Assert.assertEquals;

import com.zallerel.nonveg.jokes.database.DataObject;
import com.zallerel.nonveg.jokes.database.DatabaseAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {
    DatabaseAccess access;

    @Before
    public void openOnThisTestsApp() {
        // DatabaseAccess keeps a static "instance"; without clearing it through reflection,
        // getInstance would hand back one built on an earlier test's application.
        ReflectionHelpers.setStaticField(DatabaseAccess.class, "instance", null);
        access = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
    }

    private static List<String> rows(List<DataObject> list) {
        List<String> rows = new ArrayList<>();
        for (DataObject d : list) {
            // For example the first NonVegJokes row becomes "Chicken Band|0|63": title, favourite
            // mark and a 63-character joke.
            rows.add(d.getField3() + "|" + d.getField4() + "|" + d.getField2().length());
        }
        return rows;
    }

    @Test
    public void getQuotesReadsEveryCategoryTableInOrder() {
        access.open();
        assertEquals(List.of("Chicken Band|0|63", "Sausage Joke|1|75", "Ground Beef|0|49", "Blushing Fish|0|58"),
                rows(access.getQuotes(AdClass.tableNames[0])));
        assertEquals(List.of("Egg Jokes|0|58", "Patient Mutton|0|60", "Shy Prawn|1|53"),
                rows(access.getQuotes(AdClass.tableNames[1])));
    }

    @Test
    public void updateFavouriteWorksWithoutOpenAndCountsChangedRows() {
        // updateFavourite answers with the number of rows changed: 1 for a row that exists, 0 for
        // 99, which matches none, and it does so before open is ever called.
        assertEquals(1, access.updateFavourite(AdClass.tableNames[1], 1, 1));
        assertEquals(0, access.updateFavourite(AdClass.tableNames[1], 99, 1));
        access.open();
        // The row changed above is the first one of MoreJokes, now read back with mark 1.
        assertEquals(1, access.getQuotes(AdClass.tableNames[1]).get(0).getField4());
    }

    @Test
    public void getfavouritesFollowsMarksAcrossTables() {
        access.open();
        assertEquals(List.of("Sausage Joke|1|75", "Shy Prawn|1|53"), rows(access.getfavourites()));
        access.updateFavourite(AdClass.tableNames[1], 1, 1);
        // Unmarking row 2 of NonVegJokes drops Sausage Joke, and marking row 1 of MoreJokes adds
        // Egg Jokes, so the list follows the stored marks rather than a cached copy.
        access.updateFavourite(AdClass.tableNames[0], 2, 0);
        assertEquals(List.of("Egg Jokes|1|58", "Shy Prawn|1|53"), rows(access.getfavourites()));
    }
}
