/*
 * Serves as a Kotlin property reference whose get reads the executor field of the
 * DetailReviewStoreHolder receiver; any other receiver type fails the cast.
 */
package app.detailreview;

import live.sollevel.inappreview.domain.detailreview.DetailReviewStoreHolder;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class DetailReviewProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((DetailReviewStoreHolder) this.receiver).executor;
    }

    public DetailReviewProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
