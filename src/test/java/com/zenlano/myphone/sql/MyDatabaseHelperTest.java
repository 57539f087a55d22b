/*
 * Checks MyDatabaseHelper against Robolectric's SQLite. Creating the helper must yield the
 * Address_Book table, and a batch of Books must land row for row in that table. A batch aimed at a
 * table that doesn't exist must neither create it nor write to Address_Book.
 */
package com.zenlano.myphone.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlano.myphone.book.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {
    /**
     * Order matters: the query below returns the columns in this order, and the check reads them
     * by index.
     */
    private static final String[] COLUMNS = {"user_id", "name", "phone", "phone_two", "company_name", "dept_name",
            "post_name", "address", "wechat", "qq", "remark", "email", "full_pinyin", "initials"};

    /** A book as JS may send it, keyed by column names (fastjson matches them to the fields), each value its own. */
    private static Book book(int row) {
        JSONObject json = new JSONObject();
        for (String column : COLUMNS) {
            // Each value is its column name plus the row number, such as phone_two2, so a field
            // written to the wrong column or row shows up.
            json.put(column, column + row);
        }
        // Going through a JSON string makes fastjson match each snake_case key to its camelCase
        // field.
        return JSON.parseObject(json.toJSONString(), Book.class);
    }

    @Test
    public void createsTheTableAndStoresEachBookOfABatch() {
        MyDatabaseHelper helper = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
        // Constructing the helper must create Address_Book; the second check shows that
        // isTableExists needs the exact name.
        assertTrue(helper.isTableExists("Address_Book"));
        assertFalse(helper.isTableExists("Address_Book_2"));

        helper.insertDataBatch(Arrays.asList(book(1), book(2)), "Address_Book");

        // Ordering by id is what ties cursor row 1 to book(1) and row 2 to book(2).
        try (Cursor cursor = helper.getReadableDatabase().query("Address_Book", COLUMNS, null, null, null, null, "id")) {
            assertEquals(2, cursor.getCount());
            for (int row = 1; cursor.moveToNext(); row++) {
                for (int i = 0; i < COLUMNS.length; i++) {
                    assertEquals(COLUMNS[i] + row, cursor.getString(i));
                }
            }
        }
    }

    @Test
    public void aBatchIntoAMissingTableStoresNothing() {
        MyDatabaseHelper helper = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
        // No exception is expected: the batch for the missing table is dropped quietly.
        helper.insertDataBatch(Arrays.asList(book(1)), "Contacts");

        assertFalse(helper.isTableExists("Contacts"));
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT count(*) FROM Address_Book", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }
}
