/*
 * Property reference whose get calls getBindingOrNull on its receiver. The receiver must be a
 * TvStreamFragment, or the cast in get throws.
 */
package app.stream.player;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StreamStatusAccessor extends PropertyReference0Impl {

    public StreamStatusAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        TvStreamFragment.Companion companion = TvStreamFragment.Companion;
        return ((TvStreamFragment) this.receiver).getBindingOrNull();
    }
}
