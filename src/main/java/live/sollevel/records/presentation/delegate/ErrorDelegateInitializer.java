/*
 * Supplies the setup block for the error row delegate: given the view holder scope, it only
 * registers ErrorBinder as the block run on each bind, with no one-time view setup.
 */
package live.sollevel.records.presentation.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import recorddelegates.ErrorBinder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ErrorDelegateInitializer extends Lambda implements Function1 {
    public static final ErrorDelegateInitializer INSTANCE = new ErrorDelegateInitializer(1);

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder) o;
        scope.bind(ErrorBinder.INSTANCE);
        return Unit.INSTANCE;
    }

    public ErrorDelegateInitializer(int arity) {
        super(arity);
    }
}
