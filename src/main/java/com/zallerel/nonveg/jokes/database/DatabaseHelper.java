/*
 * Opens nonvegjokes.db at version 1 through SQLiteAssetHelper, which copies the file from the
 * app's assets when it is first needed.
 */
package com.zallerel.nonveg.jokes.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "nonvegjokes.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
