package app.stream.handlers;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class FragmentPropertyReference extends PropertyReference0Impl {
    public FragmentPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Casts the stored receiver to StreamFragment and returns its getBinding2() on every call.
     */
    @Override
    public final Object get() {
        StreamFragment fragment = (StreamFragment) this.receiver;
        StreamFragment.Companion companion = StreamFragment.Companion;
        return fragment.getBinding2();
    }
}
