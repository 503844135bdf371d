/*
 * Returns a LayoutInflater built from the parent view group's context. Its body matches
 * ParentContextInflater. The static INSTANCE is the only instance created here.
 */
package app.dashboard.ui3;

public final class ParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final app.dashboard.ui3.ParentInflater INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.ParentInflater(1);
    }

    public ParentInflater(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a ViewGroup or the cast throws.
        return invoke((android.view.ViewGroup) p1);
    }

    public final android.view.LayoutInflater invoke(final android.view.ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // A null parent throws before its context is read.
        return android.view.LayoutInflater.from(parent.getContext());
    }
}
