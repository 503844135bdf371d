package app.cache.dao;

import kotlin.coroutines.Continuation;

/** Runs FollowedChannelsStore.loadFollowedChannels' own body for the Room implementation's transaction. */
public final class BlockedAuthorDao {
    private BlockedAuthorDao() {
    }

    public static Object runInTransaction(BlockedAuthorDaoImpl dao, Continuation continuation) {
        return dao.superLoadFollowedChannels(continuation);
    }
}
