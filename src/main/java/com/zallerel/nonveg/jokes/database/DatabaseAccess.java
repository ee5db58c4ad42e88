/*
 * Reads and updates rows of a bundled SQLite database through one shared instance. Callers get the
 * instance and call open() before getQuotes or getfavourites, since both read through the
 * connection that open() stores, then call close() afterwards. updateFavourite gets its own
 * writable database from the helper instead. Both read methods copy columns two to four of each
 * row into DataObject items.
 */
package com.zallerel.nonveg.jokes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallerel.nonveg.jokes.AdClass;

import java.util.ArrayList;

public class DatabaseAccess {

    private SQLiteDatabase database;
    private DatabaseHelper helper;
    /**
     * Created by the first getInstance call; later calls ignore their context argument.
     */
    private static DatabaseAccess instance;

    AdClass ads = new AdClass();

    private DatabaseAccess(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    public static DatabaseAccess getInstance(Context context){
        if(instance == null){
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open(){
        this.database = helper.getWritableDatabase();
    }

    public void close(){
        if(database != null){
            database.close();
        }
    }

    public ArrayList<DataObject> getQuotes(String tableName){
        ArrayList<DataObject> list = new ArrayList<>();
        // Columns are read by position, so each table needs at least four columns, and the first
        // is not copied.
        Cursor cursor = database.rawQuery("SELECT * FROM " + tableName, null);
        // On an empty result the cursor lands after the last row, so the loop never runs and an
        // empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DataObject d = new DataObject();
            d.setField2(cursor.getString(1));
            d.setField3(cursor.getString(2));
            d.setField4(cursor.getInt(3));

            list.add(d);
            cursor.moveToNext();

        }
        cursor.close();
        return list;
    }

    public int updateFavourite(String tableName,int id,int isFav){
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Field4", isFav);
        // Returns the number of changed rows, which is 0 when no row has that Field1 value.
        return db.update(tableName, values, "Field1 = "+id, null);
    }

    // Collects the rows marked as favourite from every table listed in AdClass.
    public ArrayList<DataObject> getfavourites(){
        ArrayList<DataObject> list = new ArrayList<>();
        // Rows are appended table by table, in the order of ads.tableNames.
        for(int i=0;i<ads.tableNames.length;i++){
            Cursor cursor = database.rawQuery("SELECT * FROM " + ads.tableNames[i]+" WHERE Field4 = '1'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DataObject d = new DataObject();
                d.setField2(cursor.getString(1));
                d.setField3(cursor.getString(2));
                d.setField4(cursor.getInt(3));

                list.add(d);
                cursor.moveToNext();

            }
            cursor.close();
        }
        return list;
    }

}
