package hilt.context;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Reads Hilt's flag for a fragment's getContext once it is detached.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * True when the app turned off Hilt's fix, so a detached fragment keeps returning its context.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
