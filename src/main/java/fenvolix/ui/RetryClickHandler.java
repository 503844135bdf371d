/*
 * Retry listener for the error row. When invoked, it wraps onRetry in a RetryAction and passes it
 * with the holder to PlayerUtils.acceptIfPresent, which decides whether the action runs.
 */
package fenvolix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.sollevel.support.PlayerUtils;
import app.dashboard.ui3.RetryAction;

public final class RetryClickHandler extends Lambda<Unit> implements Function0<Unit> {

    public final AdapterDelegateViewBindingViewHolder holder;

    public final Function0<Unit> onRetry;

    public RetryClickHandler(AdapterDelegateViewBindingViewHolder holder, Function0<Unit> function0) {
        super(0);
        this.holder = holder;
        this.onRetry = function0;
    }

    @Override
    public final Unit invoke() {
        // A new action is built for each retry; it holds only the callback, not the holder.
        RetryAction retryAction = new RetryAction(this.onRetry);
        PlayerUtils.acceptIfPresent(this.holder, retryAction);
        return Unit.INSTANCE;
    }
}
