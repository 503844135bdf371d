/*
 * Coroutine contract for reading and storing HideDisclaimerBlogsEntity rows keyed by owner id;
 * HideDisclaimerDaoImpl backs both methods with Room.
 */
package app.cache.dao;

import app.blog.model.HideDisclaimerBlogsEntity;

public abstract class HideDisclaimerDao {
    public abstract Object findByOwnerId(final String ownerId, final kotlin.coroutines.Continuation<? super HideDisclaimerBlogsEntity> continuation);

    public abstract Object insert(final HideDisclaimerBlogsEntity entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
