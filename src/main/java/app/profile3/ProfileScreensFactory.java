/*
 * Builds the edit-profile screen value from its four arguments. name and userId must be non-null
 * or Intrinsics.checkNotNullParameter throws; the first String and the int pass through unchecked.
 */
package app.profile3;

import live.sollevel.profile.presentation.ProfileScreens;

import navigation2.ProfileScreenFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileScreensFactory implements ProfileScreenFactory {
    @Override
    public final ProfileScreens.EditProfile editProfile(String s, String name, String userId, int i) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new ProfileScreens.EditProfile(s, name, userId, i);
    }
}
