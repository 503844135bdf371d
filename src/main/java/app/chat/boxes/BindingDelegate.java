/*
 * Property reference whose get reads the receiver TvChatFragment's view binding through its
 * bindingDelegate, keyed by the second entry of the fragment's delegated-property table, and
 * returns it as a ChatListBinding.
 */
package app.chat.boxes;

import binding.ChatListBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public final class BindingDelegate extends PropertyReference0Impl {
    @Override
    public final Object get() {
        TvChatFragment tvChatFragment = (TvChatFragment) this.receiver;
        TvChatFragment.Companion companion = TvChatFragment.Companion;
        tvChatFragment.getClass();
        KProperty<Object> property = TvChatFragment.$$delegatedProperties[1];
        return (ChatListBinding) tvChatFragment.bindingDelegate.getValue(tvChatFragment, property);
    }

    public BindingDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
