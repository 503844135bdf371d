/*
 * Property reference that reads the category binding from a fragment; the receiver must be a
 * category fragment, or the cast throws.
 */
package category.ui;

import app.binding.CategoryBinding;
import rh.PropertyReferenceBase;
import kotlinreflect.KProperty;

public final class CategoryBindingReference extends PropertyReferenceBase {
    public CategoryBindingReference(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }

    @Override
    public final Object getBinding() {
        // reads the fragment's view binding through its property delegate
        CategoryFragment fragment = (CategoryFragment) receiver;
        // Slot 1 must stay the binding property's index in the fragment's delegated properties.
        KProperty<Object> property = CategoryFragment.delegatedProperties[1];
        return (CategoryBinding) fragment.bindingDelegate.getValue(fragment, property);
    }
}
