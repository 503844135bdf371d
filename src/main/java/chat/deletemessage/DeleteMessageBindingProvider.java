/*
 * Property reference that reads the fragment's view binding on demand: provideBinding casts the
 * receiver to the fragment and asks its binding delegate for the value.
 */
package chat.deletemessage;

import binding.ConstraintButtonsBinding;

import rh.PropertyReferenceBase;

import reflect.KProperty;

public final class DeleteMessageBindingProvider extends PropertyReferenceBase {

    @Override
    public final Object provideBinding() {
        DeleteMessageBottomSheetFragment fragment = (DeleteMessageBottomSheetFragment) this.receiver;
        DeleteMessageBottomSheetFragment.Companion companion = DeleteMessageBottomSheetFragment.Companion;
        // Throws NullPointerException for a null receiver before the delegate is touched.
        fragment.getClass();
        // The delegate's getValue needs the KProperty stored at index 0 of the fragment's
        // delegated properties.
        KProperty<Object> kProperty = DeleteMessageBottomSheetFragment.delegatedProperties[0];
        return (ConstraintButtonsBinding) fragment.binding.getValue(fragment, kProperty);
    }

    public DeleteMessageBindingProvider(Object receiver, Class owner, String name, String signature, int flag) {
        super(receiver, owner, name, signature, flag);
    }
}
