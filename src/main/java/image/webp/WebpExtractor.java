/*
 * Recognises a WebP file by its RIFF header and hands all real reading to a SingleTrackExtractor
 * set up for image/webp. sniff only peeks and does not consume input; init, seek and read pass
 * straight through to the delegate, and release has nothing to free.
 */
package image.webp;

import bytes.ByteCursor;

import extract.ExtractorSink;
import extract.ExtractorSource;
import extract.MediaExtractor;
import extract.PeekableInput;
import extract.SeekHolder;
import extract.SingleTrackExtractor;

public final class WebpExtractor implements MediaExtractor {
    /**
     * Four-byte scratch reused for both header words; reset(4) before each peek puts the read
     * position back at the start.
     */
    public final ByteCursor scratchBuffer = new ByteCursor(4);
    public final SingleTrackExtractor webpReader = new SingleTrackExtractor("image/webp", -1, -1);

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorSource input) {
        ByteCursor scratch = this.scratchBuffer;
        scratch.reset(4);
        byte[] data = scratch.data;
        PeekableInput peekableInput = (PeekableInput) input;
        boolean z = false;
        peekableInput.peekFully(data, 0, 4, false);
        // "RIFF"
        if (scratch.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // Skips the four-byte RIFF chunk size that sits between the two tags.
        peekableInput.advancePeekPosition(4, false);
        scratch.reset(4);
        peekableInput.peekFully(scratch.data, 0, 4, false);
        // "WEBP"
        return scratch.readUnsignedInt() == 1464156752L ? true : z;
    }

    @Override
    public final void init(ExtractorSink output) {
        this.webpReader.init(output);
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.webpReader.seek(position, timeUs);
    }

    @Override
    public final int read(ExtractorSource input, SeekHolder seekPosition) {
        return this.webpReader.read(input, seekPosition);
    }
}
