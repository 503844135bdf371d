/*
 * A Kotlin property reference whose get reads the fragment's view binding through its delegate. It
 * casts the bound receiver to TabletCategoryListingFragment, then asks fragment.binding for the
 * value, using the second entry of the fragment's delegates array as the property metadata.
 */
package app.listing4;

import databinding.FragmentTabletCategoryListingBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ListingBindingProperty extends PropertyReference0Impl {
        public ListingBindingProperty(Object obj, Class owner, String name, String signature, int flags) {
            super(obj, owner, name, signature, flags);
        }

        @Override public final Object get() {
            TabletCategoryListingFragment fragment = (TabletCategoryListingFragment) receiver;
            TabletCategoryListingFragment.Companion companion = TabletCategoryListingFragment.Companion;
            KProperty<Object> property = TabletCategoryListingFragment.delegates[1];
            return (FragmentTabletCategoryListingBinding) fragment.binding.getValue(fragment, property);
        }
    }
