/*
 * A property reference whose get returns the executor field of a ShareBottomSheetStoreComponents
 * receiver. The constructor arguments go straight to PropertyReference0Impl.
 */
package app.share;

import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetStoreComponents;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ShareDataHolder extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((ShareBottomSheetStoreComponents) this.receiver).executor;
    }

    public ShareDataHolder(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
