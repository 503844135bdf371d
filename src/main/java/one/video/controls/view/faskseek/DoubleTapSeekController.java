package one.video.controls.view.faskseek;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

import app.component.CallbackRouter;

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

    @Deprecated
    public static final long DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    public interface SeekListener {
    }

    public DoubleTapSeekController(Context context, View seekBackView, View seekForwardView, CallbackRouter callbackRouter) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.seekBackView = seekBackView;
        this.seekForwardView = seekForwardView;
        this.listener = callbackRouter;
        // -1 marks that no tap has been recorded yet.
        this.lastTapTime = -1L;
    }

    public static final class SeekCounter {
        public int count;
    }
}
