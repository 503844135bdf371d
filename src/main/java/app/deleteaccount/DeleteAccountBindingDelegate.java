/*
 * Property-reference accessor that yields a DeleteAccountFragment's PasswordScreenBinding. It
 * reads the fragment's bindingDelegate with the second entry of the fragment's propertyDelegates
 * array.
 */
package app.deleteaccount;

import app.viewbinding.PasswordScreenBinding;

public final class DeleteAccountBindingDelegate extends rh.t_2 {
    public DeleteAccountBindingDelegate(final Object receiver, final Class ownerClass, final String name, final String signature, final int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    @Override
    public final Object E() {
        final DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment)this.b;
        // getClass throws NullPointerException when the stored object is null, so a missing
        // fragment fails here rather than inside getValue.
        deleteAccountFragment.getClass();
        final xh.l_2<Object> kProperty = DeleteAccountFragment.propertyDelegates[1];
        return (PasswordScreenBinding)deleteAccountFragment.bindingDelegate.getValue(deleteAccountFragment, kProperty);
    }
}
