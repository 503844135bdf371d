/*
 * Abstract declaration tied to a module and a fully qualified name. It keeps the name in x, builds
 * its string form once as "package <name> of <module>", and passes visitors to visitor.j.
 */
package ji

import gi.c0_2
import gi.f0_2
import gi.m_2
import gi.s0_2
import hi.h_2
import fj.c_2

public abstract class j0_2(
    module: c0_2,
    fqName: c_2
) : r_2(
    module,
    h_2.a_2.a,
    fqName.g(),
    s0_2.a
), f0_2 {

    @JvmField
    public val x: c_2 = fqName

    @JvmField
    public val y: String = "package $fqName of $module"

    final override fun <R, D> U(visitor: m_2<R, D>, data: D): R =
        visitor.j(this, data)

    final override fun e(): c_2 =
        x

    override fun l(): s0_2 =
        s0_2.a

    override fun toString(): String =
        y

    final override fun g_6(): c0_2 =
        super.g_6() as c0_2
}
