/*
 * Kotlin property reference that reads the debug menu fragment's view binding through its
 * delegate, using the second entry of the fragment's bindingDelegates array as the property.
 */
package app.ui.screens;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;
import ui.profile.binding.ProfileBinding;

public final class RalvoVikBindingProvider extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The receiver must be a DebugMenuFragment, or this cast throws ClassCastException.
        DebugMenuFragment debugMenuFragment = (DebugMenuFragment) this.receiver;
        DebugMenuFragment.Companion companion = DebugMenuFragment.Companion;
        debugMenuFragment.getClass();
        KProperty<Object> property = DebugMenuFragment.bindingDelegates[1];
        // The delegate's result is cast to ProfileBinding.
        return (ProfileBinding) debugMenuFragment.viewBindingDelegate.getValue(debugMenuFragment, property);
    }

    public RalvoVikBindingProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
