package app.cache.dao;

import java.util.concurrent.Callable;

public final class DeleteBlockedBlogCallable implements Callable {
    public final BlockedBlogDaoImpl dao;
    public final blocked.BlockedBlogEntity blog;

    public DeleteBlockedBlogCallable(BlockedBlogDaoImpl dao, blocked.BlockedBlogEntity blog) {
        this.dao = dao;
        this.blog = blog;
    }

    @Override
    public final Object call() {
        x4.s_2 database = dao.database;
        database.c();
        try {
            x4.z_2 deleteAdapter = dao.deleteAdapter;
            blocked.BlockedBlogEntity blog = this.blog;
            // The statement is taken inside the c()/k() block and returned in its own finally
            // before o(). It is handed back even if binding throws.
            b5.f_2 statement = deleteAdapter.a();
            try {
                statement.q(1, blog.ownerId);
                statement.v();
            }
            finally {
                deleteAdapter.c(statement);
            }
            database.o();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            database.k();
        }
    }
}
