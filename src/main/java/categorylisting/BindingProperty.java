package categorylisting;

import app.binding.RecyclerScreenBinding;

import rh.t_2;

import kotlin.reflect.KProperty;

/**
 * Getter for the fragment's view binding. Index 1 must stay in step with the binding's place in
 * CategoryListingFragment.PROPERTIES.
 */
public final class BindingProperty extends t_2 {
    @Override
    public final Object E() {
        // The receiver must be a CategoryListingFragment or this cast fails.
        CategoryListingFragment fragment = (CategoryListingFragment) b;
        fragment.getClass();
        KProperty<Object> property = CategoryListingFragment.PROPERTIES[1];
        return (RecyclerScreenBinding) fragment.binding.a(fragment, property);
    }

    public BindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
