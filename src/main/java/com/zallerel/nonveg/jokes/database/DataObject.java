/*
 * Plain holder for one joke row as the database code fills it; field4 stays 0, not a favourite,
 * until set.
 */
package com.zallerel.nonveg.jokes.database;

/**
 * One joke row: field2 is its full text, field3 its title and field4 is 1 when it is a favourite.
 */
public class DataObject {
    private String field2, field3;
    /**
     * The tests read 1 or 0 here through getField4.
     */
    private int field4;

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public int getField4() {
        return field4;
    }

    public void setField4(int field4) {
        this.field4 = field4;
    }
}
