/*
 * Fills the restriction sheet for a private stream. Setup picks the footer text by whether the
 * level is free, and wires the info button to send an ActionClick carrying the follow and unfollow
 * texts. Render sets that button's level, visibility and loading state from the state's
 * StreamPrivate part. Both steps call isForFollowers, so the level's price decides the whole look.
 */
package chat.restriction;

import android.content.Context;
import android.view.View;

import binding.FrameDetailBinding;
import com.dravotra.commonui.views.InfoButtonLevel;
import extensions.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;
import live.vkplay.app.R;
import live.vkplay.commonui.views.InfoButton;

/**
 * The private-stream sheet. A free level (price 0) is opened by following, any other by
 * subscribing; the action button sends StreamPrivateAction.ActionClick either way, as the store's
 * StreamPrivate delegate decides by the price.
 */
public final class StreamPrivateRenderer implements RestrictionRenderer {
    public final QuaviLiaBottomSheetArguments.Type.StreamPrivate type;
    public final Function1<QuaviLiaBottomSheetStore.Action, Unit> onAction;

    public StreamPrivateRenderer(QuaviLiaBottomSheetArguments.Type.StreamPrivate type, Function1<QuaviLiaBottomSheetStore.Action, Unit> onAction) {
        this.type = type;
        this.onAction = onAction;
    }

    private boolean isForFollowers() {
        // Only a price of exactly 0 counts as for followers. Every other price is treated as a
        // subscribers' level.
        return type.getSubscriptionLevelStream().getPrice() == 0;
    }

    @Override
    public void setup(FrameDetailBinding binding) {
        Context context = ViewHelper.getContext(binding);
        binding.footerView.setText(context.getString(isForFollowers() ? R.string.private_stream_for_followers : R.string.private_stream_for_subscribers));
        binding.titleView.setText("");
        binding.subtitleView.setVisibility(View.GONE);
        // The subtitle and action button are hidden here once, and render never touches them, so
        // the info button is the sheet's only control.
        binding.actionButton.setVisibility(View.GONE);
        // Both strings are resolved now from the setup context, and the same texts go with every
        // click.
        binding.infoButton.setOnClickListener(v -> onAction.invoke(new QuaviLiaBottomSheetStore.Action.StreamPrivateAction.ActionClick(
                context.getString(R.string.you_follow), context.getString(R.string.you_unfollow))));
    }

    @Override
    public void render(FrameDetailBinding binding, QuaviLiaBottomSheetStore.State model) {
        QuaviLiaBottomSheetStore.State.StreamPrivate streamPrivate = model.getStreamPrivate();
        // For example, price 0 and followed gives TRACKING, price 0 not followed gives TRACK, and
        // any other price gives SUBSCRIBE whatever the follow state.
        InfoButtonLevel level = !isForFollowers() ? InfoButtonLevel.SUBSCRIBE
                : streamPrivate.isFollowed() ? InfoButtonLevel.TRACKING : InfoButtonLevel.TRACK;
        InfoButton infoButton = binding.infoButton;
        // A followers' level always shows the button. A paid level shows it only while the state's
        // subscribe toggle is on.
        infoButton.setVisibility(isForFollowers() || streamPrivate.getSubscribeToggle() ? View.VISIBLE : View.GONE);
        infoButton.setLevel(level);
        infoButton.setTextButtonFollow(level);
        infoButton.setLoadingState(streamPrivate.isLoading());
    }
}
