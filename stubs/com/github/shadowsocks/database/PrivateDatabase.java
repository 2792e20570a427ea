/*
 * Keeps profiles in a plain SQLiteOpenHelper database, reopened whenever the core's context
 * changes, whereas the library builds its profile store with Room.
 */
package com.github.shadowsocks.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN core library, which can't be had here: the profiles, kept in SQLite with
 * Android's own database classes. {@code profileDao} (also {@code l.a()}) reaches them.
 */
public final class PrivateDatabase {
    public static final ProfileDao profileDao = new ProfileDao();
    public static final Companion l = new Companion();

    private PrivateDatabase() {
    }

    public static final class Companion {
        public ProfileDao a() {
            return profileDao;
        }
    }

    public static final class ProfileDao {
        private SQLiteOpenHelper helper;
        private Context helperContext;

        private synchronized SQLiteDatabase db() {
            Context context = w3.c_2.s.b();
            if (helper == null || helperContext != context) {
                helperContext = context;
                helper = new SQLiteOpenHelper(context, "profile.db", null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        // The table holds only the six fields of this stub's Profile, plus its id,
                        // while the library's profile also stores settings such as route and
                        // plugin.
                        db.execSQL("CREATE TABLE Profile (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, host TEXT, "
                                + "password TEXT, remotePort INTEGER, method TEXT, userOrder INTEGER)");
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
            return helper.getWritableDatabase();
        }

        public void deleteAll() {
            db().delete("Profile", null, null);
        }

        /** The order after the highest stored one, or null when there are no profiles. */
        public Long nextOrder() {
            try (Cursor cursor = db().rawQuery("SELECT MAX(userOrder) + 1 FROM Profile", null)) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
            }
        }

        /** Stores the profile and answers its new id. */
        public long create(Profile profile) {
            ContentValues values = new ContentValues();
            values.put("name", profile.name);
            values.put("host", profile.host);
            values.put("password", profile.password);
            values.put("remotePort", profile.remotePort);
            values.put("method", profile.method);
            values.put("userOrder", profile.userOrder);
            return db().insert("Profile", null, values);
        }

        public Profile get(long id) {
            try (Cursor cursor = db().query("Profile", null, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
                return cursor.moveToFirst() ? read(cursor) : null;
            }
        }

        /** Every profile, in order. */
        public List<Profile> c() {
            List<Profile> profiles = new ArrayList<>();
            try (Cursor cursor = db().query("Profile", null, null, null, null, null, "userOrder")) {
                while (cursor.moveToNext()) {
                    profiles.add(read(cursor));
                }
            }
            return profiles;
        }

        private static Profile read(Cursor cursor) {
            Profile profile = new Profile(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("host")),
                    cursor.getString(cursor.getColumnIndexOrThrow("password")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("remotePort")),
                    cursor.getString(cursor.getColumnIndexOrThrow("method")));
            profile.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            profile.userOrder = cursor.getLong(cursor.getColumnIndexOrThrow("userOrder"));
            return profile;
        }
    }
}
