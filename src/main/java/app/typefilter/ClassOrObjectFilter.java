/*
 * Singleton one-argument predicate that takes an s1_2. It returns true when the descriptor from
 * X0().h() is non-null and is an instance of w0_2 or x0_2, and false otherwise.
 */
package app.typefilter;

import gi.h_2;
import gi.w0_2;
import gi.x0_2;

import rh.j_2;
import rh.l_2;

import wj.d0_2;
import wj.s1_2;

public final class ClassOrObjectFilter extends l_2 implements qh.l_2 {
    public static final ClassOrObjectFilter INSTANCE = new ClassOrObjectFilter(1);

    public ClassOrObjectFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object o) {
        d0_2 kotlinType = (s1_2) o;
        j_2.f(kotlinType, "it");
        h_2 declarationDescriptor = kotlinType.X0().h();
        return Boolean.valueOf((declarationDescriptor == null || !((declarationDescriptor instanceof w0_2) || (declarationDescriptor instanceof x0_2))) ? false : true);
    }
}
