/*
 * Wraps a history list and its DAO as a one-argument function of a Continuation, the block shape
 * withTransaction expects. invoke hands both to BlogHistoryStore.insertBlogListInTransaction. The
 * inherited list insert then runs inside the transaction that HistoryBlogDao.insertBlogList
 * opened.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class HistoryInsertLambda implements Function1 {
    public final HistoryBlogDao dao;
    public final List blogs;

    public HistoryInsertLambda(HistoryBlogDao historyBlogDao, List list) {
        this.dao = historyBlogDao;
        this.blogs = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        HistoryBlogDao dao = this.dao;
        // Fails with NullPointerException if no DAO was given.
        dao.getClass();
        return BlogHistoryStore.insertBlogListInTransaction(dao, this.blogs, continuation);
    }
}
