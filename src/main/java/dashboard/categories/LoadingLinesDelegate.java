/*
 * Sets up each loading placeholder view holder. It builds one Paint using the extra-small text
 * size from resources, then registers a LoadingLinesBinder that uses that Paint on every bind. One
 * shared instance is exposed.
 */
package dashboard.categories;

import android.graphics.Paint;

import kotlin.Unit;
import live.vkplay.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.binding2.DividedBinding;

// kotlin.jvm.functions.Function1
public final class LoadingLinesDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<LoadingItem.CategoryItemKind, DividedBinding>, Unit> {
    public static final LoadingLinesDelegate INSTANCE = new LoadingLinesDelegate(1);

    public LoadingLinesDelegate(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<LoadingItem.CategoryItemKind, DividedBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<LoadingItem.CategoryItemKind, DividedBinding> adapterDelegateViewBinding = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Created once per holder and kept by the binder, so every bind reuses it. getDimension
        // returns its text size in pixels, and that size sets how wide the short line measures.
        Paint paint = new Paint();
        paint.setTextSize(adapterDelegateViewBinding.getContext().getResources().getDimension(R.dimen.x_small_text_size));
        adapterDelegateViewBinding.bind(new LoadingLinesBinder(adapterDelegateViewBinding, paint));
        return Unit.INSTANCE;
    }
}
