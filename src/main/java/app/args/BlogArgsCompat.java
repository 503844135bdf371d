package app.args;

import android.os.Bundle;

import live.vkplay.profile.presentation.editnickcolor.EditGarviVoArgs;

public final class BlogArgsCompat {
    /**
     * Reads the nick colour result stored under key; the typed getParcelable overload needs API 33.
     */
    public static EditGarviVoArgs readGarviVoArgs(Bundle bundle, String key) {
        return bundle.getParcelable(key, EditGarviVoArgs.class);
    }
}
