/*
 * Wraps an ExoPlaybackException by making that exception's own cause the cause of this one, after
 * checking the exception's type.
 */
package playback.error;

import androidx.media3.exoplayer.ExoPlaybackException;
import app.mapping.FormatSupportMap;
import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;

import errors.CausePlayerException;

import formats.FormatInspector;

public final class ExoPlaybackExceptionWrapper extends CausePlayerException {
    public ExoPlaybackExceptionWrapper(ExoPlaybackException exoPlaybackException) {
        // getCause() returns the inner cause, not the ExoPlaybackException itself, so the
        // instanceof checks below see the decoder exception types directly.
        super(rendererCause(exoPlaybackException));
        androidx.media3.common.Format rendererFormat = exoPlaybackException.rendererFormat;
        if (rendererFormat != null) {
            FormatInspector.inspect(rendererFormat);
        }
        FormatSupportMap.formatSupport.get(exoPlaybackException.rendererFormatSupport);
        boolean initFailure = getCause() instanceof MediaCodecRenderer.DecoderInitializationException;
        Throwable cause = getCause();
        if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
        }
        boolean decoderFailure = getCause() instanceof MediaCodecDecoderException;
        if (initFailure) {
            Throwable cause2 = getCause();
            if (cause2 instanceof MediaCodecRenderer.DecoderInitializationException) {
            }
        } else if (decoderFailure) {
            Throwable cause3 = getCause();
            if (cause3 instanceof MediaCodecDecoderException) {
            }
        }
    }

    /**
     * Requires type 1, otherwise Assertions.checkState throws IllegalStateException. A cause that
     * is an Error rather than an Exception fails the cast with ClassCastException.
     */
    private static Exception rendererCause(ExoPlaybackException exoPlaybackException) {
        Assertions.checkState(exoPlaybackException.type == 1);
        Throwable cause = exoPlaybackException.getCause();
        // throws when the failure carries no cause
        cause.getClass();
        return (Exception) cause;
    }
}
