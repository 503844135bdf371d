/*
 * Defines, creates and checks a one-table database that holds unique names, and lazily provides
 * its single writer. f wraps an anonymous object in a w_2 with create, drop, open and validate
 * steps for the UserSpecificCache table, and returns what configuration.c.a builds from it.
 * userDao creates one UserSpecificCacheWriterImpl on first use, with double-checked locking on
 * this. e and j name the same table and writer type.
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

import app.cache.delegate.UserSpecificCacheWriter;
import app.cache.delegate.UserSpecificCacheWriterImpl;

import x4.f_2;
import x4.k_2;
import x4.s_2;
import x4.w_2;

public final class UserSpecificCacheDb_Impl extends UserSpecificCacheDb {
    /**
     * Null until userDao first runs; volatile so the unlocked read there sees an instance
     * published under the lock.
     */
    public volatile UserSpecificCacheWriterImpl userSpecificCacheDao;

    @Override
    public final k_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // One table name, matching the single CREATE statement in a.
        return new k_2(this, hashMap, hashMap2, "UserSpecificCache");
    }

    @Override
    public final b5.c_2 f(f_2 configuration) {
        // The anonymous object carries the schema steps; its first closing hash literal must equal
        // the value stored in room_master_table by a.
        w_2 supportSQLiteOpenHelper = new w_2(configuration, new w_2.a_2(1) {
            @Override
            public final void a(c5.c_2 db) {
                // name is both the only column and the primary key, so each name appears at most
                // once.
                db.p("CREATE TABLE IF NOT EXISTS `UserSpecificCache` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f32ea09b8491a2f9001897f91e932a34')");
            }

            @Override
            public final void b(c5.c_2 db) {
                // Only UserSpecificCache is dropped; room_master_table stays, and a later call to
                // a writes the hash row again.
                db.p("DROP TABLE IF EXISTS `UserSpecificCache`");
                List callbacks = UserSpecificCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(c5.c_2 db) {
                List callbacks = UserSpecificCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void d(c5.c_2 db) {
                // The open handle is stored first so that l and the callbacks it precedes can use
                // it; a null callback list means none run.
                UserSpecificCacheDb_Impl.this.a = db;
                UserSpecificCacheDb_Impl.this.l(db);
                List callbacks = UserSpecificCacheDb_Impl.this.g;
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
                HashMap hashMap = new HashMap(1);
                // The 1 marks name as the first and only PRIMARY KEY column, as declared in a.
                hashMap.put("name", new z4.c_2.a_2(1, 1, "name", "TEXT", null, true));
                z4.c_2 expected = new z4.c_2("UserSpecificCache", hashMap, new HashSet(0), new HashSet(0));
                z4.c_2 found = z4.c_2.a(db, "UserSpecificCache");
                if (expected.equals(found)) {
                    return new w_2.b_2(null, true);
                }
                return new w_2.b_2("UserSpecificCache(live.sollevel.database.common.UserSpecificCache).\n Expected:\n" + expected + "\n Found:\n" + found, false);
            }
        }, "f32ea09b8491a2f9001897f91e932a34", "2f9ee931de861d9b10f83c7079fd81b8");
        Context context = configuration.a;
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws on a null context; otherwise the helper is wrapped with the context and
        // configuration.b and the result of configuration.c.a is returned.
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
        // The writer needs no adapter classes; a new map is built on each call.
        hashMap.put(UserSpecificCacheWriter.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final UserSpecificCacheWriter userDao() {
        UserSpecificCacheWriterImpl userSpecificCacheWriterImpl;
        if (this.userSpecificCacheDao != null) {
            return this.userSpecificCacheDao;
        }
        synchronized (this) {
            if (this.userSpecificCacheDao == null) {
                this.userSpecificCacheDao = new UserSpecificCacheWriterImpl(this);
            }
            userSpecificCacheWriterImpl = this.userSpecificCacheDao;
        }
        return userSpecificCacheWriterImpl;
    }
}
