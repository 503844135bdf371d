/*
 * Scroll callback that turns a reported list position into a LoadMore screen event on the owning
 * view. The view passes it to a ScrollPositionListener.
 */
package moments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.moments.domain.moments.store.MomentsStore;

public final class MomentPositionHandler extends Lambda implements Function1 {
    public final MomentsViewImpl this$0;

    public MomentPositionHandler(MomentsViewImpl momentsViewImpl) {
        super(1);
        this.this$0 = momentsViewImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed argument must be a Number; its int value is passed on to the typed overload.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        this.this$0.dispatchEvent(new MomentsStore.ScreenEvent.LoadMore(position));
    }
}
