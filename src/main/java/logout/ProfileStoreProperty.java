/*
 * A property reference whose E getter returns the fragment's ProfileBinding. It reads the value
 * from the fragment's binding delegate, passing the second entry of
 * ProfileFragment.bindingProperties as the property.
 */
package logout;

import app.viewbinding.ProfileBinding;
import kotlin.reflect.KProperty;

public final class ProfileStoreProperty extends rh.t_2 {
    @Override
    public final Object E() {
        ProfileFragment profileFragment = (ProfileFragment) this.b;
        KProperty<Object>[] properties = ProfileFragment.bindingProperties;
        // getClass here only forces a null check on the fragment, before its binding field is
        // read.
        profileFragment.getClass();
        // Index 1 selects the binding property descriptor, and the result is cast to
        // ProfileBinding.
        return (ProfileBinding) profileFragment.binding.getValue(profileFragment, ProfileFragment.bindingProperties[1]);
    }

    public ProfileStoreProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
