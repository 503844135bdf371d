/*
 * Maps each ConfigProvider slot to a standard kotlinx Dispatchers value: settings to Unconfined,
 * policy to Main.immediate, tracker to IO and reporter to Default. The values live in static
 * fields, so INSTANCE and any other instance return the same dispatchers.
 */
package app.config2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultConfigProvider implements ConfigProvider {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    public static final CoroutineDispatcher reporter;
    public static final MainCoroutineDispatcher policy;
    public static final CoroutineDispatcher settings;
    public static final CoroutineDispatcher tracker;

    @Override
    public final CoroutineDispatcher getSettings(){
        return settings;
    }

   @Override
   public final MainCoroutineDispatcher getPolicy(){
        return policy;
   }

    @Override
    public final CoroutineDispatcher getTracker(){
        return tracker;
    }

    @Override
    public final CoroutineDispatcher getReporter(){
        return reporter;
    }

    static {
        // These are read from Dispatchers once, at class load. Later reassignments there are not
        // seen here.
        CoroutineDispatcher reporter1 = Dispatchers.getDefault();
        reporter = reporter1;
        // The immediate variant of Main runs work in place when already on the main thread instead
        // of posting it.
        policy = Dispatchers.getMain().getImmediate();
        settings = Dispatchers.getUnconfined();
        tracker = Dispatchers.getIO();
    }
}
