/*
 * Turns a HistoryBlogEntity into the sixteen bound values of an insert-or-replace into
 * HistoryBlogEntity, so saving an existing id overwrites that row. Booleans become 1 or 0. The
 * author, and the stream when there is one, become JSON text through converters taken from the
 * owning HistoryBlogDao. The subscription kind becomes its name. Room calls bind once for each
 * entity it inserts.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.subscription.PriceTier;
import app.cache.delegate.AuthorEntityAdapter;
import app.cache.delegate.StreamWithCategoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.database.common.AppCacheDb;
import live.sollevel.database.models.HistoryBlogEntity;
import live.sollevel.models.data.author.cache.AuthorEntity;
import live.sollevel.models.data.stream.cache.StreamWithCategory;

public final class HistoryBlogInsertAdapter extends EntityInsertionAdapter {
    public final HistoryBlogDao dao;

    public HistoryBlogInsertAdapter(HistoryBlogDao historyBlogDao, AppCacheDb appCacheDb) {
        super(appCacheDb);
        this.dao = historyBlogDao;
        Intrinsics.checkNotNullParameter(appCacheDb, "database");
    }

    @Override
    public final String createQuery() {
        // Each column's position here is its bind index below, from id at 1 to order at 16. Adding
        // a column means changing both this list and bind.
        return "INSERT OR REPLACE INTO `HistoryBlogEntity` (`id`,`blogUrl`,`hasAdultContent`,`author`,`stream`,`subscriptionKind`,`isOwner`,`hasSubscriptionLevels`,`subscribers`,`time`,`coverUrlBlog`,`isBlackListed`,`channelCoverType`,`channelCoverImageUrl`,`notifySubscription`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object obj) {
        HistoryBlogEntity historyBlogEntity = (HistoryBlogEntity) obj;
        sQLiteStatement.bindString(1, historyBlogEntity.id);
        sQLiteStatement.bindString(2, historyBlogEntity.blogUrl);
        // SQLite has no boolean type, so true binds 1 and false binds 0. Columns 7, 8, 12 and 15
        // follow the same rule.
        sQLiteStatement.bindLong(3, historyBlogEntity.hasAdultContent ? 1L : 0L);
        HistoryBlogDao historyBlogDao = this.dao;
        AuthorEntityAdapter authorConverter = HistoryBlogDao.getAuthorConverter(historyBlogDao);
        authorConverter.getClass();
        AuthorEntity authorEntity = historyBlogEntity.author;
        // The author column is required: a null author throws here instead of binding NULL.
        Intrinsics.checkNotNullParameter(authorEntity, "author");
        sQLiteStatement.bindString(4, authorConverter.adapter.toJson(authorEntity));
        StreamWithCategory streamWithCategory = historyBlogEntity.stream;
        String convert = null;
        // The stream is optional: a null stream leaves column 5 NULL and never asks for the stream
        // converter.
        if (streamWithCategory == null) {
            convert = null;
        } else {
            StreamWithCategoryAdapter streamConverter = HistoryBlogDao.getStreamConverter(historyBlogDao);
            streamConverter.getClass();
            convert = streamConverter.adapter.toJson(streamWithCategory);
        }
        // Binding NULL explicitly keeps column 5 NULL whenever no JSON was produced.
        if (convert == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindString(5, convert);
        }
        PriceTier priceTier = historyBlogEntity.subscriptionKind;
        String str;
        // The enum is stored as its name, so PAID binds "PAID". A null kind throws
        // NullPointerException at the switch, and any value not listed throws
        // IllegalArgumentException.
        switch (priceTier) {
            case PAID:
                str = "PAID";
                break;
            case FREE:
                str = "FREE";
                break;
            case NONE:
                str = "NONE";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + priceTier);
        }
        sQLiteStatement.bindString(6, str);
        sQLiteStatement.bindLong(7, historyBlogEntity.isOwner ? 1L : 0L);
        sQLiteStatement.bindLong(8, historyBlogEntity.hasSubscriptionLevels ? 1L : 0L);
        sQLiteStatement.bindLong(9, historyBlogEntity.subscribers);
        sQLiteStatement.bindLong(10, historyBlogEntity.time);
        sQLiteStatement.bindString(11, historyBlogEntity.coverUrlBlog);
        // The entity field isBlackListedByUser fills the isBlackListed column.
        sQLiteStatement.bindLong(12, historyBlogEntity.isBlackListedByUser ? 1L : 0L);
        sQLiteStatement.bindString(13, historyBlogEntity.channelCoverType);
        sQLiteStatement.bindString(14, historyBlogEntity.channelCoverImageUrl);
        sQLiteStatement.bindLong(15, historyBlogEntity.notifySubscription ? 1L : 0L);
        // order binds last, and it is the column observeHistory sorts by.
        sQLiteStatement.bindLong(16, historyBlogEntity.order);
    }
}
