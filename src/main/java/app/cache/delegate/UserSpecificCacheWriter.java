package app.cache.delegate;

import dh.Unit;

import app.coroutine.Continuation;

public interface UserSpecificCacheWriter {
    /**
     * Persists the entry, suspending until the write has finished.
     */
    Object save(UserSpecificCache user, Continuation<? super Unit> continuation);
}
