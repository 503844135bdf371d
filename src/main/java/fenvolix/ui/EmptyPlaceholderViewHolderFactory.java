/*
 * Inflates the empty-placeholder row layout and wraps its root in a ViewSwitchBinding. The shared
 * INSTANCE holds no state.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import binding.ViewSwitchBinding;

import live.vkplay.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderViewHolderFactory extends Lambda<ViewSwitchBinding> implements Function2<LayoutInflater, ViewGroup, ViewSwitchBinding> {
    public static final EmptyPlaceholderViewHolderFactory INSTANCE = new EmptyPlaceholderViewHolderFactory(2);

    public EmptyPlaceholderViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final ViewSwitchBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // With false, the view is not attached to the parent; the RecyclerView adds holder views
        // itself, and the parent only supplies layout params.
        View inflate = layoutInflater2.inflate(R.layout.item_hidden_channel_empty_placeholder, viewGroup2, false);
        if (inflate != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException; 1 is passed
            // to the binding unchanged.
            return new ViewSwitchBinding((FrameLayout) inflate, 1);
        }
        // Reached only if inflate returns null; this is reported as a missing root view.
        throw new NullPointerException("rootView");
    }
}
