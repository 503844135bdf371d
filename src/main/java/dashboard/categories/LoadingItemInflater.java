/*
 * Inflates the popular category loading layout and wraps it in a DividedBinding. The constructor
 * receives the root, then the first line view, then the second line view. The loading delegate
 * uses this binding for its view holders.
 */
package dashboard.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.DividedBinding;

// kotlin.jvm.functions.Function2
public final class LoadingItemInflater extends Lambda<DividedBinding> implements Function2<LayoutInflater, ViewGroup, DividedBinding> {
    public static final LoadingItemInflater INSTANCE = new LoadingItemInflater(2);

    public LoadingItemInflater(int i) {
        super(i);
    }

    @Override
    public final DividedBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the adapter, not the inflater, adds the view to the parent.
        View inflate = layoutInflater2.inflate(R.layout.item_popular_category_loading, viewGroup2, false);
        // i holds the ID of the view being looked up, so the exception names the first missing
        // view. If first_line exists but second_line does not, the message names second_line.
        int i = R.id.first_line;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.first_line);
        if (findChildViewById != null) {
            i = R.id.second_line;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.second_line);
            if (findChildViewById2 != null) {
                return new DividedBinding((LinearLayout) inflate, findChildViewById, findChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
