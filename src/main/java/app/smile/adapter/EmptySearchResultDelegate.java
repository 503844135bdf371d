/*
 * Creates the view binding for the empty-search-result row: it inflates item_empty_search_result
 * against the given parent and wraps the root LinearLayout in LinearOrViewBinding.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import binding.LinearOrViewBinding;
import live.vkplay.app.R;

public final class EmptySearchResultDelegate extends Lambda implements Function2 {
    public static final EmptySearchResultDelegate INSTANCE = new EmptySearchResultDelegate(2);

    public EmptySearchResultDelegate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets the parent's layout params apply to the root
        // without adding the view to parent.
        View inflate = layoutInflater.inflate(R.layout.item_empty_search_result, parent, false);
        java.util.Objects.requireNonNull(inflate, "rootView");
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new LinearOrViewBinding((LinearLayout) inflate, 1);
    }
}
