/*
 * Defines, creates and checks a one-table database of file paths with their last access times. f
 * wraps an anonymous object in a w_2: its a method creates FileCache and the room_master_table
 * row, b drops FileCache, d stores the opened db and notifies callbacks, and g compares the table
 * on disk with its expected description. The result of configuration.c.a is returned. e and j name
 * the same single table and DAO, and no DAO getter is defined here.
 */
package live.sollevel.database.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import storage.FileCacheDao;

import x4.f_2;
import x4.k_2;
import x4.s_2;
import x4.w_2;

public final class FileCacheDb_Impl extends FileCacheDb {
    @Override
    public final k_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // A single table name, matching the one CREATE statement in a.
        return new k_2(this, hashMap, hashMap2, "FileCache");
    }

    @Override
    public final b5.c_2 f(f_2 configuration) {
        // The first hash literal closing this constructor call must equal the one written into
        // room_master_table below.
        w_2 supportSQLiteOpenHelper = new w_2(configuration, new w_2.a_2(1) {
            @Override
            public final void a(c5.c_2 db) {
                // path is the primary key, so each file path has at most one row with its own
                // lastAccessTime.
                db.p("CREATE TABLE IF NOT EXISTS `FileCache` (`path` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c474599f4b79cc38c97a1a8397a5134')");
            }

            @Override
            public final void b(c5.c_2 db) {
                // Leaves room_master_table in place; a later call to a recreates FileCache and
                // overwrites the hash row.
                db.p("DROP TABLE IF EXISTS `FileCache`");
                List callbacks = FileCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(c5.c_2 db) {
                List callbacks = FileCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void d(c5.c_2 db) {
                // Stores the handle before l and the callbacks run, so they see it; a null
                // callback list is skipped.
                FileCacheDb_Impl.this.a = db;
                FileCacheDb_Impl.this.l(db);
                List callbacks = FileCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(c5.c_2 db) {
                z4.b_2.a(db);
            }

            @Override
            public final w_2.b_2 g(c5.c_2 db) {
                HashMap hashMap = new HashMap(2);
                // The 1 marks path as the only PRIMARY KEY column; both entries are NOT NULL with
                // no default, as in the CREATE statement.
                hashMap.put("path", new z4.c_2.a_2(1, 1, "path", "TEXT", null, true));
                hashMap.put("lastAccessTime", new z4.c_2.a_2(0, 1, "lastAccessTime", "INTEGER", null, true));
                z4.c_2 expected = new z4.c_2("FileCache", hashMap, new HashSet(0), new HashSet(0));
                z4.c_2 found = z4.c_2.a(db, "FileCache");
                if (expected.equals(found)) {
                    return new w_2.b_2(null, true);
                }
                return new w_2.b_2("FileCache(live.sollevel.database.common.FileCache).\n Expected:\n" + expected + "\n Found:\n" + found, false);
            }
        }, "6c474599f4b79cc38c97a1a8397a5134", "886dda5d71dacf210bcc77a45162c4ac");
        Context context = configuration.a;
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws if the context is null; otherwise it wraps the helper with the context and
        // configuration.b and returns what configuration.c.a builds.
        return configuration.c.a(new b5.c_2.b_2(context, configuration.b, supportSQLiteOpenHelper, false));
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap hashMap = new HashMap();
        // FileCacheDao needs no adapter classes; a new map is built on each call.
        hashMap.put(FileCacheDao.class, Collections.emptyList());
        return hashMap;
    }
}
