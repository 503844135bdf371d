package app.cache.dao;

import java.util.concurrent.Callable;

public final class InsertBlockedAuthorCallable implements Callable {
    public final blocked.BlockedAuthorEntity blockedAuthor;
    public final BlockedAuthorDaoImpl dao;

    public InsertBlockedAuthorCallable(BlockedAuthorDaoImpl dao, blocked.BlockedAuthorEntity blockedAuthor) {
        this.dao = dao;
        this.blockedAuthor = blockedAuthor;
    }

    @Override
    public final Object call() {
        x4.s_2 database = dao.database;
        database.c();
        try {
            // A failed insert throws before o(). The finally still calls k(), so every c() is
            // matched.
            dao.insertAdapter.e(blockedAuthor);
            database.o();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            database.k();
        }
    }
}
