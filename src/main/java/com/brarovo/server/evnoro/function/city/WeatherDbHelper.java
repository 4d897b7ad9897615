/*
 * Passes the name, factory and version to SQLiteOpenHelper, which opens the file on first use.
 */
package com.brarovo.server.evnoro.function.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the city database copied from the assets. It comes prebuilt, so creating and upgrading do
 * nothing.
 */
public class WeatherDbHelper extends SQLiteOpenHelper {
    public WeatherDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Left empty, so a missing file yields an empty database with no tables instead of a failure.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
