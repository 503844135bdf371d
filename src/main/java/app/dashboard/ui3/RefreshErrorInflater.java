/*
 * Inflates the refresh-error item layout and turns it into an ErrorViewBinding. The static
 * INSTANCE is the only instance created here.
 */
package app.dashboard.ui3;

public final class RefreshErrorInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.RefreshErrorInflater INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.RefreshErrorInflater(2);
    }

    public RefreshErrorInflater(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // The arguments must be a LayoutInflater and a ViewGroup or the casts throw.
        return invoke((android.view.LayoutInflater) p1, (android.view.ViewGroup) p2);
    }

    public final app.binding.items.ErrorViewBinding invoke(final android.view.LayoutInflater layoutInflater, final android.view.ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated against the parent without attaching to it. ErrorViewBinding.bind
        // then builds the binding from that root view.
        return app.binding.items.ErrorViewBinding.bind(layoutInflater.inflate(live.sollevel.app.R.layout.item_refresh_error, parent, false));
    }
}
