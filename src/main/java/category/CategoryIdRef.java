/*
 * Reflective property reference whose get reads the executor field of its receiver. The receiver
 * must be a CategoryStoreFactory, or the cast fails.
 */
package category;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.boosty.domain.category.CategoryStoreFactory;

public final class CategoryIdRef extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((CategoryStoreFactory) this.receiver).executor;
    }

    public CategoryIdRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
