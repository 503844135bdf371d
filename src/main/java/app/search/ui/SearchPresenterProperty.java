/*
 * Property reference bound to a SearchTvFragment receiver. Reading it through E fetches the
 * fragment's BindingHolder from its binding delegate, using the second entry of
 * SearchTvFragment.properties as the property key.
 */
package app.search.ui;

import app.binding.BindingHolder;

public final class SearchPresenterProperty extends rh.t_2 {
    @Override
    public final Object E() {
        SearchTvFragment fragment = (SearchTvFragment) this.b;
        xh.l_2<Object>[] delegatedProperties = SearchTvFragment.properties;
        fragment.getClass();
        return (BindingHolder) fragment.binding.a(fragment, SearchTvFragment.properties[1]);
    }

    public SearchPresenterProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
