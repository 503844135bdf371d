/*
 * Property reference that, when read, returns the BriveRaComponent binding of the ElvoVoFragment
 * it was built for, by going through that fragment's binding delegate.
 */
package elvovo;

import app.ui.loading.BriveRaComponent;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ElvoVoComponentProvider extends PropertyReference0Impl {
    public ElvoVoComponentProvider(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }

    @Override
    public final Object get() {
        // The receiver given at construction must be an ElvoVoFragment, or this cast throws.
        ElvoVoFragment fragment = (ElvoVoFragment) this.receiver;
        ElvoVoFragment.Companion companion = ElvoVoFragment.Companion;
        // Reads the binding through its property delegate.
        KProperty<Object> property = ElvoVoFragment.delegatedProperties[1];
        // The second entry of delegatedProperties is passed as the property metadata for the
        // delegate lookup.
        return (BriveRaComponent) fragment.bindingDelegate.getValue(fragment, property);
    }
}
