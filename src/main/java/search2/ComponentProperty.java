/*
 * Property reference that reads a SearchFragment's view binding through its delegated binding
 * property. get takes the second entry of the fragment's delegatedProperties array as the
 * KProperty and passes it, together with the fragment, to the delegate's getValue.
 */
package search2;

import app.binding.SearchViewBinding;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ComponentProperty extends PropertyReference0Impl {

    @Override
    public final Object get() {
        SearchFragment searchFragment = (SearchFragment) this.receiver;
        KProperty[] kPropertyArr = SearchFragment.delegatedProperties;
        searchFragment.getClass();
        KProperty kProperty = SearchFragment.delegatedProperties[1];
        return (SearchViewBinding) searchFragment.binding.getValue(searchFragment, kProperty);
    }

    public ComponentProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
