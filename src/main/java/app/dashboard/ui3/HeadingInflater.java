/*
 * Inflates the heading item layout and builds a ButtonTextBinding from its root and two required
 * children. It throws if either child is absent. The static INSTANCE is the only instance created
 * here.
 */
package app.dashboard.ui3;

public final class HeadingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.HeadingInflater INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.HeadingInflater(2);
    }

    public HeadingInflater(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return invoke((android.view.LayoutInflater) p1, (android.view.ViewGroup) p2);
    }

    public final ui.binding2.ButtonTextBinding invoke(final android.view.LayoutInflater layoutInflater, final android.view.ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false lets the parent supply layout params without attaching the view, leaving
        // the attach to the list.
        final android.view.View inflate = layoutInflater.inflate(live.sollevel.app.R.layout.item_dashboard_heading, parent, false);
        // The id variable is updated before each lookup so that, on failure, it still holds the
        // view that was missing.
        int id = live.sollevel.app.R.id.show_all;
        final com.google.android.material.button.MaterialButton find = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (find != null) {
            id = live.sollevel.app.R.id.title;
            final android.widget.TextView find2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (find2 != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ui.binding2.ButtonTextBinding((android.widget.LinearLayout) inflate, find, find2);
            }
        }
        // Example: if show_all is found but title is not, id holds title, and the message names
        // that resource.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
