/*
 * Adapts the DAO's runInTransaction into a one-argument function of a Continuation, so it can be
 * passed where a suspend block is expected. invoke forwards the continuation along with the DAO
 * captured at construction.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BlockedAuthorsLambda implements Function1 {
    public final BlockedAuthorDaoImpl dao;

    public BlockedAuthorsLambda(BlockedAuthorDaoImpl blockedAuthorDaoImpl) {
        this.dao = blockedAuthorDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        BlockedAuthorDaoImpl blockedAuthorDaoImpl = this.dao;
        // Fails with NullPointerException before the call if no DAO was captured.
        blockedAuthorDaoImpl.getClass();
        return BlockedAuthorDao.runInTransaction(blockedAuthorDaoImpl, continuation);
    }
}
