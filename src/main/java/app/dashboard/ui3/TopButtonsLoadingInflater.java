/*
 * Inflates the top-buttons loading layout and wraps its root in a ShimmerOnlyBinding. The static
 * INSTANCE is the only instance created here.
 */
package app.dashboard.ui3;

public final class TopButtonsLoadingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.TopButtonsLoadingInflater INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.TopButtonsLoadingInflater(2);
    }

    public TopButtonsLoadingInflater(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return invoke((android.view.LayoutInflater) p1, (android.view.ViewGroup) p2);
    }

    public final binding.ShimmerOnlyBinding invoke(final android.view.LayoutInflater layoutInflater, final android.view.ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        final android.view.View inflate = layoutInflater.inflate(live.sollevel.app.R.layout.item_top_buttons_loading, parent, false);
        // A null root throws NullPointerException with the message rootView instead of reaching
        // the constructor.
        if (inflate == null) {
            throw new java.lang.NullPointerException("rootView");
        } else {
            // The root must be a ShimmerLayout or the cast throws ClassCastException. The second
            // constructor argument is passed as the fixed value 1.
            return new binding.ShimmerOnlyBinding((live.vkplay.commonui.shimmer.ShimmerLayout) inflate, 1);
        }
    }
}
