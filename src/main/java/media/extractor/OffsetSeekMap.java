/*
 * Wraps a p_2 output so that the c0_2 handed to b is replaced by a view that adds offsetUs to the
 * second field of each d0_2 point it returns. e and k pass straight through.
 */
package media.extractor;

import f3.c0_2;
import f3.d0_2;
import f3.g0_2;
import f3.p_2;
import f3.v_2;

public final class OffsetSeekMap implements p_2 {
    public final p_2 delegate;
    public final long offsetUs;

    public OffsetSeekMap(long j, p_2 extractorOutput) {
        this.offsetUs = j;
        this.delegate = extractorOutput;
    }

    @Override
    public final void b(final c0_2 seekMap) {
        // Shifts the positions of both seek points by the stored offset.
        this.delegate.b(new v_2(seekMap) {
            @Override
            public final c0_2.a_2 j(long j) {
                c0_2 seekMap2 = seekMap;
                // The query j goes to the wrapped map unchanged; only the results are shifted, and
                // the first field of each point is kept.
                c0_2.a_2 seekPoints = seekMap2.j(j);
                d0_2 seekPoint = seekPoints.a;
                long j2 = seekPoint.a;
                long j3 = seekPoint.b;
                long j4 = OffsetSeekMap.this.offsetUs;
                // Example: an offsetUs of 500 turns point (1000, 20) into (1000, 520).
                d0_2 seekPoint2 = new d0_2(j2, j3 + j4);
                d0_2 seekPoint3 = seekPoints.b;
                return new c0_2.a_2(seekPoint2, new d0_2(seekPoint3.a, j4 + seekPoint3.b));
            }
        });
    }

    @Override
    public final void e() {
        this.delegate.e();
    }

    @Override
    public final g0_2 k(int i, int i2) {
        return this.delegate.k(i, i2);
    }
}
