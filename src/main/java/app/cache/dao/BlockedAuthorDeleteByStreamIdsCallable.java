/*
 * Deletes every BlockedAuthorEntity row whose streamId is in a given list, as one Room write. call
 * builds the SQL with a bind slot for each id, compiles it on the DAO's database, binds the ids
 * and runs the delete inside a transaction, then returns Unit once it commits.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.MiscUtilsKt;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class BlockedAuthorDeleteByStreamIdsCallable implements Callable {
    public final BlockedAuthorDaoImpl dao;
    public final List streamIds;

    public BlockedAuthorDeleteByStreamIdsCallable(BlockedAuthorDaoImpl blockedAuthorDaoImpl, List list) {
        this.dao = blockedAuthorDaoImpl;
        this.streamIds = list;
    }

    @Override
    public final Object call() {
        // The IN list is sized at run time, so the statement is built on each call rather than
        // kept as one shared compiled statement.
        StringBuilder sb = new StringBuilder("DELETE FROM BlockedAuthorEntity WHERE streamId in (");
        List list = this.streamIds;
        MiscUtilsKt.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        BlockedAuthorDaoImpl blockedAuthorDaoImpl = this.dao;
        SupportSQLiteStatement compileStatement = blockedAuthorDaoImpl.database.compileStatement(sb2);
        // Bind indexes are 1-based. With ids [7, 9], 7 goes to slot 1 and 9 to slot 2. A null
        // element fails when it is unboxed to long.
        int i = 1;
        for (Long l : (List<Long>) list) {
            compileStatement.bindLong(i, l);
            i++;
        }
        RoomDatabase roomDatabase = blockedAuthorDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            // If success is not marked, endTransaction rolls the delete back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
