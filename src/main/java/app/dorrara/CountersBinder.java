/*
 * Renders the statistics part of a stream model into a stream item's counter views, and does
 * nothing when that part equals the one rendered before. Each render records the new state and
 * compares it with the previous one. It then asks the holder's view provider for the binding and
 * fills either the offline subscriber count or the online subscriber, viewers and likes counters.
 * The holder is also handed to the subscriber-count helper on each call.
 */
package app.dorrara;

import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import com.dravotra.commonui.views.LikesCounter;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.data.stream.StreamInfoDto;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import ui.holder.StreamItemBinding;

public final class CountersBinder implements ViewRenderer<Model> {

    /**
     * Last statistics state seen by render; it is null until the first call, so the first model
     * always draws.
     */
    public Model.StatisticsState lastCounters;
    public final StreamInfoDelegate holder;

    public CountersBinder(StreamInfoDelegate holder) {
        this.holder = holder;
    }

    @Override
    public void render(Model streamInfoModel) {
        Model.StatisticsState oldCounters = this.lastCounters;
        Model.StatisticsState counters = streamInfoModel.statisticsState;
        // Stored before the binding check, so a state that arrives while no binding exists still
        // counts as seen, and an equal later state is then skipped.
        this.lastCounters = counters;
        if (oldCounters != null && Intrinsics.areEqual(counters, oldCounters) == true) return;
        StreamItemBinding binding = (StreamItemBinding) holder.viewProvider.get();
        if (binding == null) return;

        boolean offline = counters.isOffline;
        long subscribersCount = counters.subscribers;
        // Offline items update only the subscriber count; the viewers and likes counters keep
        // whatever they showed before.
        if (offline) {
            StreamInfoDelegate.showSubscribersCount(holder, binding.countSubscribers, subscribersCount);
        }
        else {
            StreamInfoDelegate.showSubscribersCount(holder, binding.countSubscribersOnline, subscribersCount);

            String hostBlogUrl = counters.hostBlogUrl;
            ViewersCounter.ContentType startType;
            // The order is restream, then record, then paid stream, then plain viewers, so a
            // non-empty host URL wins even when isRecord is true.
            if (hostBlogUrl.length() > 0) {
                startType = ViewersCounter.ContentType.RESTREAM;
            }
            else if (counters.isRecord) {
                startType = ViewersCounter.ContentType.VIEWS;
            }
            else if (counters.subscriptionLevelStream != null) {
                startType = ViewersCounter.ContentType.PAID_VIEWERS;
            }
            else {
                startType = ViewersCounter.ContentType.VIEWERS;
            }

            ViewersCounter viewersCounter = binding.viewersCounter;
            viewersCounter.setStartContentType(startType);
            ViewersCounter.EndContentType endType;
            if (hostBlogUrl.length() > 0) {
                endType = ViewersCounter.EndContentType.NONE;
            }
            else {
                endType = ViewersCounter.EndContentType.ARROW;
            }
            viewersCounter.setEndContentType(endType);

            StreamInfoDto.CountDto countDto = counters.count;
            viewersCounter.setCount(countDto.getViewers());

            Long likesCount = countDto.getLikes();
            // A missing likes count is shown as 0.
            long count = likesCount != null ? likesCount : 0;
            LikesCounter likesCounter = binding.likesCounter;
            likesCounter.setCount(count);
            likesCounter.setLiked(counters.isLiked);
        }
    }
}
