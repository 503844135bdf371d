/*
 * Reads the EditAvatarFragment.Action parcelable stored under the given key, using the typed
 * Bundle lookup.
 */
package app.profile.editprofile;

import android.os.Bundle;

import live.vkplay.profile.presentation.editavatar.EditAvatarFragment;

public final class EditAvatarArguments {
    public static Object readEditAvatarAction(Bundle bundle, String str) {
        return bundle.getParcelable(str, EditAvatarFragment.Action.class);
    }
}
