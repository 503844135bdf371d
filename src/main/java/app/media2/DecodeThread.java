/*
 * Background thread that keeps calling the decoder's decodeNext until it returns false, or until
 * an interrupt while waiting ends the loop quietly.
 */
package app.media2;

import decoders.CustomDecoder;

public final class DecodeThread extends Thread {
    public final BaseDecoder decoder;

    public DecodeThread(CustomDecoder customDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = customDecoder;
    }

    @Override
    public final void run() {
        BaseDecoder<?, ?, ?> baseDecoder = decoder;
        // Throws NullPointerException at once if no decoder was given.
        baseDecoder.getClass();
        try {
            do {
            } while (baseDecoder.decodeNext());
        } catch (InterruptedException e) {
        }
    }
}
