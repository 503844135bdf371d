/*
 * Shows the restriction panel of the chat bottom sheet for a blog whose chat is limited to
 * followers or subscribers. setup fills fixed texts once and wires the info button to send a
 * follow action through onAction. render then rewrites the footer, title, timer, action button and
 * info button from the blog's chat settings and the store state on each call. Every branch in
 * render is picked by the chat mode, turned into a case number through the WhenMappings table. A
 * null mode takes the same path as the mode mapped to case 3: empty texts and a hidden info
 * button.
 */
package chat.restriction;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.chat.restriction.DispatchReference;

import app.ui.ViewExtensionsKt;
import com.dravotra.commonui.views.InfoButtonLevel;

import binding.FrameDetailBinding;

import kotlin.NoWhenBranchMatchedException;

import extensions.ViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.vkplay.commonui.views.InfoButton;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

import app.retrieval.TimeSpan;


import live.boosty.presentation.stream.utils.TimeMapper;

public final class QuaviLiaBottomSheetRenderer implements RestrictionRenderer {
    /**
     * Blog whose chat settings and owner name render reads; it is fixed for the renderer's
     * lifetime.
     */
    public final QuaviLiaBottomSheetArguments.Type.SubscriptionKind subscriptionKind;
    public final Function1<QuaviLiaBottomSheetStore.Action, Unit> onAction;
    /**
     * Built from the constructor's context; formats both the running countdown and the required
     * follow duration.
     */
    public final TimeMapper timeFormatter;

    public QuaviLiaBottomSheetRenderer(QuaviLiaBottomSheetArguments.Type.SubscriptionKind arguments, DispatchReference onAction, Context context) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.subscriptionKind = arguments;
        this.onAction = onAction;
        this.timeFormatter = new TimeMapper(context);
    }

    /**
     * Gives the three text views default strings and attaches a debounced click listener to the
     * info button. render always overwrites the footer and title, so those two defaults show only
     * until the first render.
     */
    @Override
    public void setup(FrameDetailBinding frameDetailBinding) {
        frameDetailBinding.footerView.setText(ViewHelper.getContext(frameDetailBinding).getString(R.string.chat_for_followers_only));
        frameDetailBinding.titleView.setText(ViewHelper.getContext(frameDetailBinding).getString(R.string.to_chat_you_need_to_be_follower));
        frameDetailBinding.actionButton.setText(ViewHelper.getContext(frameDetailBinding).getString(R.string.fine));
        ViewExtensionsKt.setDebouncedClickListener$default(frameDetailBinding.infoButton, false, new FollowButtonClickListener(frameDetailBinding), 3);
    }

    /**
     * Takes the chat mode, follow delay in minutes and owner name from the blog in the arguments,
     * and the timer seconds, follow, subscribe and loading flags from the store state. The state's
     * subscription kind must be non-null in every mode, because it is checked unconditionally
     * before setLoadingState.
     */
    @Override
    public void render(FrameDetailBinding frameDetailBinding, QuaviLiaBottomSheetStore.State model) {
        FrameDetailBinding frameDetailBinding2 = frameDetailBinding;
        Intrinsics.checkNotNullParameter(model, "model");
        Blog blog = this.subscriptionKind.getBlog();
        Stream stream = blog.stream;
        Stream.ChatSettings chatSettings = stream != null ? stream.chatSettings : null;
        Stream.ChatSettings.ChatMode mode = chatSettings != null ? chatSettings.getMode() : null;
        Stream.ChatSettings chatSettings2 = stream != null ? stream.chatSettings : null;
        Long followTime = chatSettings2 != null ? chatSettings2.getAllowAccessAfter() : null;
        String ownerName = blog.owner.displayName;
        TimeMapper formatter = this.timeFormatter;
        String remaining = null;
        Long timerTime = model.getTimerTime();
        // A timer value means a countdown is running; e.g. 125 becomes a TimeSpan of 125 seconds
        // formatted with COMMON_TWO_VALUES. Whether it is present (z) controls the timer text, the
        // action button and the timed follower message.
        if (timerTime != null) {
            TimeSpan timeSpan = TimeSpan.ofSeconds(timerTime);
            remaining = formatter.formatDuration(TimeMapper.MapperFormat.COMMON_TWO_VALUES, timeSpan);
        }
        boolean z = remaining != null;
        Context context = ViewHelper.getContext(frameDetailBinding2);
        int titleRes;
        // The mode ordinal is looked up in WhenMappings: a null mode gives -1 and mapped modes
        // give 1 to 3. A slot left unset in the table reads 0 and throws
        // NoWhenBranchMatchedException. The same lookup repeats in the three switches below.
        switch (mode == null ? -1 : WhenMappings.$SwitchMap$live$sollevel$models$domain$dashboard$Stream$ChatSettings$Mode[mode.ordinal()]) {
            case -1:
                titleRes = R.string.empty_string;
                break;
            case 1:
                titleRes = R.string.chat_for_followers_only;
                break;
            case 2:
                titleRes = R.string.chat_for_subscribers_only;
                break;
            case 3:
                titleRes = R.string.empty_string;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        frameDetailBinding2.footerView.setText(context.getString(titleRes));
        String description;
        switch (mode == null ? -1 : WhenMappings.$SwitchMap$live$sollevel$models$domain$dashboard$Stream$ChatSettings$Mode[mode.ordinal()]) {
            case -1:
                description = "";
                break;
            case 1:
                // The timed follower message needs both a positive follow delay and a running
                // timer; e.g. allowAccessAfter 90 becomes 5400 seconds and is formatted into the
                // text. With no timer, or a null or zero delay, the plain follower message naming
                // the owner is used.
                if (followTime != null && followTime > 0L && z) {
                    TimeSpan timeSpan = TimeSpan.ofSeconds(followTime * 60);
                    description = ViewHelper.getContext(frameDetailBinding2)
                            .getString(R.string.to_chat_you_need_to_be_follower_of_some_time, formatter.formatDuration(TimeMapper.MapperFormat.COMMON_TWO_VALUES, timeSpan));
                } else {
                    description = ViewHelper.getContext(frameDetailBinding2).getString(R.string.to_chat_you_need_to_be_follower, ownerName);
                }
                break;
            case 2:
                description = ViewHelper.getContext(frameDetailBinding2).getString(R.string.to_chat_you_need_to_be_subscriber, ownerName);
                break;
            case 3:
                description = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNull(description);
        frameDetailBinding2.titleView.setText(description);
        QuaviLiaBottomSheetStore.State.SubscriptionKind subscriptionKind2 = model.getSubscriptionKind();
        InfoButtonLevel buttonLevel;
        switch (mode == null ? -1 : WhenMappings.$SwitchMap$live$sollevel$models$domain$dashboard$Stream$ChatSettings$Mode[mode.ordinal()]) {
            case -1:
                buttonLevel = InfoButtonLevel.NOT_LEVEL;
                break;
            case 1:
                // In followers mode the level switches between TRACKING and TRACK by the state's
                // isFollowed flag, so the button text tracks that flag on every render.
                Intrinsics.checkNotNull(subscriptionKind2);
                buttonLevel = subscriptionKind2.isFollowed() ? InfoButtonLevel.TRACKING : InfoButtonLevel.TRACK;
                break;
            case 2:
                buttonLevel = InfoButtonLevel.SUBSCRIBE;
                break;
            case 3:
                buttonLevel = InfoButtonLevel.NOT_LEVEL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TextView textView3 = frameDetailBinding2.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView3, "quaviLiaTimer");
        // 0 and 8 are View.VISIBLE and View.GONE; the timer text and the action button are shown
        // together, and only while a countdown is running.
        textView3.setVisibility(z ? 0 : 8);
        textView3.setText(remaining);
        View view = frameDetailBinding2.actionButton;
        Intrinsics.checkNotNullExpressionValue(view, "quaviLiaDoneButton");
        view.setVisibility(z ? 0 : 8);
        InfoButton infoButton = frameDetailBinding2.infoButton;
        Intrinsics.checkNotNullExpressionValue(infoButton, "quaviLiaActionButton");
        int visibility = 0;
        // The info button starts visible and is hidden for null and case-3 modes, in followers
        // mode while a countdown runs, and in subscribers mode unless the state's subscribe toggle
        // is set.
        switch (mode == null ? -1 : WhenMappings.$SwitchMap$live$sollevel$models$domain$dashboard$Stream$ChatSettings$Mode[mode.ordinal()]) {
            case -1:
                visibility = 8;
                break;
            case 1:
                if (remaining != null) {
                    visibility = 8;
                }
                break;
            case 2:
                Intrinsics.checkNotNull(subscriptionKind2);
                if (!subscriptionKind2.getSubscribeToggle()) {
                    visibility = 8;
                }
                break;
            case 3:
                visibility = 8;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        infoButton.setVisibility(visibility);
        // Level and matching button text are applied after visibility, and the loading flag is
        // read from the same subscription kind on every render.
        infoButton.setLevel(buttonLevel);
        infoButton.setTextButtonFollow(buttonLevel);
        Intrinsics.checkNotNull(subscriptionKind2);
        infoButton.setLoadingState(subscriptionKind2.isLoading());
        infoButton.resetButtonHeight();
        infoButton.applySemiboldStyle();
    }

    /**
     * Click handler for the info button; it keeps the binding only to resolve strings at click
     * time.
     */
    final class FollowButtonClickListener extends Lambda<Unit> implements Function1<InfoButton, Unit> {
        final FrameDetailBinding $this_bindStrings;

        FollowButtonClickListener(FrameDetailBinding frameDetailBinding) {
            super(1);
            this.$this_bindStrings = frameDetailBinding;
        }

        /**
         * Sends an ActionClick to onAction carrying the localized follow and unfollow texts; it
         * neither changes the button nor checks the current follow state itself.
         */
        @Override
        public Unit invoke(InfoButton infoButton) {
            Intrinsics.checkNotNullParameter(infoButton, "it");
            Function1<QuaviLiaBottomSheetStore.Action, Unit> onAction = QuaviLiaBottomSheetRenderer.this.onAction;
            String string = ViewHelper.getContext(this.$this_bindStrings).getString(R.string.you_follow);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = ViewHelper.getContext(this.$this_bindStrings).getString(R.string.you_unfollow);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            onAction.invoke(new QuaviLiaBottomSheetStore.Action.SubscriptionKindAction.ActionClick(string, string2));
            return Unit.INSTANCE;
        }
    }

    /* Maps chat mode ordinals to the cases used in bindState. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$live$sollevel$models$domain$dashboard$Stream$ChatSettings$Mode;

        static {
            // One slot per enum constant, indexed by ordinal: ordinal 1 maps to case 1, 2 to case
            // 2 and 0 to case 3. Any slot not set here keeps 0, which every switch sends to its
            // throwing default branch.
            int[] is = new int[Stream.ChatSettings.ChatMode.values().length];
            is[1] = 1;
            is[2] = 2;
            is[0] = 3;
            $SwitchMap$live$sollevel$models$domain$dashboard$Stream$ChatSettings$Mode = is;
        }
    }
}
