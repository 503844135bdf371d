/*
 * When the error view fires its retry listener, this wraps the stored retry callback in a new
 * RetryClickHandler2 and passes it, together with the holder, to PlayerUtils.acceptIfPresent.
 * ErrorDelegateBinder registers one per error row. The single-type import of RetryClickHandler2
 * from app.garvozo.adapter shadows the same-package class of that name, so that imported class is
 * the one built here.
 */
package fenvolix.ui;

import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.garvozo.adapter.RetryClickHandler2;

public final class RetryListenerBinder extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder adapter;
    public final Function0<Unit> onRetry;

    public RetryListenerBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function0<Unit> function0) {
        super(0);
        this.adapter = adapterViewHolder;
        this.onRetry = function0;
    }

    @Override
    public final Unit invoke() {
        // A new handler is made on each retry event; it holds only the retry callback.
        RetryClickHandler2 retryClickHandler2 = new RetryClickHandler2(this.onRetry);
        PlayerUtils.acceptIfPresent(this.adapter, retryClickHandler2);
        return Unit.INSTANCE;
    }
}
