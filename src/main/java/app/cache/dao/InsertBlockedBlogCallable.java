package app.cache.dao;

import java.util.concurrent.Callable;

public final class InsertBlockedBlogCallable implements Callable {
    public final BlockedBlogDaoImpl dao;
    public final blocked.BlockedBlogEntity blog;

    public InsertBlockedBlogCallable(BlockedBlogDaoImpl dao, blocked.BlockedBlogEntity blog) {
        this.dao = dao;
        this.blog = blog;
    }

    @Override
    public final Object call() {
        x4.s_2 database = dao.database;
        database.c();
        try {
            // A failure here skips o(). The finally still calls k(), so c() and k() stay paired.
            dao.insertAdapter.e(blog);
            database.o();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            database.k();
        }
    }
}
