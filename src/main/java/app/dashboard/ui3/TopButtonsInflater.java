/*
 * Inflates the top-buttons layout and builds a DualButtonBinding from its root and two required
 * UiButtons. It throws if either button is absent. The static INSTANCE is the only instance
 * created here.
 */
package app.dashboard.ui3;

public final class TopButtonsInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.TopButtonsInflater INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.TopButtonsInflater(2);
    }

    public TopButtonsInflater(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return invoke((android.view.LayoutInflater) p1, (android.view.ViewGroup) p2);
    }

    public final ui.binding2.DualButtonBinding invoke(final android.view.LayoutInflater layoutInflater, final android.view.ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false inflates against the parent for layout params without attaching the view.
        final android.view.View inflate = layoutInflater.inflate(live.sollevel.app.R.layout.item_top_buttons, parent, false);
        // The id variable is updated before each lookup so that, on failure, it holds the view
        // that was missing.
        int id = live.sollevel.app.R.id.filter_button;
        final live.vkplay.commonui.views.UiButton find = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (find != null) {
            id = live.sollevel.app.R.id.portal_button;
            final live.vkplay.commonui.views.UiButton find2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (find2 != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ui.binding2.DualButtonBinding((android.widget.LinearLayout) inflate, find, find2);
            }
        }
        // Example: if filter_button is found but portal_button is not, id holds portal_button, and
        // the message names that resource.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
