/*
 * Creates the view binding for one side bar row. It inflates item_side_bar into the parent without
 * attaching it, finds the icon and name children, and wraps them with the root in a
 * LinearItemBinding. If either child is missing, it throws a NullPointerException naming that
 * view's resource id, so a broken layout fails when the row is created rather than during binding.
 */
package sidebar.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.items.LinearItemBinding;

import live.vkplay.app.R;

/**
 * Создаёт привязку элемента боковой панели
 */
public final class SideBarItemViewCreator extends kotlin.jvm.internal.Lambda<LinearItemBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, LinearItemBinding> {

    /**
     * Синглтон
     */
    public static final SideBarItemViewCreator INSTANCE = new SideBarItemViewCreator(2);

    /**
     * Конструктор
     */
    public SideBarItemViewCreator(int arity) {
        super(arity);
    }

    @Override
    public LinearItemBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_side_bar, parent, false);
        // i tracks the id being looked up. If icon is missing, the error names icon; if only name
        // is missing, it names name, because i is advanced just before that lookup.
        int i = R.id.icon;
        ImageView iconSideBar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.icon);
        if (iconSideBar != null) {
            i = R.id.name;
            TextView nameSideBar = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.name);
            if (nameSideBar != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one or
                // this cast throws.
                return new LinearItemBinding(iconSideBar, (LinearLayout) inflate, nameSideBar);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
