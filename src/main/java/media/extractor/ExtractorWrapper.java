/*
 * Picks one of two implementations of n_2 from bit 0 of the constructor flag and forwards every
 * call to it unchanged.
 */
package media.extractor;

import f3.b0_2;
import f3.e0_2;
import f3.n_2;
import f3.o_2;
import f3.p_2;

import java.io.EOFException;

public final class ExtractorWrapper implements n_2 {
    public final n_2 delegate;

    public ExtractorWrapper(int i) {
        // Example: i = 3 has bit 0 set and gets the e0_2 instance; i = 2 has it clear and gets
        // DefaultExtractor.
        if ((i & 1) != 0) {
            this.delegate = new e0_2("image/jpeg", 65496, 2);
        } else {
            this.delegate = new DefaultExtractor();
        }
    }

    @Override
    public final void a() {
        this.delegate.a();
    }

    @Override
    public final boolean e(o_2 extractorInput) throws EOFException {
        return this.delegate.e(extractorInput);
    }

    @Override
    public final void g(p_2 extractorOutput) {
        this.delegate.g(extractorOutput);
    }

    @Override
    public final void h(long j, long j2) {
        this.delegate.h(j, j2);
    }

    @Override
    public final int i(o_2 extractorInput, b0_2 positionHolder) {
        return this.delegate.i(extractorInput, positionHolder);
    }
}
