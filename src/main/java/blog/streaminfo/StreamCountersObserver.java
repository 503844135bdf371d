/*
 * Draws the statistics part of a Model into the stream info binding: the viewer counter's type,
 * arrow and visibility, the subscriber text, and the likes counter. It keeps the last
 * StatisticsState and returns early when the new one is equal, so models whose statistics did not
 * change leave the views alone. When the host's binding is null, nothing is drawn, but the state
 * is still recorded.
 */
package blog.streaminfo;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import ui.holder.StreamInfoBinding;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import com.dravotra.commonui.views.LikesCounter;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.data.stream.StreamInfoDto;
import app.ui.CompactNumberFormatter;

public final class StreamCountersObserver implements ViewRenderer {
    /**
     * Last statistics seen; null until the first render, which therefore always draws.
     */
    public Model.StatisticsState previousInfo;
    public final StreamInfoPresenter host;

    public StreamCountersObserver(StreamInfoPresenter streamInfoPresenter) {
        this.host = streamInfoPresenter;
    }

    @Override
    public final void render(Object model) {
        Model model2 = (Model) model;
        Intrinsics.checkNotNullParameter(model2, "model");
        Model.StatisticsState statisticsState = this.previousInfo;
        Model.StatisticsState statisticsState2 = model2.statisticsState;
        // Recorded before the equality check and the binding lookup, so the next call compares
        // against this state even when no view existed to draw into.
        this.previousInfo = statisticsState2;
        if (statisticsState != null && Intrinsics.areEqual(statisticsState2, statisticsState)) {
            return;
        }
        ViewBinding viewBindingOrNull = this.host.binding.invoke();
        if (viewBindingOrNull != null) {
            StreamInfoBinding streamInfoBinding = (StreamInfoBinding) viewBindingOrNull;
            ViewersCounter.ContentType viewerType = ViewersCounter.ContentType.VIEWERS;
            // The type is picked by priority: a non-empty host blog URL gives RESTREAM, otherwise
            // a record gives VIEWS, otherwise a subscription level gives PAID_VIEWERS, else
            // VIEWERS stays. For example, a record that also has a host URL still shows RESTREAM.
            if (statisticsState2.hostBlogUrl.length() > 0) {
                viewerType = ViewersCounter.ContentType.RESTREAM;
            } else if (statisticsState2.isRecord) {
                viewerType = ViewersCounter.ContentType.VIEWS;
            } else if (statisticsState2.subscriptionLevelStream != null) {
                viewerType = ViewersCounter.ContentType.PAID_VIEWERS;
            }
            ViewersCounter viewersCounter = streamInfoBinding.viewersCounter;
            viewersCounter.setStartContentType(viewerType);
            // The trailing arrow is dropped exactly when a host URL is set, the same test that
            // selects RESTREAM.
            viewersCounter.setEndContentType(statisticsState2.hostBlogUrl.length() > 0 ? ViewersCounter.EndContentType.NONE : ViewersCounter.EndContentType.ARROW);
            TextView subscribers = streamInfoBinding.detailsBlock.subscribers;
            Intrinsics.checkNotNullExpressionValue(subscribers, "subscribers");
            long j = statisticsState2.subscribers;
            // Below one million the count fits in an int, so the cast is exact and picks the
            // plural form; for example 1500 selects the plural for 1500 and shows the compact
            // text. From 1,000,000 up, a single string with the compact text is used.
            if (j < 1000000) {
                subscribers.setText(this.host.getContext().getResources().getQuantityString(R.plurals.plurals_subscribers, (int) j, CompactNumberFormatter.formatCompactCount(j)));
            } else {
                subscribers.setText(this.host.getContext().getString(R.string.count_subscribers, CompactNumberFormatter.formatCompactCount(j)));
            }
            StreamInfoDto.CountDto countDto = statisticsState2.count;
            long j2 = countDto.getViewers();
            boolean z = statisticsState2.isOffline;
            // Visible when there are viewers and the content is not offline, or whenever a host
            // URL is set; for example 0 viewers with no host URL hides it. 0 is VISIBLE and 8 is
            // GONE.
            if (j2 > 0 && !z || statisticsState2.hostBlogUrl.length() > 0) {
                viewersCounter.setVisibility(0);
                viewersCounter.setCount(countDto.getViewers());
            } else {
                viewersCounter.setVisibility(8);
            }
            LikesCounter likesCounter = streamInfoBinding.likesCounter;
            Intrinsics.checkNotNullExpressionValue(likesCounter, "likesCounter");
            // Likes are hidden while offline, and a null likes count is drawn as 0.
            likesCounter.setVisibility(z ? 8 : 0);
            Long l = countDto.getLikes();
            likesCounter.setCount(l != null ? l.longValue() : 0L);
            likesCounter.setLiked(statisticsState2.isLiked);
        }
    }
}
