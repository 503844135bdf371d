package one.video.controls.view.faskseek;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds double-tap seek state for the back and forward views.
 */
public final class DoubleTapSeekController {
    public final View seekBackView;
    public final View seekForwardView;
    public final SeekListener listener;
    public long lastTapTime;
    public int tapCount;
    public int seekAmount;
    public boolean seeking;

    /** The back and forward views as the tap handling reads them. */
    public final View rewindArea;
    public final View forwardArea;

    /** Set by a second tap within the timeout; from then on every tap seeks. */
    public boolean doubleTapActive;

    /** Side of the last seeking tap: 1 rewind, 2 forward, 0 none yet. */
    public int lastSide;

    /** One seek made by a tap: the side it moved to. */
    public static final class SeekEvent {
        public int side;
    }

    @Deprecated
    public static final long DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    public interface SeekListener {
    }

    public DoubleTapSeekController(Context context, View seekBackView, View seekForwardView, SeekListener callbackRouter) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.seekBackView = seekBackView;
        this.seekForwardView = seekForwardView;
        this.rewindArea = seekBackView;
        this.forwardArea = seekForwardView;
        this.listener = callbackRouter;
        // -1 marks that no tap has been recorded yet.
        this.lastTapTime = -1L;
    }

    public static final class SeekCounter {
        public int count;
    }
}
