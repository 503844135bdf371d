/*
 * Hilt component view the fragment base casts to, to inject itself.
 */
package app.profile.editprofile;

public interface EditProfileInjector {
    void inject(EditProfileFragment editProfileFragment);
}
