/*
 * Implements the n_2 interface for BMP images by forwarding e, g, i and h unchanged to one e0_2,
 * built with the MIME type image/bmp and two numeric arguments. a() does nothing.
 */
package image.bmp;

import f3.b0_2;
import f3.e0_2;
import f3.n_2;
import f3.o_2;
import f3.p_2;

/**
 * Extracts bitmap data from BMP container format.
 */
public final class BmpExtractor implements n_2 {

    public final e0_2 delegate = new e0_2("image/bmp", 16973, 2);

    @Override
    public final boolean e(o_2 input) {
        return delegate.e(input);
    }

    @Override
    public final void g(p_2 output) {
        delegate.g(output);
    }

    @Override
    public final int i(o_2 input, b0_2 seekPosition) {
        return delegate.i(input, seekPosition);
    }

    @Override
    public final void h(long position, long timeUs) {
        delegate.h(position, timeUs);
    }

    @Override
    public final void a() {
    }
}
