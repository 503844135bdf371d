package playback.error;

import app.callback.PlaybackFailure;
import app.mapping.FormatSupportMap;
import app.transition.FlowBinder;

import codec.CodecRenderer;
import codec.DecoderFailure;

import errors.CausePlayerException;

import formats.FormatInspector;

/**
 * Wraps a renderer playback failure. The failure's own cause becomes this exception's cause, not
 * the failure itself.
 */
public final class ExoPlaybackExceptionWrapper extends CausePlayerException {
    public ExoPlaybackExceptionWrapper(PlaybackFailure exoPlaybackException) {
        super(rendererCause(exoPlaybackException));
        androidx.media3.common.Format rendererFormat = exoPlaybackException.rendererFormat;
        if (rendererFormat != null) {
            FormatInspector.inspect(rendererFormat);
        }
        FormatSupportMap.formatSupport.get(exoPlaybackException.rendererFormatSupport);
        boolean initFailure = getCause() instanceof CodecRenderer.InitFailure;
        Throwable cause = getCause();
        if (cause instanceof CodecRenderer.InitFailure) {
        }
        boolean decoderFailure = getCause() instanceof DecoderFailure;
        if (initFailure) {
            Throwable cause2 = getCause();
            if (cause2 instanceof CodecRenderer.InitFailure) {
            }
        } else if (decoderFailure) {
            Throwable cause3 = getCause();
            if (cause3 instanceof DecoderFailure) {
            }
        }
    }

    /**
     * Accepts only failures of type 1; checkArgument rejects any other type before the cause is
     * read.
     */
    private static Exception rendererCause(PlaybackFailure exoPlaybackException) {
        FlowBinder.checkArgument(exoPlaybackException.type == 1);
        Throwable cause = exoPlaybackException.getCause();
        // throws when the failure carries no cause
        cause.getClass();
        // Throws ClassCastException if the cause is a Throwable that is not an Exception, such as
        // an Error.
        return (Exception) cause;
    }
}
