/*
 * Builds the SQLite storage for a single UserSpecificCache table whose only column, name, is its
 * text primary key, and hands out one shared UserSpecificCacheDaoImpl over it. f creates an
 * anonymous callback that creates or drops that table, records a fixed identity hash in
 * room_master_table, and validates the live schema against the expected column map. When the
 * callback's d method runs, it stores the opened database in the inherited field a and passes it
 * to l and to every registered callback. f then hands the callback, the context and
 * configuration.c to configuration.a, which produces the returned object. The other overrides
 * report this one table and empty sets of shadow tables, views, converters, auto-migration specs
 * and migrations.
 */
package live.boosty.data.db.cache;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.i_2;
import androidx.room.n_2;
import androidx.room.v_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserSpecificCacheDb_Impl extends UserSpecificCacheDb {
    /**
     * Volatile, so the instance written under the lock in getUserSpecificDao is seen by threads
     * that read it without locking.
     */
    public volatile UserSpecificCacheDaoImpl userSpecificCacheDao;

    @Override
    public final p1.b_2 f(i_2 configuration) {
        // The first hash string after this callback equals the value inserted into
        // room_master_table in a; changing one without the other makes them disagree.
        final v_2 _openCallback = new v_2(configuration, new v_2.a_2(1) {
            @Override
            public final void a(q1.a_2 _db) {
                // name is both the only column and the primary key, so each name is stored at most
                // once and cannot be null.
                _db.p("CREATE TABLE IF NOT EXISTS `UserSpecificCache` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Because this is INSERT OR REPLACE on id 42, repeating the step replaces the row
                // instead of adding another.
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f32ea09b8491a2f9001897f91e932a34')");
            }

            @Override
            public final void b(q1.a_2 _db) {
                // Only UserSpecificCache is dropped; the master table is kept.
                _db.p("DROP TABLE IF EXISTS `UserSpecificCache`");
                final List<? extends RoomDatabase.b_2> _callbacks = UserSpecificCacheDb_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                final List<? extends RoomDatabase.b_2> _callbacks = UserSpecificCacheDb_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(q1.a_2 _db) {
                // The field a is assigned first, so it already holds _db when l and the registered
                // callbacks receive it, in list order.
                UserSpecificCacheDb_Impl.this.a = _db;
                UserSpecificCacheDb_Impl.this.l(_db);
                final List<? extends RoomDatabase.b_2> _callbacks = UserSpecificCacheDb_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(q1.a_2 _db) {
                n1.c_2.a(_db);
            }

            // Compares the expected table schema with the one found in the database.
            @Override
            public final v_2.b_2 g(q1.a_2 _db) {
                final HashMap<String, n1.d_2.a_2> _columnsUserSpecificCache = new HashMap<String, n1.d_2.a_2>(1);
                // This single entry must agree with the CREATE TABLE statement in a; any change to
                // the table has to be made in both places, or equals fails here.
                _columnsUserSpecificCache.put("name", new n1.d_2.a_2(1, 1, "name", "TEXT", null, true));
                final HashSet _foreignKeysUserSpecificCache = new HashSet(0);
                final HashSet _indicesUserSpecificCache = new HashSet(0);
                final n1.d_2 _infoUserSpecificCache = new n1.d_2("UserSpecificCache", _columnsUserSpecificCache, _foreignKeysUserSpecificCache, _indicesUserSpecificCache);
                final n1.d_2 _existingUserSpecificCache = n1.d_2.a(_db, "UserSpecificCache");
                // A mismatch returns false with a message listing the expected and found
                // definitions; a match returns null with true.
                if (!_infoUserSpecificCache.equals(_existingUserSpecificCache)) {
                    return new v_2.b_2("UserSpecificCache(live.boosty.data.db.cache.UserSpecificCache).\n"
                            + " Expected:\n" + _infoUserSpecificCache + "\n"
                            + " Found:\n" + _existingUserSpecificCache, false);
                }
                return new v_2.b_2(null, true);
            }
        }, "f32ea09b8491a2f9001897f91e932a34", "2f9ee931de861d9b10f83c7079fd81b8");
        final Context _context = configuration.b;
        // A null context fails immediately with IllegalArgumentException, before the SQLite
        // configuration is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final p1.b_2.b_3 _sqliteConfig = new p1.b_2.b_3(_context, configuration.c, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public final n_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // UserSpecificCache is the only table registered, with no shadow tables or views.
        return new n_2(this, _shadowTablesMap, _viewTables, "UserSpecificCache");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class gets an empty converter list.
        _typeConvertersMap.put(UserSpecificCacheDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends m1.a_2>> h() {
        final Set<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<m1.b_2> g() {
        // No migrations are provided; this list is empty and cannot be added to.
        return Arrays.asList();
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public final UserSpecificCacheDao getUserSpecificDao() {
        // This unlocked read relies on the volatile field; once the DAO is set, this method always
        // returns the same instance.
        if (userSpecificCacheDao != null) {
            return userSpecificCacheDao;
        } else {
            synchronized(this) {
                // The field is re-checked inside the monitor because another thread may have built
                // the DAO between the first check and acquiring the lock; without this check, a
                // second instance could replace the first.
                if(userSpecificCacheDao == null) {
                    userSpecificCacheDao = new UserSpecificCacheDaoImpl(this);
                }
                return userSpecificCacheDao;
            }
        }
    }
}
