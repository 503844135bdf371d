/*
 * Wraps an o_2 input so that b, e and p are reported minus a fixed offset. All other calls, read
 * and readFully among them, go to the wrapped input unchanged.
 */
package media.extractor;

import f3.o_2;
import app.transition.b0_2;

public final class OffsetExtractorInput implements o_2 {
    public final o_2 input;
    public final long offset;

    public OffsetExtractorInput(o_2 extractorInput, long j) {
        this.input = extractorInput;
        // The condition passed here requires the wrapped p value to be at least the offset, so p
        // on this wrapper is not negative at construction.
        b0_2.e(extractorInput.p() >= j);
        this.offset = j;
    }

    @Override
    public final long b() {
        // Example: a wrapped value of 1000 with offset 200 reports 800; e and p below subtract the
        // same offset.
        return this.input.b() - this.offset;
    }

    @Override
    public final boolean c(byte[] bArr, int i, int i2, boolean z) {
        return this.input.c(bArr, i, i2, z);
    }

    @Override
    public final boolean d(byte[] bArr, int i, int i2, boolean z) {
        return this.input.d(bArr, i, i2, z);
    }

    @Override
    public final long e() {
        return this.input.e() - this.offset;
    }

    @Override
    public final void f(int i) {
        this.input.f(i);
    }

    @Override
    public final int g(int i) {
        return this.input.g(i);
    }

    @Override
    public final int h(byte[] bArr, int i, int i2) {
        return this.input.h(bArr, i, i2);
    }

    @Override
    public final void j() {
        this.input.j();
    }

    @Override
    public final void k(int i) {
        this.input.k(i);
    }

    @Override
    public final boolean m(int i, boolean z) {
        return this.input.m(i, z);
    }

    @Override
    public final void o(byte[] bArr, int i, int i2) {
        this.input.o(bArr, i, i2);
    }

    @Override
    public final long p() {
        return this.input.p() - this.offset;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        return this.input.read(bArr, i, i2);
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) {
        this.input.readFully(bArr, i, i2);
    }
}
