/*
 * Configures a spacer row's holder when it is created: it converts 6 dp to pixels for the current
 * screen, writes that height into the root view's layout params, and registers NoOpListConsumer as
 * the bind callback. It returns Unit, which the adapter-delegate setup block expects.
 */
package app.smile.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.PlainViewBinding;
import app.ralvovik.NoOpListConsumer;

/**
 * Setup for a plain spacer row. It fixes the row height and binds NoOpListConsumer. The height is
 * set once here, not on each bind.
 */
public final class DividerSpacingDelegate extends Lambda implements Function1 {
    /**
     * Shared instance, since the class holds no state; the 1 is the Lambda arity and matches the
     * one-argument invoke.
     */
    public static final DividerSpacingDelegate INSTANCE = new DividerSpacingDelegate(1);

    public DividerSpacingDelegate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ViewGroup.LayoutParams layoutParams = ((PlainViewBinding) adapterDelegateViewBinding.getBinding()).root.getLayoutParams();
        Context context = adapterDelegateViewBinding.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Unit 1 is dip, and the cast truncates: at density 2.625 the 15.75 px becomes 15 px.
        layoutParams.height = (int) TypedValue.applyDimension(1, 6.0f, context.getResources().getDisplayMetrics());
        ((PlainViewBinding) adapterDelegateViewBinding.getBinding()).root.setLayoutParams(layoutParams);
        adapterDelegateViewBinding.bind(NoOpListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
