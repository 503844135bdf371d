/*
 * Inflates the moments empty-placeholder layout under the given parent without attaching it to the
 * parent. It wraps the resulting root in a SingleTextBinding. The layout's root view must be a
 * TextView.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.records.ui.SingleTextBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class EmptyPlaceholderViewHolderCreator extends Lambda<SingleTextBinding> implements Function2<LayoutInflater, ViewGroup, SingleTextBinding> {
    /**
     * One shared instance with arity 2, matching the inflater and parent arguments.
     */
    public static final EmptyPlaceholderViewHolderCreator instance = new EmptyPlaceholderViewHolderCreator(2);

    @Override
    public final SingleTextBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // Passing the parent with attachToRoot false lets the root take its layout params from the
        // parent, while attaching the view is left to the caller.
        View inflate = layoutInflater2.inflate(R.layout.item_moments_empty_placeholder, viewGroup2, false);
        // The cast throws ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView) inflate;
        if (textView != null) {
            return new SingleTextBinding(textView);
        }
        // Reports the missing root with an exception instead of returning a binding without a
        // view.
        throw new NullPointerException("rootView");
    }

    public EmptyPlaceholderViewHolderCreator(int arity) {
        super(arity);
    }
}
