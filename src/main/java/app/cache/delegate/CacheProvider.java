/*
 * Declares five suspending getters, each delivering one store object through its continuation:
 * HideDisclaimerDao, CategoryHistoryStore, BlockedBlogDao, FollowedChannelsStore or
 * BlogHistoryStore, matching the type named in that getter's signature.
 */
package app.cache.delegate;

import kotlin.coroutines.Continuation;

import app.cache.dao.BlockedBlogDao;
import app.cache.dao.BlogHistoryStore;
import app.cache.dao.CategoryHistoryStore;
import app.cache.dao.FollowedChannelsStore;
import app.cache.dao.HideDisclaimerDao;

public interface CacheProvider {

    Object getStreamCache(Continuation<? super HideDisclaimerDao> continuation);

    Object getAuthorCache(Continuation<? super CategoryHistoryStore> continuation);

    Object getPlayerCache(Continuation<? super BlockedBlogDao> continuation);

    Object getChatCache(Continuation<? super FollowedChannelsStore> continuation);

    Object getClipCache(Continuation<? super BlogHistoryStore> continuation);
}
