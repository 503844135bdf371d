package app.search.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference0Impl;
import app.binding.BindingHolder;

/**
 * E returns the fragment's binding, read through the delegate at index 1 of
 * SearchTvFragment.properties with the fragment as receiver.
 */
public final class SearchPresenterProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        SearchTvFragment fragment = (SearchTvFragment) this.receiver;
        KProperty<Object>[] delegatedProperties = SearchTvFragment.properties;
        fragment.getClass();
        return (BindingHolder) fragment.binding.a(fragment, SearchTvFragment.properties[1]);
    }

    public SearchPresenterProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
