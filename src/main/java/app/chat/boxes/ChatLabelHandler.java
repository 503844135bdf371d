/*
 * Reacts to one-off chat effects for a TvChatFragment, branching on the effect type. It pins the
 * message list to the bottom, shows success or error snackbars with resolved text, posts
 * activity-level fragment results to reload viewers or open a channel, or starts the
 * points-counter animation. Effects of any other type do nothing. Branches that touch views get
 * the fragment's ChatBoxesViewHolder through createView.
 */
package app.chat.boxes;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;


import binding.ChatListBinding;

import chat.chest.ChatViewArgs;
import chat.chest.ChestAnimationListener;

import chat.ui.ChatEffect;

import kotlin.Pair;
import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import com.dravotra.commonui.StickyLinearLayoutManager;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import live.vkplay.commonui.views.PointsCounter;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import content.ContentType;

public final class ChatLabelHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TvChatFragment fragment;

    public ChatLabelHandler(TvChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object effect) {
        ChatEffect label = (ChatEffect) effect;
        Intrinsics.checkNotNullParameter(label, "label");
        // Singleton effects are matched by equality and data-carrying ones by instanceof; only the
        // first matching branch runs.
        boolean areEqual = Intrinsics.areEqual(label, ChatEffect.ShowKeyboard.instance);
        TvChatFragment tvChatFragment = this.fragment;
        if (areEqual) {
            ChatBoxesViewHolder chatBoxesViewHolder = tvChatFragment.createView();
            StickyLinearLayoutManager stickyLinearLayoutManager = chatBoxesViewHolder.layoutManager;
            // Sticky mode is switched on only when it was off, so the listener hears one change
            // per transition; the scroll to the bottom happens either way.
            if (!stickyLinearLayoutManager.stickyEnabled) {
                stickyLinearLayoutManager.stickyEnabled = true;
                StickyLinearLayoutManager.StickyListener scrollListener = stickyLinearLayoutManager.getStickyListener();
                if (scrollListener != null) {
                    scrollListener.onStickyChanged(true);
                }
            }
            stickyLinearLayoutManager.scrollToBottom();
        } else if (label instanceof ChatEffect.ShowSuccess) {
            ChatEffect.ShowSuccess showSuccess = (ChatEffect.ShowSuccess) label;
            Resources resources = tvChatFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The description is resolved against the fragment's resources to give the text shown.
            PushSnackbarsKt.showSuccessSnackbar(tvChatFragment, showSuccess.description.resolve(resources));
        } else if (label instanceof ChatEffect.ShowError) {
            ChatEffect.ShowError showError = (ChatEffect.ShowError) label;
            Resources errorResources = tvChatFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(errorResources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(tvChatFragment, showError.description.resolve(errorResources));
        } else if (Intrinsics.areEqual(label, ChatEffect.ClearInput.instance)) {
            // Posted on the activity's fragment manager so that a listener registered there for
            // this key receives it; the bundle is empty.
            tvChatFragment.requireActivity().getSupportFragmentManager().setFragmentResult("reload_viewers_key", Bundle.EMPTY);
        } else if (label instanceof ChatEffect.GoToTheChannel) {
            FragmentManager supportFragmentManager = tvChatFragment.requireActivity().getSupportFragmentManager();
            TvChatFragment.Companion companion = TvChatFragment.Companion;
            String blogUrl = ((ChatEffect.GoToTheChannel) label).blogUrl;
            // The channel travels as blog arguments built from the effect's blogUrl with the
            // STREAM content type, stored in the bundle under the same key as the result.
            supportFragmentManager.setFragmentResult("go_to_channel", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("go_to_channel", new ArgsCommon.BlogArgs.BlogArgsDefault(blogUrl, ContentType.STREAM, null))}));
        } else if (label instanceof ChatEffect.StartCountAnimation) {
            ChatBoxesViewHolder holder = tvChatFragment.createView();
            ChatEffect.StartCountAnimation startCountAnimation = (ChatEffect.StartCountAnimation) label;
            // The binding supplier gives null once the view is gone, and then the animation is
            // skipped.
            ViewBinding value = holder.binding.invoke();
            if (value != null) {
                ChatListBinding chatListBinding = (ChatListBinding) value;
                ChatViewArgs chatViewArgs = holder.boxesController;
                chatViewArgs.getClass();
                PointsCounter animationCount = chatListBinding.pointsCounter;
                Intrinsics.checkNotNullExpressionValue(animationCount, "animationCount");
                // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the animated counter shows while
                // the secondary counter hides but keeps its layout space.
                animationCount.setVisibility(0);
                View pointsCounter = chatListBinding.secondaryPointsCounter;
                Intrinsics.checkNotNullExpressionValue(pointsCounter, "pointsCounter");
                pointsCounter.setVisibility(4);
                // Count and icon are set before the scale animation starts, so the first frame
                // already shows them.
                animationCount.setCount(startCountAnimation.count);
                animationCount.setImagePoint(startCountAnimation.resIdIcon);
                Animation loadAnimation = AnimationUtils.loadAnimation(chatViewArgs.context, live.vkplay.app.R.anim.scale_count);
                animationCount.startAnimation(loadAnimation);
                // The listener gets the view args, the binding and whether the effect is of the
                // action-view type.
                loadAnimation.setAnimationListener(new ChestAnimationListener(chatViewArgs, chatListBinding, startCountAnimation.isActionViewType));
            }
        }
        return Unit.INSTANCE;
    }
}
