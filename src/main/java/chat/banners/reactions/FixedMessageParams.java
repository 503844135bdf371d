/*
 * Holds the lifecycle objects and callbacks that every pinned-message handler in this package
 * reads. It acts as a value object: equals, hashCode and toString cover all twelve fields in the
 * same order. Handlers never change its fields; they only call the stored callbacks, such as
 * setReaction, changeWindowReactionsVisible, onItemClick and onAuthorClick.
 */
package chat.banners.reactions;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import app.config2.ConfigProvider;
import kotlinx.coroutines.Job;
import alvino.AuthorClickCallback;
import alvino.ChangeExpandedCallback;
import alvino.ChangeWindowReactionsVisibleCallback;
import alvino.HidePinnedMessageCallback;
import alvino.ItemClickCallback;
import alvino.LinkClickedCallback;
import alvino.SetReactionCallback;
import alvino.SmileClickedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import founder.service.api.catalog.dto.ReactionCount;
import live.sollevel.models.data.ChatStream;

public final class FixedMessageParams {
    public final Handler handler;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Passed to ChatTextFormatter.appendTextBlocks when the message body is rendered.
     */
    public final ConfigProvider dispatchers;
    /**
     * One map, keyed by Integer, is shared across all binds that use this params object and handed
     * to appendTextBlocks.
     */
    public final Map<Integer, List<Job>> loadAnimatedImageJobs;
    /**
     * Handed to FixedMessageToggleClick together with the view.
     */
    public final Function1<Boolean, Unit> changeExpanded;
    public final Function0<Unit> hidePinnedMessage;
    /**
     * Called by ReactionsVisibilityUpdater with the opposite of the picker's current visibility.
     */
    public final Function1<Boolean, Unit> changeWindowReactionsVisible;
    /**
     * Both tap paths end here: taps on a reaction count and picks from the picker.
     */
    public final Function1<ReactionCount.Reaction, Unit> setReaction;
    /**
     * Used for both the moderator header and the author line.
     */
    public final Function3<String, String, ChatStream.ChatMessage, Unit> onAuthorClick;
    public final Function1<String, Unit> onLinkClicked;
    public final Function1<String, Unit> onSmileClicked;
    /**
     * Called by TouchInterceptHandler when a touch on the banner ends.
     */
    public final Function0<Unit> onItemClick;

    /**
     * Only the first four arguments are null-checked; the callbacks are stored as given. Each
     * callback type must implement the matching Function type, or the assignments below would not
     * compile.
     */
    public FixedMessageParams(
            Handler handler,
            LifecycleOwner lifecycleOwner,
            ConfigProvider dispatchers,
            Map loadAnimatedImageJobs,
            ChangeExpandedCallback changeExpanded,
            HidePinnedMessageCallback hidePinnedMessage,
            ChangeWindowReactionsVisibleCallback changeWindowReactionsVisible,
            SetReactionCallback setReaction,
            AuthorClickCallback onAuthorClick,
            LinkClickedCallback onLinkClicked,
            SmileClickedCallback onSmileClicked,
            ItemClickCallback onItemClick) {
        // The names in the null-check messages, such as lifecycleHandler and viewLifecycleOwner,
        // are the ones that appear in exceptions and in toString, not the field names.
        Intrinsics.checkNotNullParameter(handler, "lifecycleHandler");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(loadAnimatedImageJobs, "loadAnimatedImageJobs");
        this.handler = handler;
        this.lifecycleOwner = lifecycleOwner;
        this.dispatchers = dispatchers;
        this.loadAnimatedImageJobs = loadAnimatedImageJobs;
        this.changeExpanded = changeExpanded;
        this.hidePinnedMessage = hidePinnedMessage;
        this.changeWindowReactionsVisible = changeWindowReactionsVisible;
        this.setReaction = setReaction;
        this.onAuthorClick = onAuthorClick;
        this.onLinkClicked = onLinkClicked;
        this.onSmileClicked = onSmileClicked;
        this.onItemClick = onItemClick;
    }

    /**
     * Checks identity first, then type, then each field with the null-tolerant
     * Intrinsics.areEqual. Callbacks compare by their own equals, so two params built with
     * different callback instances count as unequal unless those classes define equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedMessageParams)) return false;
        FixedMessageParams that = (FixedMessageParams) other;
        if (!Intrinsics.areEqual(this.handler, that.handler)) return false;
        if (!Intrinsics.areEqual(this.lifecycleOwner, that.lifecycleOwner)) return false;
        if (!Intrinsics.areEqual(this.dispatchers, that.dispatchers)) return false;
        if (!Intrinsics.areEqual(this.loadAnimatedImageJobs, that.loadAnimatedImageJobs)) return false;
        if (!Intrinsics.areEqual(this.changeExpanded, that.changeExpanded)) return false;
        if (!Intrinsics.areEqual(this.hidePinnedMessage, that.hidePinnedMessage)) return false;
        if (!Intrinsics.areEqual(this.changeWindowReactionsVisible, that.changeWindowReactionsVisible)) return false;
        if (!Intrinsics.areEqual(this.setReaction, that.setReaction)) return false;
        if (!Intrinsics.areEqual(this.onAuthorClick, that.onAuthorClick)) return false;
        if (!Intrinsics.areEqual(this.onLinkClicked, that.onLinkClicked)) return false;
        if (!Intrinsics.areEqual(this.onSmileClicked, that.onSmileClicked)) return false;
        return Intrinsics.areEqual(this.onItemClick, that.onItemClick);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, as result = 31 * result + h, with int
        // overflow wrapping silently. Unlike equals, it calls hashCode on every field directly, so
        // a null callback makes it throw.
        int result = this.handler.hashCode();
        result = 31 * result + this.lifecycleOwner.hashCode();
        result = 31 * result + this.dispatchers.hashCode();
        result = 31 * result + this.loadAnimatedImageJobs.hashCode();
        result = 31 * result + this.changeExpanded.hashCode();
        result = 31 * result + this.hidePinnedMessage.hashCode();
        result = 31 * result + this.changeWindowReactionsVisible.hashCode();
        result = 31 * result + this.setReaction.hashCode();
        result = 31 * result + this.onAuthorClick.hashCode();
        result = 31 * result + this.onLinkClicked.hashCode();
        result = 31 * result + this.onSmileClicked.hashCode();
        return 31 * result + this.onItemClick.hashCode();
    }

    @Override
    public final String toString() {
        // Every field is rendered with its own toString, so the callback text depends on each
        // callback class.
        return "FixedMessageParams(lifecycleHandler=" + this.handler +
                ", viewLifecycleOwner=" + this.lifecycleOwner +
                ", dispatchers=" + this.dispatchers +
                ", loadAnimatedImageJobs=" + this.loadAnimatedImageJobs +
                ", changeExpanded=" + this.changeExpanded +
                ", hidePinnedMessage=" + this.hidePinnedMessage +
                ", changeWindowReactionsVisible=" + this.changeWindowReactionsVisible +
                ", setReaction=" + this.setReaction +
                ", onAuthorClick=" + this.onAuthorClick +
                ", onLinkClicked=" + this.onLinkClicked +
                ", onSmileClicked=" + this.onSmileClicked +
                ", onItemClick=" + this.onItemClick + ")";
    }
}
