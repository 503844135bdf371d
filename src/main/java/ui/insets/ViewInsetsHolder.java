/*
 * Bundles a view with the inset type mask and sides it reacts to. Its four per-side int values
 * start at 0 and are its only mutable fields. attachInsetsListener creates one and hands it to the
 * listener it installs.
 */
package ui.insets;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInsetsHolder {
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final int insetsType;
    public final InsetsSides sides;
    public final View targetView;

    public ViewInsetsHolder(View view, int i, InsetsSides insetsSides) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.targetView = view;
        this.insetsType = i;
        this.sides = insetsSides;
    }
}
