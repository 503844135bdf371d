/*
 * Type constructor for a captured type projection: it has no classifier, no parameters, and i() is
 * false. Built-ins come from the type of the projection, and the single supertype is that type
 * when the projection's variance is OUT_VARIANCE, otherwise u().o() from those built-ins.
 */
package types.captured;

import di.k_2;

import kotlin.collections.CollectionsKt;

import gi.h_2;
import gi.x0_2;

import java.util.Collection;
import java.util.List;

import wj.d0_2;
import wj.h1_2;
import wj.t1_2;

import xj.j_2;

public final class CapturedTypeConstructor implements CapturedType {
    public final h1_2 projection;
    public j_2 newConstructor;

    public CapturedTypeConstructor(h1_2 typeProjection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeProjection, "projection");
        this.projection = typeProjection;
        typeProjection.b();
        t1_2 variance = t1_2.INVARIANT;
    }

    @Override
    public final h1_2 getProjection() {
        return this.projection;
    }

    @Override
    public final h_2 h() {
        return null;
    }

    @Override
    public final List<x0_2> g() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final k_2 u() {
        k_2 u = this.projection.a().X0().u();
        // Throws if the projection's type constructor yields no built-ins.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(u, "getBuiltIns(...)");
        return u;
    }

    @Override
    public final Collection<d0_2> c() {
        t1_2 variance = t1_2.OUT_VARIANCE;
        h1_2 typeProjection = this.projection;
        // For an out-projection such as out T the supertype is T itself; any other variance falls
        // back to a type taken from the built-ins.
        d0_2 type = typeProjection.b() == variance ? typeProjection.a() : u().o();
        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
        return (Collection) ra.a_2.M(type);
    }

    public final String toString() {
        // Shows the wrapped projection so captured types can be told apart in debug output.
        return "CapturedTypeConstructor(" + this.projection + ')';
    }
}
