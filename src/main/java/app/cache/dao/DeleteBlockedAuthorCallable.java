package app.cache.dao;

import java.util.concurrent.Callable;

public final class DeleteBlockedAuthorCallable implements Callable {
    public final BlockedAuthorDaoImpl dao;
    public final String authorId;
    public final long streamId;

    public DeleteBlockedAuthorCallable(BlockedAuthorDaoImpl dao, String authorId, long streamId) {
        this.dao = dao;
        this.authorId = authorId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        BlockedAuthorDaoImpl dao = this.dao;
        x4.z_2 deleteStatement = dao.deleteStatement;
        x4.s_2 database = dao.database;
        // The compiled statement is taken before c() and handed back in the outer finally once
        // execution starts, whether it succeeds or throws.
        b5.f_2 statement = deleteStatement.a();
        // Binding follows the SQL: authorId first, then streamId. BlockedAuthorDaoImpl.delete
        // receives streamId first, so the order flips on the way in.
        statement.q(1, authorId);
        statement.N(2, streamId);
        kotlin.Unit result;
        try {
            database.c();
            try {
                statement.v();
                database.o();
                result = kotlin.Unit.INSTANCE;
            }
            finally {
                database.k();
            }
        }
        finally {
            deleteStatement.c(statement);
        }
        return result;
    }
}
