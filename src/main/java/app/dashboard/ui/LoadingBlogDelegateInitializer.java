/*
 * Prepares each loading row holder once: it creates a Paint sized to the large text dimension and
 * registers a LoadingBlogBinder that reuses that Paint on every bind to size the placeholder bar.
 */
package app.dashboard.ui;

import android.graphics.Paint;
import app.bindings.ConstraintViewBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class LoadingBlogDelegateInitializer extends Lambda implements Function1 {
    public static final LoadingBlogDelegateInitializer INSTANCE = new LoadingBlogDelegateInitializer(1);

    public LoadingBlogDelegateInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder<LoadingItems.LoadingItem, ConstraintViewBinding> adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Measures placeholder widths with the same text size as the real owner name
        Paint paint = new Paint();
        // getDimension returns the value converted to pixels for the device, so measureText
        // results are in pixels too.
        paint.setTextSize(adapterDelegateViewBinding.itemView.getResources().getDimension(R.dimen.large_text_size));
        // Creating the Paint here rather than in the binder means one allocation per holder
        // instead of one per bind.
        adapterDelegateViewBinding.bind(new LoadingBlogBinder(adapterDelegateViewBinding, paint));
        return Unit.INSTANCE;
    }
}
