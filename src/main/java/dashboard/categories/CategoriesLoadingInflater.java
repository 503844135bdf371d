/*
 * Inflates the loading layout for the categories block and wraps it in a ShimmerListBinding, as a
 * two-argument Kotlin function that takes a LayoutInflater and the parent ViewGroup;
 * LoadingDelegateInitializer later reads the binding's list, and TitleHider reads its title.
 */
package dashboard.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.ShimmerListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class CategoriesLoadingInflater extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 matches the inflater and parent arguments.
     */
    public static final CategoriesLoadingInflater INSTANCE = new CategoriesLoadingInflater(2);
    // The dashboard screen's name for INSTANCE.
    public static final CategoriesLoadingInflater instance = INSTANCE;

    public CategoriesLoadingInflater(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p02, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) p02;
        ViewGroup parent = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the view comes back unattached and the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_dashboard_categories_loading, parent, false);
        // i holds the ID of the view being checked, so the exception below names the first missing
        // one; for example, a layout that has description but no items fails with the items
        // resource name.
        int i = R.id.description;
        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.description) != null) {
            i = R.id.items;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.items);
            if (list != null) {
                i = R.id.show_all;
                if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.show_all) != null) {
                    i = R.id.title;
                    View title = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        return new ShimmerListBinding((ShimmerLayout) root, list, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
