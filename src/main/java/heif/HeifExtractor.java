/*
 * Recognises a HEIF stream by peeking at its first bytes and leaves all other work to a
 * FixedSampleExtractor created for the image/heif type. init, seek and read forward unchanged to
 * that delegate, and release does nothing. The four-byte buffer is reset and reused for each
 * peeked value.
 */
package heif;

import extract.BufferedExtractorSource;
import extract.ExtractorSink;
import extract.ExtractorSource;
import extract.FixedSampleExtractor;
import extract.MediaExtractor;
import extract.SeekPosition;

import util.ParsableBytes;

public final class HeifExtractor implements MediaExtractor {
	public final ParsableBytes buffer = new ParsableBytes(4);
	public final FixedSampleExtractor delegate = new FixedSampleExtractor("image/heif", -1, -1);

	@Override
	public final void release() {
	}

	@Override
	public final boolean sniff(ExtractorSource source) {
		boolean equals = false;
		BufferedExtractorSource input = (BufferedExtractorSource) source;
		// Skips the first four bytes, then peeks two consecutive four-byte values; both must match
		// for the stream to be claimed.
		input.advancePeekPosition(4, false);
		ParsableBytes scratch = this.buffer;
		scratch.reset(4);
		input.peekFully(scratch.data, 0, 4, false);
		// An "ftyp" box followed by the "heic" brand.
		if (scratch.readUnsignedInt() == 1718909296) {
			scratch.reset(4);
			input.peekFully(scratch.data, 0, 4, false);
			if (scratch.readUnsignedInt() == 1751476579) {
				equals = true;
			}
		}
		return equals;
	}

	@Override
	public final void init(ExtractorSink sink) {
		this.delegate.init(sink);
	}

	@Override
	public final void seek(long position, long timeUs) {
		this.delegate.seek(position, timeUs);
	}

	@Override
	public final int read(ExtractorSource source, SeekPosition seekPosition) {
		return this.delegate.read(source, seekPosition);
	}
}
