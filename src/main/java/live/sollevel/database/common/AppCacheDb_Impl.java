/*
 * Defines, creates and checks the five-table cache database and hands out one DAO implementation
 * per table. f wraps an anonymous object in a w_2: its a method creates the tables and the
 * room_master_table row, b drops the tables, d records the opened db and notifies callbacks, and g
 * compares each table on disk with an expected description. The object built by configuration.c.a
 * is what f returns. e lists the same five table names and j lists the adapters each DAO needs.
 * The DAO getters lazily build their instances and share this as their lock.
 */
package live.sollevel.database.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.BlockedAuthorDao;
import app.cache.dao.BlockedAuthorDaoImpl;
import app.cache.dao.BlockedBlogDao;
import app.cache.dao.BlockedBlogDaoImpl;
import dao.CategoryDao;
import app.cache.dao.CategoryDaoImpl;
import app.cache.dao.HideDisclaimerDao;
import app.cache.dao.HideDisclaimerDaoImpl;
import app.cache.dao.HistoryBlogDao;
import dao.HistoryBlogDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import app.cache.delegate.AuthorEntityAdapter;
import app.cache.delegate.ProfileAdapter;
import app.cache.delegate.StreamWithCategoryAdapter;

import x4.f_2;
import x4.k_2;
import x4.s_2;
import x4.w_2;

/**
 * Each DAO field below starts null and is filled once by its own getter.
 */
public final class AppCacheDb_Impl extends AppCacheDb {
    /**
     * volatile lets the unlocked first read in a getter see an instance that another thread
     * published inside the synchronized block.
     */
    public volatile HistoryBlogDaoImpl historyBlogDao;
    public volatile CategoryDaoImpl categoryDao;
    public volatile BlockedAuthorDaoImpl blockedAuthorDao;
    public volatile BlockedBlogDaoImpl blockedBlogDao;
    public volatile HideDisclaimerDaoImpl hideDisclaimerDao;

    @Override
    public final k_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Passes the five entity table names, in the same order as the CREATE statements in a,
        // with two empty maps.
        return new k_2(this, hashMap, hashMap2, "HistoryBlogEntity", "CategoryEntity", "BlockedAuthorEntity", "BlockedBlogEntity", "HideDisclaimerBlogsEntity");
    }

    @Override
    public final b5.c_2 f(f_2 configuration) {
        // The anonymous object carries the schema steps, and the two hash literals closing this
        // constructor call go to w_2 with it; the first of them must equal the one written into
        // room_master_table in a.
        w_2 supportSQLiteOpenHelper = new w_2(configuration, new w_2.a_2(40) {
            @Override
            public final void a(c5.c_2 db) {
                // The columns, defaults and index declared here must match the expected
                // description built in g, so any change here needs the same change there; stream
                // is the only nullable column.
                db.p("CREATE TABLE IF NOT EXISTS `HistoryBlogEntity` (`id` TEXT NOT NULL, `blogUrl` TEXT NOT NULL, `hasAdultContent` INTEGER NOT NULL, `author` TEXT NOT NULL, `stream` TEXT, `subscriptionKind` TEXT NOT NULL, `isOwner` INTEGER NOT NULL, `hasSubscriptionLevels` INTEGER NOT NULL, `subscribers` INTEGER NOT NULL, `time` INTEGER NOT NULL, `coverUrlBlog` TEXT NOT NULL, `isBlackListed` INTEGER NOT NULL DEFAULT 0, `channelCoverType` TEXT NOT NULL DEFAULT '', `channelCoverImageUrl` TEXT NOT NULL DEFAULT '', `notifySubscription` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // Under SQLite's default ABORT conflict handling, a second row with an existing
                // blogUrl is rejected even if its id differs.
                db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_HistoryBlogEntity_blogUrl` ON `HistoryBlogEntity` (`blogUrl`)");
                // id is generated by SQLite (AUTOINCREMENT integer), while serverId holds the
                // outside identifier and is kept unique by the next index.
                db.p("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `viewers` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0)");
                db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_CategoryEntity_serverId` ON `CategoryEntity` (`serverId`)");
                // Composite key: one author can be stored once per streamId, so blocking the same
                // author on two streams gives two rows.
                db.p("CREATE TABLE IF NOT EXISTS `BlockedAuthorEntity` (`authorId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `stream` TEXT NOT NULL, PRIMARY KEY(`authorId`, `streamId`))");
                // One row per ownerId; a second row for the same owner collides on the key even
                // with a different blogUrl.
                db.p("CREATE TABLE IF NOT EXISTS `BlockedBlogEntity` (`ownerId` TEXT NOT NULL, `blogUrl` TEXT NOT NULL, PRIMARY KEY(`ownerId`))");
                db.p("CREATE TABLE IF NOT EXISTS `HideDisclaimerBlogsEntity` (`ownerId` TEXT NOT NULL, PRIMARY KEY(`ownerId`))");
                db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row at id 42 stores the same first hash string passed to w_2 below; the two
                // literals must stay identical.
                db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16924dceff97ba93d6cf1c59789ae355')");
            }

            @Override
            public final void b(c5.c_2 db) {
                db.p("DROP TABLE IF EXISTS `HistoryBlogEntity`");
                db.p("DROP TABLE IF EXISTS `CategoryEntity`");
                db.p("DROP TABLE IF EXISTS `BlockedAuthorEntity`");
                db.p("DROP TABLE IF EXISTS `BlockedBlogEntity`");
                db.p("DROP TABLE IF EXISTS `HideDisclaimerBlogsEntity`");
                List callbacks = AppCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(c5.c_2 db) {
                List callbacks = AppCacheDb_Impl.this.g;
                if (callbacks != null) {
                    for (s_2.b_2 callback : (List<s_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void d(c5.c_2 db) {
                AppCacheDb_Impl.this.a = db;
                AppCacheDb_Impl.this.l(db);
                List callbacks = AppCacheDb_Impl.this.g;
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
                HashMap hashMap = new HashMap(16);
                // In each column entry the first number follows the column's place in the PRIMARY
                // KEY clause (1 for id, 0 for the others). The name and type repeat the CREATE
                // statement, the fifth argument is the DEFAULT text, and the last flag mirrors NOT
                // NULL.
                hashMap.put("id", new z4.c_2.a_2(1, 1, "id", "TEXT", null, true));
                hashMap.put("blogUrl", new z4.c_2.a_2(0, 1, "blogUrl", "TEXT", null, true));
                hashMap.put("hasAdultContent", new z4.c_2.a_2(0, 1, "hasAdultContent", "INTEGER", null, true));
                hashMap.put("author", new z4.c_2.a_2(0, 1, "author", "TEXT", null, true));
                // false here because stream is the one column declared without NOT NULL.
                hashMap.put("stream", new z4.c_2.a_2(0, 1, "stream", "TEXT", null, false));
                hashMap.put("subscriptionKind", new z4.c_2.a_2(0, 1, "subscriptionKind", "TEXT", null, true));
                hashMap.put("isOwner", new z4.c_2.a_2(0, 1, "isOwner", "INTEGER", null, true));
                hashMap.put("hasSubscriptionLevels", new z4.c_2.a_2(0, 1, "hasSubscriptionLevels", "INTEGER", null, true));
                hashMap.put("subscribers", new z4.c_2.a_2(0, 1, "subscribers", "INTEGER", null, true));
                hashMap.put("time", new z4.c_2.a_2(0, 1, "time", "INTEGER", null, true));
                hashMap.put("coverUrlBlog", new z4.c_2.a_2(0, 1, "coverUrlBlog", "TEXT", null, true));
                // Default texts are written exactly as in the DEFAULT clauses, so an empty-string
                // default appears with its quotes as "''".
                hashMap.put("isBlackListed", new z4.c_2.a_2(0, 1, "isBlackListed", "INTEGER", "0", true));
                hashMap.put("channelCoverType", new z4.c_2.a_2(0, 1, "channelCoverType", "TEXT", "''", true));
                hashMap.put("channelCoverImageUrl", new z4.c_2.a_2(0, 1, "channelCoverImageUrl", "TEXT", "''", true));
                hashMap.put("notifySubscription", new z4.c_2.a_2(0, 1, "notifySubscription", "INTEGER", "0", true));
                hashMap.put("order", new z4.c_2.a_2(0, 1, "order", "INTEGER", "0", true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Matches the unique blogUrl index created in a: one column, ascending.
                hashSet2.add(new z4.c_2.d_2("index_HistoryBlogEntity_blogUrl", true, Arrays.asList(new String[]{"blogUrl"}), Arrays.asList(new String[]{"ASC"})));
                z4.c_2 expectedHistoryBlog = new z4.c_2("HistoryBlogEntity", hashMap, hashSet, hashSet2);
                z4.c_2 foundHistoryBlog = z4.c_2.a(db, "HistoryBlogEntity");
                if (!expectedHistoryBlog.equals(foundHistoryBlog)) {
                    return new w_2.b_2("HistoryBlogEntity(live.sollevel.database.models.HistoryBlogEntity).\n Expected:\n" + expectedHistoryBlog + "\n Found:\n" + foundHistoryBlog, false);
                }
                HashMap hashMap2 = new HashMap(9);
                // INTEGER rather than TEXT, unlike HistoryBlogEntity's id, following the
                // AUTOINCREMENT definition.
                hashMap2.put("id", new z4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("serverId", new z4.c_2.a_2(0, 1, "serverId", "TEXT", null, true));
                hashMap2.put("title", new z4.c_2.a_2(0, 1, "title", "TEXT", null, true));
                hashMap2.put("coverUrl", new z4.c_2.a_2(0, 1, "coverUrl", "TEXT", null, true));
                hashMap2.put("viewers", new z4.c_2.a_2(0, 1, "viewers", "INTEGER", null, true));
                hashMap2.put("time", new z4.c_2.a_2(0, 1, "time", "INTEGER", null, true));
                hashMap2.put("isFollowed", new z4.c_2.a_2(0, 1, "isFollowed", "INTEGER", "0", true));
                hashMap2.put("isHidden", new z4.c_2.a_2(0, 1, "isHidden", "INTEGER", "0", true));
                hashMap2.put("order", new z4.c_2.a_2(0, 1, "order", "INTEGER", "0", true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new z4.c_2.d_2("index_CategoryEntity_serverId", true, Arrays.asList(new String[]{"serverId"}), Arrays.asList(new String[]{"ASC"})));
                z4.c_2 expectedCategory = new z4.c_2("CategoryEntity", hashMap2, hashSet3, hashSet4);
                z4.c_2 foundCategory = z4.c_2.a(db, "CategoryEntity");
                if (!expectedCategory.equals(foundCategory)) {
                    return new w_2.b_2("CategoryEntity(live.sollevel.models.data.category.cache.CategoryEntity).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory, false);
                }
                HashMap hashMap3 = new HashMap(3);
                // authorId gets 1 and streamId gets 2, the order of PRIMARY KEY(authorId,
                // streamId); swapping them in either place breaks the match.
                hashMap3.put("authorId", new z4.c_2.a_2(1, 1, "authorId", "TEXT", null, true));
                hashMap3.put("streamId", new z4.c_2.a_2(2, 1, "streamId", "INTEGER", null, true));
                hashMap3.put("stream", new z4.c_2.a_2(0, 1, "stream", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                z4.c_2 expectedBlockedAuthor = new z4.c_2("BlockedAuthorEntity", hashMap3, hashSet5, hashSet6);
                z4.c_2 foundBlockedAuthor = z4.c_2.a(db, "BlockedAuthorEntity");
                if (!expectedBlockedAuthor.equals(foundBlockedAuthor)) {
                    return new w_2.b_2("BlockedAuthorEntity(live.sollevel.database.models.BlockedAuthorEntity).\n Expected:\n" + expectedBlockedAuthor + "\n Found:\n" + foundBlockedAuthor, false);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("ownerId", new z4.c_2.a_2(1, 1, "ownerId", "TEXT", null, true));
                hashMap4.put("blogUrl", new z4.c_2.a_2(0, 1, "blogUrl", "TEXT", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                z4.c_2 expectedBlockedBlog = new z4.c_2("BlockedBlogEntity", hashMap4, hashSet7, hashSet8);
                z4.c_2 foundBlockedBlog = z4.c_2.a(db, "BlockedBlogEntity");
                if (!expectedBlockedBlog.equals(foundBlockedBlog)) {
                    return new w_2.b_2("BlockedBlogEntity(live.sollevel.database.models.BlockedBlogEntity).\n Expected:\n" + expectedBlockedBlog + "\n Found:\n" + foundBlockedBlog, false);
                }
                HashMap hashMap5 = new HashMap(1);
                hashMap5.put("ownerId", new z4.c_2.a_2(1, 1, "ownerId", "TEXT", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                z4.c_2 expectedHideDisclaimer = new z4.c_2("HideDisclaimerBlogsEntity", hashMap5, hashSet9, hashSet10);
                z4.c_2 foundHideDisclaimer = z4.c_2.a(db, "HideDisclaimerBlogsEntity");
                // The last table checked: a match here means all five passed, so success is
                // returned at once.
                if (expectedHideDisclaimer.equals(foundHideDisclaimer)) {
                    return new w_2.b_2(null, true);
                }
                return new w_2.b_2("HideDisclaimerBlogsEntity(live.sollevel.models.data.stream.HideDisclaimerBlogsEntity).\n Expected:\n" + expectedHideDisclaimer + "\n Found:\n" + foundHideDisclaimer, false);
            }
        }, "16924dceff97ba93d6cf1c59789ae355", "cd3adfae861e2442ba1c159662b9b342");
        Context context = configuration.a;
        // Throws if the configuration holds no context, before any helper object is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The w_2 is wrapped with the context and configuration.b into a b5.c_2.b_2 with a false
        // flag, then passed to configuration.c.a, whose result f returns.
        return configuration.c.a(new b5.c_2.b_2(context, configuration.b, supportSQLiteOpenHelper, false));
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        // Returns a new empty list whatever map is passed in.
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> i() {
        // A new empty set on every call.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Builds a new map on each call. HistoryBlogDao needs two adapter classes,
        // BlockedAuthorDao needs one, and the other three DAOs need none.
        HashMap hashMap = new HashMap();
        hashMap.put(HistoryBlogDao.class, Arrays.asList(new Class[]{AuthorEntityAdapter.class, StreamWithCategoryAdapter.class}));
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(BlockedAuthorDao.class, Arrays.asList(new Class[]{ProfileAdapter.class}));
        hashMap.put(BlockedBlogDao.class, Collections.emptyList());
        hashMap.put(HideDisclaimerDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BlockedAuthorDao blockedAuthorDao() {
        BlockedAuthorDaoImpl blockedAuthorDaoImpl;
        if (this.blockedAuthorDao != null) {
            return this.blockedAuthorDao;
        }
        synchronized (this) {
            if (this.blockedAuthorDao == null) {
                this.blockedAuthorDao = new BlockedAuthorDaoImpl(this);
            }
            blockedAuthorDaoImpl = this.blockedAuthorDao;
        }
        return blockedAuthorDaoImpl;
    }

    @Override
    public final BlockedBlogDao blockedBlogDao() {
        BlockedBlogDaoImpl blockedBlogDaoImpl;
        if (this.blockedBlogDao != null) {
            return this.blockedBlogDao;
        }
        synchronized (this) {
            if (this.blockedBlogDao == null) {
                this.blockedBlogDao = new BlockedBlogDaoImpl(this);
            }
            blockedBlogDaoImpl = this.blockedBlogDao;
        }
        return blockedBlogDaoImpl;
    }

    @Override
    public final HideDisclaimerDao hideDisclaimerDao() {
        HideDisclaimerDaoImpl hideDisclaimerDaoImpl;
        if (this.hideDisclaimerDao != null) {
            return this.hideDisclaimerDao;
        }
        synchronized (this) {
            if (this.hideDisclaimerDao == null) {
                this.hideDisclaimerDao = new HideDisclaimerDaoImpl(this);
            }
            hideDisclaimerDaoImpl = this.hideDisclaimerDao;
        }
        return hideDisclaimerDaoImpl;
    }

    @Override
    public final HistoryBlogDao historyBlogDao() {
        HistoryBlogDaoImpl historyBlogDaoImpl;
        if (this.historyBlogDao != null) {
            return this.historyBlogDao;
        }
        synchronized (this) {
            if (this.historyBlogDao == null) {
                this.historyBlogDao = new HistoryBlogDaoImpl(this);
            }
            historyBlogDaoImpl = this.historyBlogDao;
        }
        return historyBlogDaoImpl;
    }

    @Override
    public final CategoryDao categoryDao() {
        CategoryDaoImpl categoryDaoImpl;
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDaoImpl(this);
            }
            categoryDaoImpl = this.categoryDao;
        }
        return categoryDaoImpl;
    }
}
