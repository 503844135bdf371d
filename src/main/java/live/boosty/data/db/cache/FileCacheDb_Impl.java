/*
 * Builds the SQLite storage for a single FileCache table, keyed by a text path and carrying an
 * integer lastAccessTime, and hands out one shared FileCacheDaoImpl over it. f assembles an
 * anonymous callback whose methods create or drop that table, write a fixed identity hash, and
 * check the live schema against the expected one. In its d method the callback stores the opened
 * database in the inherited field a, then passes it to l and to each registered callback. f then
 * bundles the callback with the context and configuration.c and hands the bundle to
 * configuration.a. The remaining overrides declare one table, no shadow tables or views, no
 * converters, no auto-migration specs and no migrations.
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

public final class FileCacheDb_Impl extends FileCacheDb {
    /**
     * Volatile, so a DAO assigned inside getFileDao's lock is visible to threads that read it on
     * the unlocked fast path.
     */
    public volatile FileCacheDaoImpl fileCacheDao;

    @Override
    public final p1.b_2 f(i_2 configuration) {
        // The first hash string passed after this callback is the same value that a writes into
        // room_master_table, so the two must change together.
        final v_2 _openCallback = new v_2(configuration, new v_2.a_2(1) {
            @Override
            public final void a(q1.a_2 _db) {
                // path is the primary key, so each path has at most one row, and neither column
                // may be null.
                _db.p("CREATE TABLE IF NOT EXISTS `FileCache` (`path` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on id 42 overwrites the existing row, so running this step
                // again still leaves a single identity row.
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c474599f4b79cc38c97a1a8397a5134')");
            }

            @Override
            public final void b(q1.a_2 _db) {
                // Only FileCache is dropped here; room_master_table stays.
                _db.p("DROP TABLE IF EXISTS `FileCache`");
                final List<? extends RoomDatabase.b_2> _callbacks = FileCacheDb_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                final List<? extends RoomDatabase.b_2> _callbacks = FileCacheDb_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(q1.a_2 _db) {
                // The open database is stored in a before l and the registered callbacks run, and
                // the callbacks then receive it in list order.
                FileCacheDb_Impl.this.a = _db;
                FileCacheDb_Impl.this.l(_db);
                final List<? extends RoomDatabase.b_2> _callbacks = FileCacheDb_Impl.this.g;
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
                final HashMap<String, n1.d_2.a_2> _columnsFileCache = new HashMap<String, n1.d_2.a_2>(2);
                // These column entries must match the CREATE TABLE statement in a exactly;
                // otherwise equals fails and g reports a mismatch on open.
                _columnsFileCache.put("path", new n1.d_2.a_2(1, 1, "path", "TEXT", null, true));
                _columnsFileCache.put("lastAccessTime", new n1.d_2.a_2(0, 1, "lastAccessTime", "INTEGER", null, true));
                final HashSet _foreignKeysFileCache = new HashSet(0);
                final HashSet _indicesFileCache = new HashSet(0);
                final n1.d_2 _infoFileCache = new n1.d_2("FileCache", _columnsFileCache, _foreignKeysFileCache, _indicesFileCache);
                final n1.d_2 _existingFileCache = n1.d_2.a(_db, "FileCache");
                // On a mismatch the result carries false and a message with both the expected and
                // found definitions; on a match it carries null and true.
                if (!_infoFileCache.equals(_existingFileCache)) {
                    return new v_2.b_2("FileCache(live.boosty.data.db.cache.FileCache).\n"
                            + " Expected:\n" + _infoFileCache + "\n"
                            + " Found:\n" + _existingFileCache, false);
                }
                return new v_2.b_2(null, true);
            }
        }, "6c474599f4b79cc38c97a1a8397a5134", "886dda5d71dacf210bcc77a45162c4ac");
        final Context _context = configuration.b;
        // The missing context is caught here as an IllegalArgumentException, before any SQLite
        // configuration is built.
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
        // FileCache is the only table named, with empty shadow-table and view maps.
        return new n_2(this, _shadowTablesMap, _viewTables, "FileCache");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class is registered with an empty converter list.
        _typeConvertersMap.put(FileCacheDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends m1.a_2>> h() {
        final Set<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<m1.b_2> g() {
        // No migrations are supplied; the list is empty and fixed-size.
        return Arrays.asList();
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public final FileCacheDao getFileDao() {
        // This fast path reads the volatile field without locking; once the field is set, this
        // method never replaces it.
        if (fileCacheDao != null) {
            return fileCacheDao;
        } else {
            synchronized(this) {
                // The field is checked again under the lock because another thread may have
                // created the DAO after the first check; without this check, two instances could
                // be built.
                if(fileCacheDao == null) {
                    fileCacheDao = new FileCacheDaoImpl(this);
                }
                return fileCacheDao;
            }
        }
    }
}
