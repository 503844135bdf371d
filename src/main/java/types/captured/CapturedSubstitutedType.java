/*
 * Wraps another type substitution and passes each projection it returns through
 * TypeCapturing.captureFromParameter, using the type parameter behind the substituted type's
 * constructor when there is one.
 */
package types.captured;

import gi.h_2;
import gi.x0_2;

import wj.d0_2;
import wj.h1_2;
import wj.k1_2;
import wj.p_2;

public final class CapturedSubstitutedType extends p_2 {
    public final boolean approximateCapturedTypes;

    public CapturedSubstitutedType(k1_2 typeSubstitution, boolean symbol) {
        super(typeSubstitution);
        this.approximateCapturedTypes = symbol;
    }

    @Override
    public final boolean b() {
        // Reports the flag given at construction; createSubstitution passes true.
        return this.approximateCapturedTypes;
    }

    @Override
    public final h1_2 d(d0_2 typeFormat) {
        h1_2 d = this.b.d(typeFormat);
        // A null from the wrapped substitution is returned unchanged without capturing.
        if (d == null) {
            return null;
        }
        h_2 h = typeFormat.X0().h();
        // When the classifier is not x0_2, null is passed and captureFromParameter returns the
        // projection as it is.
        x0_2 symbol2 = h instanceof x0_2 ? (x0_2) h : null;
        return TypeCapturing.captureFromParameter(d, symbol2);
    }
}
