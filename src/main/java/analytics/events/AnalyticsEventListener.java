/*
 * Defines the callbacks that playback analytics observers implement; every callback has an empty
 * default body, so an implementation overrides only the ones it needs. EventTime is an immutable
 * snapshot of when and where an event happened. It records the timeline, window, period and
 * position the event refers to, and separately the player's current ones, along with realtime and
 * buffered durations. Events bundles a set of event flags with one EventTime per flag and reaches
 * listeners through onEvents together with the connection. The invoker classes in this package
 * capture these values and call the matching method on each listener.
 */
package analytics.events;

import android.util.SparseArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public interface AnalyticsEventListener {
    default void onIdle(EventTime eventTime) {
    }

    default void onLoadStarted(EventTime eventTime, source.LoadEventInfo loadEventInfo,
                               source.MediaLoadData mediaLoadData) {
    }

    default void onLoadError(EventTime eventTime, source.LoadEventInfo loadEventInfo,
                             source.MediaLoadData mediaLoadData, IOException error) {
    }

    default void onLoadCanceled(EventTime eventTime, source.LoadEventInfo loadEventInfo,
                                source.MediaLoadData mediaLoadData) {
    }

    default void onDownstreamFormatChanged(EventTime eventTime, int windowIndex, long positionMs,
                                           long durationMs) {
    }

    default void onPlayerStarted(EventTime eventTime) {
    }

    default void onPlaybackParametersChanged(player.VideoSize videoSize) {
    }

    /**
     * Unlike the other callbacks, this one receives a whole Events batch and the connection it
     * belongs to, not a single EventTime.
     */
    default void onEvents(player.Connection connection, Events events) {
    }

    default void onPositionDiscontinuity(int reason, player.Connection.Position oldPosition,
                                         player.Connection.Position newPosition, EventTime eventTime) {
    }

    default void onDecoderCounters(app.callback.StoreActionHandler counters) {
    }

    default void onTracksChanged(EventTime eventTime, player.Tracks tracks) {
    }

    default void onUpstreamDiscarded(EventTime eventTime, source.MediaLoadData mediaLoadData) {
    }

    /**
     * Value object: equals and hashCode both cover all ten fields, so two snapshots with identical
     * fields are interchangeable as map keys or set members.
     */
    final class EventTime {
        public final long realtimeMs;
        public final player.Timeline timeline;
        public final int windowIndex;
        public final source.MediaSourceInfo.PeriodId mediaPeriodId;
        public final long eventPositionMs;
        /**
         * The current* fields are stored apart from timeline, windowIndex, mediaPeriodId and
         * eventPositionMs, so the two groups can hold different values; equality takes both groups
         * into account.
         */
        public final player.Timeline currentTimeline;
        public final int currentWindowIndex;
        public final source.MediaSourceInfo.PeriodId currentMediaPeriodId;
        public final long currentPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(long realtimeMs, player.Timeline timeline, int windowIndex,
                         source.MediaSourceInfo.PeriodId mediaPeriodId,
                         long eventPositionMs, player.Timeline currentTimeline, int currentWindowIndex,
                         source.MediaSourceInfo.PeriodId currentMediaPeriodId, long currentPositionMs,
                         long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An exact class comparison; since EventTime is final this rejects only null and
            // objects of other types.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            // The six primitive fields are compared first; the four object fields go through
            // AppUtils.safeEquals.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPositionMs == eventTime.currentPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && app.ui.actionbar.AppUtils.safeEquals(timeline, eventTime.timeline)
                    && app.ui.actionbar.AppUtils.safeEquals(mediaPeriodId, eventTime.mediaPeriodId)
                    && app.ui.actionbar.AppUtils.safeEquals(currentTimeline, eventTime.currentTimeline)
                    && app.ui.actionbar.AppUtils.safeEquals(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public int hashCode() {
            // The fields are boxed into an array in a fixed order, and Arrays.hashCode combines
            // their hashes, counting a null element as 0.
            return Arrays.hashCode(
                    new Object[]{
                            realtimeMs,
                            timeline,
                            windowIndex,
                            mediaPeriodId,
                            eventPositionMs,
                            currentTimeline,
                            currentWindowIndex,
                            currentMediaPeriodId,
                            currentPositionMs,
                            totalBufferedDurationMs
                    });
        }
    }

    /**
     * Records which events happened in one batch and the EventTime captured for each of them.
     */
    final class Events {
        public final player.ErrorInfo flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(player.ErrorInfo flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Builds a private copy sized to the flag count and keeps only the entries for flags
            // that are set. Later changes to the caller's SparseArray do not reach this object,
            // and extra entries in it are dropped.
            SparseArray<EventTime> eventTimesCopy = new SparseArray<>(flags.flags.size());
            for (int i = 0; i < flags.flags.size(); i++) {
                int event = flags.flagAt(i);
                // Every set flag must have an EventTime in the supplied array; a missing one makes
                // requireNonNull throw NullPointerException and construction fails.
                EventTime eventTime = Objects.requireNonNull(eventTimes.get(event));
                eventTimesCopy.append(event, eventTime);
            }
            this.eventTimes = eventTimesCopy;
        }

        /**
         * Returns whether the given event occurred.
         */
        public boolean contains(int event) {
            // Answers from the flag set rather than eventTimes; after construction both hold the
            // same keys.
            return flags.flags.get(event);
        }
    }
}
