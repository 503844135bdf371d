/*
 * Singleton that inherits all of its behavior from CacheBase and adds no members.
 */
package app.scheduler;

import reflect.cache.CacheBase;

public final class UnconfinedDispatcher extends CacheBase
{
    public static final UnconfinedDispatcher instance = new UnconfinedDispatcher();
}
