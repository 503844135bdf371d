/*
 * Singleton one-argument predicate, stricter than ClassOrObjectFilter. It returns true only when
 * the descriptor from X0().h() is an x0_2 whose g_6() is a w0_2; a null descriptor gives false.
 */
package app.typefilter;

import gi.h_2;
import gi.w0_2;
import gi.x0_2;

import rh.j_2;
import rh.l_2;

import wj.d0_2;
import wj.s1_2;

public final class ExpandedTypeFilter extends l_2 implements qh.l_2 {
    public static final ExpandedTypeFilter INSTANCE = new ExpandedTypeFilter(1);

    public ExpandedTypeFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object o) {
        d0_2 kotlinType = (s1_2) o;
        j_2.f(kotlinType, "it");
        h_2 declarationDescriptor = kotlinType.X0().h();
        return Boolean.valueOf((declarationDescriptor == null || !(declarationDescriptor instanceof x0_2) || !(((x0_2) declarationDescriptor).g_6() instanceof w0_2)) ? false : true);
    }
}
