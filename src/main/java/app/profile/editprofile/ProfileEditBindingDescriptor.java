/*
 * Property reference whose read returns the edit fragment's SettingsBinding, taken from the
 * fragment's binding delegate together with the second entry of its property table.
 */
package app.profile.editprofile;

import app.viewbinding.SettingsBinding;

import rh.t_2;
import xh.KProperty;

public final class ProfileEditBindingDescriptor extends t_2 {
    @Override
    public final Object E() {
        EditProfileFragment editProfileFragment = (EditProfileFragment) this.b;
        EditProfileFragment.Companion companion = EditProfileFragment.COMPANION;
        // The result is unused; the call only throws if the receiver is null.
        editProfileFragment.getClass();
        KProperty<Object> property = EditProfileFragment.PROPERTIES[1];
        return (SettingsBinding) editProfileFragment.binding.a(editProfileFragment, property);
    }

    public ProfileEditBindingDescriptor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
