/*
 * Inflates the dashboard category placeholder layout into a ViewGroupHolder binding. One instance
 * is shared with the placeholder delegate.
 */
package dashboard.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import live.vkplay.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.ViewGroupHolder;

// kotlin.jvm.functions.Function2
public final class PlaceholderViewInflater extends Lambda<ViewGroupHolder> implements Function2<LayoutInflater, ViewGroup, ViewGroupHolder> {
    public static final PlaceholderViewInflater INSTANCE = new PlaceholderViewInflater(2);

    public PlaceholderViewInflater(int i) {
        super(i);
    }

    @Override
    public final ViewGroupHolder invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the list adds the view itself. The root must be a
        // LinearLayout, or the cast below throws ClassCastException.
        View inflate = layoutInflater2.inflate(R.layout.item_dashboard_category_placeholder, viewGroup2, false);
        // A null result throws a NullPointerException naming rootView right here, instead of
        // failing later.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewGroupHolder((LinearLayout) inflate, 0);
    }
}
