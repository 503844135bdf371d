/*
 * Sets up a row that is still loading by registering SmileCategoryLoadingBinder on its view
 * holder. The block holds no state, so one shared instance serves every row.
 */
package live.vkplay.chat.presentation.chat.smile.category;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmileCategoryDelegateBinding extends Lambda implements Function1 {
    /**
     * Shared instance created with arity 1, because it takes a single argument, the view holder.
     */
    public static final SmileCategoryDelegateBinding instance = new SmileCategoryDelegateBinding(1);

    public SmileCategoryDelegateBinding(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object adapterViewHolder) {
        // The holder passed in when the row's view is created.
        AdapterDelegateViewBindingViewHolder adapterViewHolder2 = (AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        adapterViewHolder2.bind(new SmileCategoryLoadingBinder(adapterViewHolder2));
        return Unit.INSTANCE;
    }
}
