/*
 * Resolves the viewing-settings fragment's view binding as a property reference. get casts the
 * stored receiver to ViewingSettingsBottomSheetFragment and asks that fragment's binding delegate
 * for the value of its first delegated property.
 */
package app.chat.settings;

import binding.ConstraintImageRecyclerBinding;

import rh.PropertyReferenceBase;

import reflect.KProperty;

public final class ViewingSettingsBindingDelegate extends PropertyReferenceBase {
    @Override
    public final Object get() {
        ViewingSettingsBottomSheetFragment viewingSettingsBottomSheetFragment = (ViewingSettingsBottomSheetFragment) this.receiver;
        KProperty<Object>[] properties = ViewingSettingsBottomSheetFragment.$$delegatedProperties;

        // getClass() throws NullPointerException on a null receiver, so a missing fragment fails
        // here before the delegate is read.
        viewingSettingsBottomSheetFragment.getClass();

        KProperty<Object>[] kPropertyArr = ViewingSettingsBottomSheetFragment.$$delegatedProperties;

        return (ConstraintImageRecyclerBinding) viewingSettingsBottomSheetFragment.binding.getValue(viewingSettingsBottomSheetFragment, kPropertyArr[0]);
    }

    public ViewingSettingsBindingDelegate(Object viewingSettingsBottomSheetFragment, Class cls, String str, String str2, int i) {
        super(viewingSettingsBottomSheetFragment, cls, str, str2, i);
    }
}
