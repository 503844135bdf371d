/*
 * Records which of a view's four sides take window insets, in the order left, top, right, bottom.
 * isEmpty is true only when all four are false, and isNotEmpty is its negation. Padding and Margin
 * add nothing but their type.
 */
package ui.insets;

public abstract class InsetsSides {
    public final boolean bottom;
    public final boolean isEmpty;
    public final boolean isNotEmpty;
    public final boolean left;
    public final boolean right;
    public final boolean top;

    public InsetsSides(boolean z, boolean z2, boolean z3, boolean z4) {
        this.left = z;
        this.top = z2;
        this.right = z3;
        this.bottom = z4;
        boolean z5 = false;
        boolean z6 = !z && !z2 && !z3 && !z4;
        this.isEmpty = z6;
        this.isNotEmpty = !z6 ? true : z5;
    }

    public static final class Padding extends InsetsSides {
        public Padding(boolean z, boolean z2, boolean z3, boolean z4) {
            super(z, z2, z3, z4);
        }
    }

    public static final class Margin extends InsetsSides {
        public Margin(boolean z, boolean z2, boolean z3, boolean z4) {
            super(z, z2, z3, z4);
        }
    }
}
