/*
 * Reshapes the error layout into a compact refresh-error row, once per holder, with the holder as
 * receiver. It shows the root, makes it full width and only as tall as its content, and
 * left-aligns the root and title. It also hides the error image and wires a debounced retry
 * handler that reports the current block's type.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.items.ErrorViewBinding;
import app.ui.ViewExtensionsKt;
import blocks.BlockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshErrorBinder extends Lambda implements Function1 {
    public final Function1<BlockType, Unit> onClick;

    public RefreshErrorBinder(Function1<? super BlockType, Unit> onClick) {
        super(1);
        this.onClick = (Function1<BlockType, Unit>) onClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        final ErrorViewBinding binding = (ErrorViewBinding) holder.getBinding();
        View rootView = binding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // 0 is View.VISIBLE, so the root is shown whatever visibility the layout gives it.
        rootView.setVisibility(0);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the row spans the list but
        // takes only the height its content needs.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);

        LinearLayout root = binding.root;
        root.setLayoutParams(params);
        root.setGravity(Gravity.LEFT);
        View errorImage = binding.errorImage;
        ErrorViewBinding errorViewBinding = binding;
        Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
        // GONE rather than INVISIBLE, so the hidden image takes no space and the title moves up.
        errorImage.setVisibility(View.GONE);
        errorViewBinding.errorTitle.setGravity(Gravity.LEFT);
        MaterialButton retryButton = errorViewBinding.retryButton;
        // One handler per holder is enough because it reads the holder's item on each click. It
        // therefore stays correct after the holder is rebound.
        ErrorActionClickHandler errorActionClickHandler = new ErrorActionClickHandler(holder, onClick);
        ViewExtensionsKt.setDebouncedClickListener(retryButton, 500L, false, errorActionClickHandler);
        return Unit.INSTANCE;
    }
}
