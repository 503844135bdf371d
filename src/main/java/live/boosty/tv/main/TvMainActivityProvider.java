/*
 * Property reference whose get casts the receiver to MainTvActivity, reads its binding holder
 * through getValue and returns the value as a ConstraintRootBinding.
 */
package live.boosty.tv.main;

import app.binding.ConstraintRootBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class TvMainActivityProvider extends PropertyReference0Impl {
    @Override
    public final Object get() {
        MainTvActivity mainTvActivity = (MainTvActivity) this.receiver;
        int i = MainTvActivity.ZERO;
        return (ConstraintRootBinding) mainTvActivity.binding.getValue();
    }

    protected TvMainActivityProvider() {
        super(null, null, null, null, 0);
    }
}
