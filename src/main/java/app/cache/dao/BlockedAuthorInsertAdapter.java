/*
 * Writes BlockedAuthorEntity rows for Room with insert-or-replace, so a row whose key already
 * exists is overwritten rather than rejected. bind fills the three slots from one entity. It turns
 * the entity's stream into JSON through the converter the DAO hands out.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.delegate.ProfileAdapter;
import app.blog.model.StreamWithBlog;
import blocked.BlockedAuthorEntity;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.database.common.AppCacheDb;

public final class BlockedAuthorInsertAdapter extends EntityInsertionAdapter {
    public final BlockedAuthorDaoImpl dao;

    public BlockedAuthorInsertAdapter(BlockedAuthorDaoImpl blockedAuthorDaoImpl, AppCacheDb appCacheDb) {
        super(appCacheDb);
        this.dao = blockedAuthorDaoImpl;
        Intrinsics.checkNotNullParameter(appCacheDb, "database");
    }

    @Override
    public final String createQuery() {
        // The column order here must match the bind indexes below: authorId is 1, streamId is 2
        // and stream is 3.
        return "INSERT OR REPLACE INTO `BlockedAuthorEntity` (`authorId`,`streamId`,`stream`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object obj) {
        BlockedAuthorEntity blockedAuthorEntity = (BlockedAuthorEntity) obj;
        sQLiteStatement.bindString(1, blockedAuthorEntity.authorId);
        sQLiteStatement.bindLong(2, blockedAuthorEntity.streamId);
        ProfileAdapter streamConverter = BlockedAuthorDaoImpl.getStreamConverter(this.dao);
        // getClass makes this fail at once with NullPointerException if the converter is null.
        streamConverter.getClass();
        StreamWithBlog streamWithBlog = blockedAuthorEntity.stream;
        // A null stream throws here instead of binding NULL into the stream column.
        Intrinsics.checkNotNullParameter(streamWithBlog, "stream");
        sQLiteStatement.bindString(3, streamConverter.adapter.toJson(streamWithBlog));
    }
}
