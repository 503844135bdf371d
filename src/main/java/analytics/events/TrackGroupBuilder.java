/*
 * Pairs two untyped references with a selector and serves three roles. With kind 1, accept
 * delivers a tracks change to an AnalyticsEventListener, and other kinds only dereference the
 * listener. resolveValue records a dropped-event count on a recorder's client metrics for each map
 * entry. buildTrackGroups turns every track of a group into a language candidate for track
 * selection.
 */
package analytics.events;

import java.util.Map;

public final class TrackGroupBuilder implements util.Listeners.SuccessListener,
        selection.TrackSelectorEngine.Candidates.Factory, guard.CriticalGuard.Resolver {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public TrackGroupBuilder(Object first, int kind, Object second) {
        this.switching_field = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 1:
                AnalyticsEventListener.EventTime eventTime = (AnalyticsEventListener.EventTime) this.first;
                player.Tracks tracks = (player.Tracks) this.second;
                ((AnalyticsEventListener) obj).onTracksChanged(eventTime, tracks);
                return;
            default:
                ((AnalyticsEventListener) obj).getClass();
                return;
        }
    }

    @Override
    public final Object resolveValue() {
        upload.Recorder recorder = (upload.Recorder) this.first;
        Map<String, Integer> map = (Map) this.second;
        recorder.getClass();
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // Each value is taken as the dropped count, widened from int to long, and its key goes
            // along with it; all entries share one reason. An empty map records nothing.
            long intValue = entry.getValue().intValue();
            metrics.DroppedEvent.Reason reason = metrics.DroppedEvent.Reason.INVALID_PAYLOD;
            recorder.clientMetrics.recordDropped(intValue, reason, entry.getKey());
        }
        return null;
    }

    @Override
    public final collect.ReportHandler buildTrackGroups(int rendererIndex, player.TrackGroup trackGroup,
                                                       int[] formatSupport) {
        selection.TrackSelectorEngine.Settings settings = (selection.TrackSelectorEngine.Settings) this.first;
        String language = (String) this.second;
        collect.Comparison<Integer> ordering = selection.TrackSelectorEngine.VALUE_ORDER;
        collect.FixedList.ElementIterator emptyIterator = collect.FixedList.EMPTY_ITERATOR;
        collect.FixedList.Builder builder = new collect.FixedList.Builder<>();
        // One candidate per track, in track order, so formatSupport needs at least
        // trackGroup.length entries or indexing throws ArrayIndexOutOfBoundsException. For
        // example, a group of 3 tracks yields candidates for indices 0, 1 and 2, each with its own
        // formatSupport[i].
        for (int i = 0; i < trackGroup.length; i++) {
            builder.add(new selection.TrackSelectorEngine.LanguageCandidate(rendererIndex, trackGroup, i, settings,
                    formatSupport[i], language));
        }
        // Every candidate in the returned list shares the same settings and language.
        return builder.build();
    }
}
