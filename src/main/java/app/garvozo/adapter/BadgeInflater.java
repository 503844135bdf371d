/*
 * Builds the view binding for one badge cell. It inflates item_viewer_info_badge under the given
 * parent and wraps the root in an ImageOnlyBinding. SmilesAdapter uses the shared INSTANCE as its
 * only delegate's binding factory.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import binding.ImageOnlyBinding;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class BadgeInflater extends Lambda<ImageOnlyBinding> implements Function2<LayoutInflater, ViewGroup, ImageOnlyBinding> {
    public static final BadgeInflater INSTANCE = new BadgeInflater(2);

    public BadgeInflater(int arity) {
        super(arity);
    }

    @Override
    public ImageOnlyBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the returned view itself.
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_badge, viewGroup2, false);
        Objects.requireNonNull(inflate, "rootView");
        // The layout root must be an ImageView, or this cast throws ClassCastException.
        return new ImageOnlyBinding((ImageView) inflate);
    }
}
