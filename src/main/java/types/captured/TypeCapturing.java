/*
 * Captures type projections against their type parameters and builds substitutions that capture
 * every argument. captureFromParameter keeps invariant projections and those with no parameter
 * unchanged, turns a projection whose variance equals the parameter's t() into a j1_2 of its type,
 * loaded lazily when projection.d() is true, and wraps any other projection in a
 * CapturedTypeApproximator over a new CapturedTypeConstructor. createSubstitution applies this
 * pairwise to an indexed substitution's projections and parameters, or wraps any other
 * substitution in CapturedSubstitutedType.
 */
package types.captured;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import gi.x0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wj.a0_2;
import wj.d0_2;
import wj.h0_2;
import wj.h1_2;
import wj.j1_2;
import wj.k1_2;
import wj.t1_2;
import wj.z0_2;

public final class TypeCapturing {
    public static final h1_2 captureFromParameter(h1_2 projection, x0_2 typeParameter) {
        // A null parameter or an invariant projection needs no capture, so the projection is
        // returned as is.
        if (typeParameter == null || projection.b() == t1_2.INVARIANT) {
            return projection;
        }
        // The projection's variance matches the parameter's t(), so the projected type is used
        // directly instead of being captured.
        if (typeParameter.t() == projection.b()) {
            if (projection.d()) {
                // The lazily computed type is held through vj.d_2.e, which the null check names
                // NO_LOCKS.
                vj.d_2 storageManager = vj.d_2.e;
                Intrinsics.checkNotNullExpressionValue(storageManager, "NO_LOCKS");

                // Resolves the projected type lazily.
                final class ProjectionTypeLoader extends Lambda implements kotlin.jvm.functions.Function0 {
                    public ProjectionTypeLoader() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        d0_2 type = projection.a();
                        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                        return type;
                    }
                }
                return new j1_2(new h0_2(storageManager, new ProjectionTypeLoader()));
            }
            // Without d() the type is read at once and wrapped directly.
            return new j1_2(projection.a());
        }
        // Variance differs from the parameter's t(), so the projection becomes a fresh captured
        // type.
        CapturedTypeConstructor capturedTypeConstructor = new CapturedTypeConstructor(projection);
        z0_2.b.getClass();
        return new j1_2(new CapturedTypeApproximator(projection, capturedTypeConstructor, false, z0_2.c));
    }

    public static k1_2 createSubstitution(k1_2 typeSubstitution) {
        // Substitutions that are not a0_2 are wrapped so capturing happens on each lookup; the
        // true flag is what CapturedSubstitutedType.b() reports.
        if (!(typeSubstitution instanceof a0_2)) {
            return new CapturedSubstitutedType(typeSubstitution, true);
        }
        a0_2 indexedParametersSubstitution = (a0_2) typeSubstitution;
        h1_2[] typeProjectionArr = indexedParametersSubstitution.c;
        Intrinsics.checkNotNullParameter(typeProjectionArr, "<this>");
        x0_2[] typeParameterArr = indexedParametersSubstitution.b;
        Intrinsics.checkNotNullParameter(typeParameterArr, "other");
        // Pairs stop at the shorter array; with 3 projections and 2 parameters only 2 pairs form,
        // and the third projection is left out of the result.
        int min = Math.min(typeProjectionArr.length, typeParameterArr.length);
        ArrayList arrayList = new ArrayList(min);
        for (int i = 0; i < min; i++) {
            arrayList.add(new Pair(typeProjectionArr[i], typeParameterArr[i]));
        }
        // collectionSizeOrDefault returns the list's size for a Collection such as this one; 10
        // applies only to other iterables.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            arrayList2.add(captureFromParameter((h1_2) pair.a, (x0_2) pair.b));
        }
        h1_2[] array = (h1_2[]) arrayList2.toArray(new h1_2[0]);
        // The new substitution keeps the original parameter array, paired index by index with the
        // captured projections.
        return new a0_2(typeParameterArr, array, true);
    }
}
