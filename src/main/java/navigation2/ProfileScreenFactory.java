/*
 * Declares one factory call that builds an edit-profile screen from a profile name, a description,
 * a blog URL and an int request key.
 */
package navigation2;

import live.sollevel.profile.presentation.ProfileScreens;

public interface ProfileScreenFactory {

    ProfileScreens.EditProfile editProfile(
            String profileName,
            String profileDescription,
            String blogUrl,
            int requestKey
    );

}
