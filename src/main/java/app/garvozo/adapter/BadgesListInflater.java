/*
 * Builds the binding for a row that holds a badge list. It inflates item_viewer_info_badges
 * without attaching it, looks up the nested RecyclerView, and wraps the root and the list together
 * in a RecyclerContainerBinding.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import binding.RecyclerContainerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class BadgesListInflater extends Lambda<RecyclerContainerBinding> implements Function2<LayoutInflater, ViewGroup, RecyclerContainerBinding> {
    public static final BadgesListInflater INSTANCE = new BadgesListInflater(2);

    public BadgesListInflater(int arity) {
        super(arity);
    }

    @Override
    public RecyclerContainerBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // Not attached here; the parent only lends layout params, and the RecyclerView adds the
        // view itself.
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_badges, viewGroup2, false);
        // findChildViewById searches the inflated hierarchy for viewer_info_badges_list and yields
        // null when no view with that id exists.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_badges_list);
        if (recyclerView != null) {
            // The layout root must be a LinearLayout, or this cast throws.
            return new RecyclerContainerBinding((LinearLayout) inflate, recyclerView);
        }
        // Reached only when the list is missing. The message appends the id's full resource name,
        // so a layout that lost the id fails here, at inflation, with a readable cause.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.viewer_info_badges_list)));
    }
}
