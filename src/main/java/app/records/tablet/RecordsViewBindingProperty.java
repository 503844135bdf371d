/*
 * Property reference whose overridden method casts its receiver to TabletRecordsFragment and reads
 * the fragment's binding delegate, using the property stored at index 1 of delegatedProperties.
 */
package app.records.tablet;

import kotlin.reflect.KProperty;

import rh.t_2;

import viewbindings.TwoRecyclerLayoutBinding;

public final class RecordsViewBindingProperty extends t_2 {
    public RecordsViewBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object E() {
        // The receiver given to the constructor must be a TabletRecordsFragment or this cast
        // throws.
        TabletRecordsFragment tabletRecordsFragment = (TabletRecordsFragment) this.b;
        TabletRecordsFragment.Companion companion = TabletRecordsFragment.Companion;
        tabletRecordsFragment.getClass();
        // Index 1 ties this to the order of TabletRecordsFragment.delegatedProperties; reordering
        // that array changes which property is passed.
        KProperty property = TabletRecordsFragment.delegatedProperties[1];
        return (TwoRecyclerLayoutBinding) tabletRecordsFragment.binding.a(tabletRecordsFragment, property);
    }
}
