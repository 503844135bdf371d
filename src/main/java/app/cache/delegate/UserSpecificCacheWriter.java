/*
 * Declares one suspending save that stores a UserSpecificCache and completes with Unit.
 */
package app.cache.delegate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserSpecificCacheWriter {
    Object save(UserSpecificCache user, Continuation<? super Unit> continuation);
}
