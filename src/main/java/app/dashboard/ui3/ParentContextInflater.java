/*
 * Returns a LayoutInflater for the context of the given parent view group. The static INSTANCE is
 * the only instance created here.
 */
package app.dashboard.ui3;

public final class ParentContextInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final app.dashboard.ui3.ParentContextInflater INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.ParentContextInflater(1);
    }

    public ParentContextInflater(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a ViewGroup or the cast throws.
        return invoke((android.view.ViewGroup) p1);
    }

    public final android.view.LayoutInflater invoke(final android.view.ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Using the parent's context makes inflated views resolve themed attributes against that
        // context.
        return android.view.LayoutInflater.from(parent.getContext());
    }
}
