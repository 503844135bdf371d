/*
 * Retry button callback for the error row. On each click it wraps onRetry in a new
 * RetryClickListener and passes that, with the holder scope, to PlayerUtils.acceptIfPresent.
 */
package live.sollevel.records.presentation.delegate;

import app.binding.items.ErrorViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.garvozo.adapter.RetryClickListener;
import app.sollevel.support.PlayerUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RetryClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RecordItem.Error, ErrorViewBinding> scope;
    public final Function0<Unit> onRetry;

    public RetryClickHandler(AdapterDelegateViewBindingViewHolder<RecordItem.Error, ErrorViewBinding> scope, Function0<Unit> onRetry) {
        super(1);
        this.scope = scope;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        // The listener is built per click rather than stored, so nothing besides the scope and
        // onRetry is held between taps.
        RetryClickListener listener = new RetryClickListener(onRetry);
        PlayerUtils.acceptIfPresent(scope, listener);
        return Unit.INSTANCE;
    }
}
