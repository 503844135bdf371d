/*
 * Click callback for a record row's action button. On each click it builds a RecordIdClickHandler
 * from the holder scope and onIdClick and passes it, with the scope, to
 * PlayerUtils.acceptIfPresent; the id callback is reached only through that handler.
 */
package live.sollevel.records.presentation.delegate;

import app.binding.items.ItemRecordStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sollevel.support.PlayerUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordImageClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope;
    public final Function1<Long, Unit> onIdClick;

    public RecordImageClickBinder(AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope,
            Function1<? super Long, Unit> onIdClick) {
        super(1);
        this.scope = scope;
        // Unchecked cast that narrows the wildcard so the callback is stored as Function1<Long,
        // Unit>.
        this.onIdClick = (Function1<Long, Unit>) onIdClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope = this.scope;
        Function1<Long, Unit> onIdClick = this.onIdClick;
        PlayerUtils.acceptIfPresent(scope, new RecordIdClickHandler(scope, onIdClick));
        return Unit.INSTANCE;
    }
}
