/*
 * Runs one deferred action picked by type, using target as the receiver and payload as its
 * argument. Each branch casts both to the types it needs, so the three values must be chosen
 * together. The branches forward DRM and decoder release events to listeners, repost an audio
 * track configuration to a dispatcher's handler, release a video sink, and complete a future with
 * a runnable's outcome. Others call tracker helpers or set a connection name, and any type not
 * listed enqueues a WorkManager request.
 */
package app.callback;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import app.bundle.ConfigRunnable;
import app.transition.FlowBinder;
import androidx.work.WorkRequest;
import audio.AudioEventListener;
import audio.AudioSink;
import audio.DefaultAudioSink;
import audio.MediaCodecAudioRenderer;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import concurrent.CallbackFuture;
import config.ConfigValues;
import dispatch.EventDispatcher;
import mediautil.Util;
import observer.ViewObserverHolder;
import kotlin.jvm.internal.Intrinsics;
import source.MediaSource;
import task.Connection;
import video.VideoEventListener;
import video.VideoSink;
import video.VideoSinkHolder;
import androidx.work.impl.WorkManagerImpl;

import java.util.Arrays;
import java.util.Collections;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #type}.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, type, payload, which differs from the field order.
     */
    public DispatchRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MediaSourceList.ForwardingEventListener forwardingListener = (MediaSourceList.ForwardingEventListener) this.target;
                Pair pair = (Pair) this.payload;
                // The pair's Integer first and MediaPeriodId second become the two arguments of
                // the release event.
                forwardingListener.this$0.eventListener.onDrmSessionReleased((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                break;
            }

            // Types 1 and 6 report a released decoder's name, to the audio listener and to the
            // video listener respectively.
            case 1: {
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
                String decoderName = (String) this.payload;
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                dispatcher.listener.onAudioDecoderReleased(decoderName);
                break;
            }

            case 2: {
                AudioSink.Listener sinkListener = (AudioSink.Listener) this.target;
                AudioSink.AudioTrackConfig config = (AudioSink.AudioTrackConfig) this.payload;
                Object lock = DefaultAudioSink.releaseExecutorLock;
                AudioEventListener.Dispatcher dispatcher = ((MediaCodecAudioRenderer.AudioSinkListener) sinkListener).this$0.eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler on the dispatcher the configuration is dropped. Otherwise it is
                // reposted as a ConfigRunnable of type 2 on that handler.
                if (handler != null) {
                    handler.post(new ConfigRunnable(dispatcher, 2, config));
                }
                break;
            }

            case 3: {
                EventDispatcher.Forwarder forwarder = (EventDispatcher.Forwarder) this.target;
                ((EventDispatcher) this.payload).onDrmSessionReleased(forwarder.windowIndex, forwarder.mediaPeriodId);
                break;
            }

            case 4: {
                androidx.activity.i_2.g(this.target);
                int defaultIndex = ConfigValues.defaultIndex;
                throw null;
            }

            case 5: {
                VideoSinkHolder holder = (VideoSinkHolder) this.target;
                VideoSink sink = (VideoSink) this.payload;
                // Throws when the holder has no listener, so the sink is released only while a
                // listener is set.
                FlowBinder.checkStateNotNull(holder.listener);
                sink.release();
                break;
            }

            case 6: {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                String decoderName = (String) this.payload;
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                dispatcher.listener.onVideoDecoderReleased(decoderName);
                break;
            }

            case 7: {
                ViewObserverHolder holder = (ViewObserverHolder) this.target;
                String[] tables = (String[]) this.payload;
                int flags = androidx.room.c_2.e;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                holder.getClass();
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                throw null;
            }

            case 8: {
                Runnable runnable = (Runnable) this.target;
                CallbackFuture.Completer completer = (CallbackFuture.Completer) this.payload;
                // Completes the future with null when the runnable returns normally, or with the
                // exception it threw. Only Exception is caught, so an Error propagates and leaves
                // the future unset.
                try {
                    runnable.run();
                    ((CallbackFuture.CompleterImpl) completer).this$0.set(null);
                } catch (Exception e) {
                    ((CallbackFuture.CompleterImpl) completer).this$0.setException(e);
                }
                break;
            }

            // Types 9 to 11 pass target and payload straight to static helpers of the tracker
            // library.
            case 9:
                com.my.tracker.obfuscated.j_2.b((MyTracker.AttributionListener) this.target, (MyTrackerAttribution) this.payload);
                break;

            case 0xa:
                com.my.tracker.obfuscated.w_2.r((com.my.tracker.obfuscated.w_2) this.target,
                        (com.my.tracker.obfuscated.w_2.c_2) this.payload);
                break;

            case 0xb:
                com.my.tracker.obfuscated.w_2.B((com.my.tracker.obfuscated.w_2) this.target, (MyTracker.FlushListener) this.payload);
                break;

            case 0xc:
                ((Connection) this.target).name = (String) this.payload;
                break;

            // Any type above 12, or a negative one, enqueues the work request as a one-element
            // list on the WorkManager instance for the context.
            default: {
                Context ctx = (Context) this.target;
                WorkRequest workRequest = (WorkRequest) this.payload;

                Intrinsics.checkNotNullParameter(ctx, "$ctx");
                Intrinsics.checkNotNullParameter(workRequest, "$workRequest");

                WorkManagerImpl workManager = WorkManagerImpl.getInstance(ctx);

                workManager.getClass();
                workManager.enqueue(Collections.singletonList(workRequest));
            }
        }
    }
}
