package category.ui;

import app.binding.CategoryBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

/**
 * Property reference that reads the binding from its receiver each time getBinding is called, not
 * once.
 */
public final class CategoryBindingReference extends PropertyReference0Impl {
    public CategoryBindingReference(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }

    @Override
    public final Object get() {
        // reads the fragment's view binding through its property delegate
        CategoryFragment fragment = (CategoryFragment) receiver;
        // Index 1 must match the binding delegate's position in
        // CategoryFragment.delegatedProperties.
        KProperty<Object> property = CategoryFragment.delegatedProperties[1];
        return (CategoryBinding) fragment.bindingDelegate.getValue(fragment, property);
    }
}
