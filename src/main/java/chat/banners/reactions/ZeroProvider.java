package chat.banners.reactions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides zero Lambda
 */
public final class ZeroProvider extends Lambda<Integer> implements Function0<Integer> {

    /**
     * Instance of ZeroProvider
     */
    public static final ZeroProvider instance = new ZeroProvider(0);

    /**
     * Constructor of ZeroProvider class
     */
    public ZeroProvider(int i) {
        super(i);
    }

    @Override
    public final Integer invoke() {
        // Always returns 0 and keeps no state, so the shared instance can be reused.
        return 0;
    }
}
