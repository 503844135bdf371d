package app.args;

import android.os.Bundle;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class BundleArgs {
    /**
     * Reads the chat args under "BUNDLE_INITIAL_ARGS"; the typed getParcelable overload needs API 33.
     */
    public static Object read(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.ChatArgs.class);
    }
}
