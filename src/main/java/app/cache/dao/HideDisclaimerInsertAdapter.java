/*
 * Room insertion adapter that writes a HideDisclaimerBlogsEntity's ownerId as the single column of
 * its table.
 */
package app.cache.dao;

import app.blog.model.HideDisclaimerBlogsEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HideDisclaimerInsertAdapter extends EntityInsertionAdapter {
    public HideDisclaimerInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // Binds ownerId to the first and only placeholder of the query from createQuery.
        supportSQLiteStatement.bindString(1, ((HideDisclaimerBlogsEntity)o).ownerId);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that inserting an ownerId that already exists overwrites the row
        // instead of failing.
        return "INSERT OR REPLACE INTO `HideDisclaimerBlogsEntity` (`ownerId`) VALUES (?)";
    }
}
