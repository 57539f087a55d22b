/*
 * Keeps an SQLite database holding one contact table with an auto-increment id and fourteen text
 * columns. onCreate builds the table, isTableExists looks a table up by name in sqlite_master, and
 * insertDataBatch writes a list of Book rows into whatever table name the caller passes, inside
 * one transaction.
 */
package com.zenlano.myphone.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenlano.myphone.book.Book;

import java.util.List;

public class MyDatabaseHelper extends SQLiteOpenHelper {

    /**
     * 数据库版本号
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * 数据库名
     */
    private static final String DATABASE_NAME = "cqy.bd";

    /**
     * 表名
     */
    private static final String TABLE_NAME = "Address_Book";

    /**
     * 通讯录表SQL创建语句
     */
    private static final String CREATE_BOOK_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, name TEXT, phone TEXT, phone_two TEXT, "
            + "company_name TEXT, dept_name TEXT, post_name TEXT, address TEXT, wechat TEXT, qq TEXT, "
            + "remark TEXT, email TEXT, full_pinyin TEXT, initials TEXT)";

    public MyDatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Called only when the database file does not exist yet, so the table is created once.
        sqLiteDatabase.execSQL(CREATE_BOOK_TABLE);
    }

    /**
     * Called when DATABASE_VERSION is higher than the stored version; the body is empty, so
     * existing tables stay unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 判断表是否存在
     */
    public boolean isTableExists(String tableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT name FROM sqlite_master WHERE type='table' AND name=?";
        // The name is bound as a parameter; any matching row means the table exists.
        Cursor cursor = db.rawQuery(sql, new String[] {tableName});

        boolean exists = cursor.getCount() > 0;
        // Only the cursor is closed here; the database handle stays open.
        cursor.close();
        return exists;
    }

    public void insertDataBatch(List<Book> books, String tableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused, cleared per book so each row starts empty.
            ContentValues values = new ContentValues();
            for (Book book : books) {
                values.clear();
                values.put("user_id", book.getUserId());
                values.put("name", book.getName());
                values.put("phone", book.getPhone());
                values.put("phone_two", book.getPhoneTwo());
                values.put("company_name", book.getCompanyName());
                values.put("dept_name", book.getDeptName());
                values.put("post_name", book.getPostName());
                values.put("address", book.getAddress());
                values.put("wechat", book.getWechat());
                values.put("qq", book.getQq());
                values.put("remark", book.getRemark());
                values.put("email", book.getEmail());
                values.put("full_pinyin", book.getFullPinyin());
                values.put("initials", book.getInitials());
                // 逐行插入数据
                db.insert(tableName, null, values);
            }
            // Without this mark, endTransaction rolls back every row; an exception before it
            // discards the whole batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // An empty list commits nothing and still closes the handle.
        db.close();
    }
}
