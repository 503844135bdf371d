/*
 * Renders the stream-info action buttons from the model's InfoButtonsState in three passes. First
 * it picks which of the gift, following, follow-or-subscribe, subscribe-or-gift, donate and fix
 * buttons are visible, from the subscription kind and the owner and offline flags. Next it
 * subtracts the fixed-width buttons from the block's content width. Last it splits what is left
 * among the flexible buttons by screen-width breakpoint, delegating to the InfoButtonsBlockView's
 * applyWeightedWidths, layoutGiftAndDonate and layoutDonatePair. The width passes read
 * getVisibility back from the views, so the visibility pass must run first.
 */
package blog.streaminfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.drawable.AppCompatDrawables;
import app.ui.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.vkplay.commonui.views.UiButton;
import live.vkplay.streaminfo.presentation.views.InfoButtonsBlockView;
import live.vkplay.streaminfo.presentation.views.PrimaryInfoButtonView;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import streaminfo.ui.PrimaryInfoTextListener;
import ui.holder.InfoButtonViews;
import ui.holder.ListItemBinding;
import ui.holder.StreamInfoBinding;
import extensions.ViewBindingKt;

public final class InfoButtonsBinder implements ViewRenderer<Model> {

    public final StreamInfoPresenter holder;
    /**
     * State drawn on the last render call; it is null until the first call, so the first model
     * always draws.
     */
    public Model.InfoButtonsState previousButtons;

    public InfoButtonsBinder(StreamInfoPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Model.InfoButtonsState previousButtons = this.previousButtons;
        Model.InfoButtonsState infoButtons = model.infoButtonsState;
        // Stored before the binding is checked, so a state that arrives while binding.invoke()
        // returns null counts as seen and an identical later state is skipped.
        this.previousButtons = infoButtons;
        // Re-render only when the buttons state changed
        if (previousButtons != null && Intrinsics.areEqual(infoButtons, previousButtons)) {
            return;
        }
        // When the binding is null nothing is drawn for this state.
        StreamInfoBinding binding = (StreamInfoBinding) this.holder.binding.invoke();
        if (binding != null) {
            boolean primaryVisible;
            boolean isStreamOwner = infoButtons.isOwner;
            // Follow is hidden for the channel owner, and donate while offline. For example,
            // followEnabled true with isOwner true gives followButtonVisibility false. These two
            // flags, not the views, drive the trailing width overrides at the end.
            boolean followButtonVisibility = infoButtons.followEnabled && !isStreamOwner;
            boolean donateButtonVisibility = infoButtons.donatEnabled && !infoButtons.isOffline;
            InfoButtonsBlockView targetButtonsBlock = binding.infoButtons;
            Intrinsics.checkNotNullParameter(infoButtons.subscriptionKind, "subscriptionKind");
            ListItemBinding buttonsBinding = targetButtonsBlock.binding;
            InfoButtonViews viewHolder = buttonsBinding.holder;
            // Only ordinals 0, 1 and 2 have cases; any other ordinal leaves these four buttons as
            // they were.
            switch (infoButtons.subscriptionKind.ordinal()) {
                // Kind 0: the gift button is shown, following is shown only when follow is
                // allowed, and both the primary and subscribe-or-gift buttons are hidden.
                case 0:
                    viewHolder.giftButton.setVisibility(View.VISIBLE);
                    viewHolder.followingButton.setVisibility(followButtonVisibility ? View.VISIBLE : View.GONE);
                    if (followButtonVisibility) {
                        // The icon reflects notifications: ic_following when notifySubscription is
                        // set, otherwise ic_follow_without_notification.
                        viewHolder.followingButton.setIconResource(infoButtons.notifySubscription ? R.drawable.ic_following : R.drawable.ic_follow_without_notification);
                    }
                    viewHolder.followOrSubscribeButton.setVisibility(View.GONE);
                    viewHolder.subscribeOrGiftButton.setVisibility(View.GONE);
                    break;
                // Kind 1: following is shown whatever followButtonVisibility says, including for
                // the owner. The primary button appears only when subscribing is enabled, and is
                // then bound as the subscribe button.
                case 1:
                    viewHolder.giftButton.setVisibility(View.GONE);
                    viewHolder.followingButton.setVisibility(View.VISIBLE);
                    viewHolder.followingButton.setIconResource(infoButtons.notifySubscription ? R.drawable.ic_following : R.drawable.ic_follow_without_notification);
                    viewHolder.followOrSubscribeButton.setVisibility(infoButtons.subscribeEnabled ? View.VISIBLE : View.GONE);
                    viewHolder.subscribeOrGiftButton.setVisibility(View.GONE);
                    if (infoButtons.subscribeEnabled) {
                        targetButtonsBlock.bindSubscribeButton(viewHolder.followOrSubscribeButton);
                    }
                    break;
                // Kind 2: the primary button carries follow when follow is allowed, else
                // subscribe, and subscribe-or-gift holds the subscription only when both are
                // available. Example: follow and subscribe both enabled gives primary = follow
                // plus subscribe-or-gift visible; subscribe alone gives primary = subscribe, with
                // subscribe-or-gift hidden by the block below.
                case 2:
                    viewHolder.giftButton.setVisibility(View.GONE);
                    viewHolder.followingButton.setVisibility(View.GONE);
                    PrimaryInfoButtonView primaryButton = viewHolder.followOrSubscribeButton;
                    if (followButtonVisibility || infoButtons.subscribeEnabled) {
                        primaryVisible = true;
                    } else {
                        primaryVisible = false;
                    }
                    primaryButton.setVisibility(primaryVisible ? View.VISIBLE : View.GONE);
                    viewHolder.subscribeOrGiftButton.setVisibility(infoButtons.subscribeEnabled ? View.VISIBLE : View.GONE);
                    if (followButtonVisibility) {
                        Context context = primaryButton.getContext();
                        int displayId2 = R.drawable.ic_following;
                        Drawable followImage = AppCompatDrawables.getDrawable(context, displayId2);
                        // If the drawable lookup returns null, the whole follow setup is skipped
                        // and the primary button keeps the text, image and listener it had before.
                        if (followImage != null) {
                            primaryButton.setLeftImage(followImage);
                            String listenerText = primaryButton.getContext().getString(R.string.track);
                            Intrinsics.checkNotNullExpressionValue(listenerText, "getString(...)");
                            primaryButton.setText(listenerText);
                            Function1 onFollowClickListener = targetButtonsBlock.onFollowClickListener;
                            if (onFollowClickListener != null) {
                                // Clicks are debounced at 500 ms and forwarded to the block's
                                // follow listener; with no listener set, whatever click handler
                                // was there stays.
                                ViewExtensionsKt.setDebouncedClickListener(primaryButton, 500L, false, new PrimaryInfoTextListener(onFollowClickListener));
                            }
                            primaryButton.setLeftImageVisible(true);
                            primaryButton.setRightImageVisible(false);
                        }
                    }
                    // Subscribe without follow: the primary button becomes the subscribe button,
                    // and the subscribe-or-gift button just made visible is hidden again so the
                    // subscription is not offered twice.
                    if (infoButtons.subscribeEnabled && !followButtonVisibility) {
                        targetButtonsBlock.bindSubscribeButton(viewHolder.followOrSubscribeButton);
                        viewHolder.subscribeOrGiftButton.setVisibility(View.GONE);
                        break;
                    }
            }
            UiButton createDonatButton = viewHolder.donateButton;
            Intrinsics.checkNotNullExpressionValue(createDonatButton, "donateButton");
            // Donate and fix visibility do not depend on the subscription kind.
            createDonatButton.setVisibility(donateButtonVisibility ? View.VISIBLE : View.GONE);
            View stopDonationBtn = viewHolder.fixButton;
            Intrinsics.checkNotNullExpressionValue(stopDonationBtn, "fixButton");
            stopDonationBtn.setVisibility(infoButtons.buttonFixVisible ? View.VISIBLE : View.GONE);
            // The owner override runs after the switch and wins over it. Both subscribe buttons
            // are hidden and the gift button follows subscribeEnabled, even in kind 0 where the
            // switch showed it.
            if (isStreamOwner) {
                View subscribeOrGiftButton = viewHolder.subscribeOrGiftButton;
                Intrinsics.checkNotNullExpressionValue(subscribeOrGiftButton, "subscribeOrGiftButton");
                subscribeOrGiftButton.setVisibility(View.GONE);
                View followOrSubscribeButton = viewHolder.followOrSubscribeButton;
                Intrinsics.checkNotNullExpressionValue(followOrSubscribeButton, "followOrSubscribeButton");
                followOrSubscribeButton.setVisibility(View.GONE);
                UiButton giftButton = viewHolder.giftButton;
                Intrinsics.checkNotNullExpressionValue(giftButton, "giftButton");
                giftButton.setVisibility(infoButtons.subscribeEnabled ? View.VISIBLE : View.GONE);
            }
            // Same holder as viewHolder; the width pass re-reads visibility from it, so it sees
            // the owner override too.
            InfoButtonViews views = buttonsBinding.holder;
            Resources resources = ViewBindingKt.getContext(views).getResources();
            // Padding pair for the donate button: minPadding all round when its label is cleared,
            // and maxPadding at start and end when the label is shown.
            int minPadding = resources.getDimensionPixelOffset(R.dimen.info_buttons_min_padding);
            Resources resources2 = ViewBindingKt.getContext(views).getResources();
            int maxPadding = resources2.getDimensionPixelOffset(R.dimen.info_buttons_max_padding);
            Resources resources3 = ViewBindingKt.getContext(views).getResources();
            // Gap charged for each fixed-width button when working out the remaining space.
            int margin = resources3.getDimensionPixelOffset(R.dimen.info_buttons_extra_button_padding);
            // Width left for the flexible buttons after the fixed-size ones
            int availableWith = targetButtonsBlock.contentWidth;
            View stopDonationBtn2 = views.fixButton;
            Intrinsics.checkNotNullExpressionValue(stopDonationBtn2, "fixButton");
            // Fix and following each cost margin + minButtonWidth, while subscribe-or-gift costs
            // margin plus its own width dimension. Example: contentWidth 300, margin 8 and
            // minButtonWidth 40, with fix and following visible, leaves 300 - 48 - 48 = 204.
            if (stopDonationBtn2.getVisibility() == View.VISIBLE) {
                availableWith -= margin + targetButtonsBlock.minButtonWidth;
            }
            UiButton followButton = views.followingButton;
            Intrinsics.checkNotNullExpressionValue(followButton, "followingButton");
            if (followButton.getVisibility() == View.VISIBLE) {
                availableWith -= margin + targetButtonsBlock.minButtonWidth;
            }
            View subscribeButton = views.subscribeOrGiftButton;
            Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeOrGiftButton");
            if (subscribeButton.getVisibility() == View.VISIBLE) {
                Resources resources4 = ViewBindingKt.getContext(views).getResources();
                availableWith -= margin + resources4.getDimensionPixelOffset(R.dimen.info_buttons_loading_end_and_sub_or_gifts_item_width);
            }
            // Upper bound for every width this method sets directly.
            int width = targetButtonsBlock.maxButtonWidth;
            PrimaryInfoButtonView availableWidth2 = views.followOrSubscribeButton;
            // Despite its name, donatButton holds the gift button; donateButton is the donate
            // button.
            UiButton donatButton = views.giftButton;
            UiButton donateButton = views.donateButton;
            // Width split depends on the screen width breakpoints (below 360, 360 to 411, 412 and up)
            if (targetButtonsBlock.screenWidth < 360) {
                // Below 360, with subscribe-or-gift visible: donate keeps its label only when fix
                // is also visible (ratio 0.54); otherwise the label is cleared with minPadding all
                // round (ratio 0.8).
                View subscribeButton2 = views.subscribeOrGiftButton;
                Intrinsics.checkNotNullExpressionValue(subscribeButton2, "subscribeOrGiftButton");
                if (subscribeButton2.getVisibility() == View.VISIBLE) {
                    View stopDonationBtn3 = views.fixButton;
                    Intrinsics.checkNotNullExpressionValue(stopDonationBtn3, "fixButton");
                    if (stopDonationBtn3.getVisibility() == View.VISIBLE) {
                        donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                        donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                        // Each applyWeightedWidths call gets the remaining width and a ratio
                        // picked by which buttons are visible; the ratios differ per breakpoint.
                        targetButtonsBlock.applyWeightedWidths(views, 0.54f, availableWith);
                    } else {
                        donateButton.setText("");
                        donateButton.setPaddingRelative(minPadding, minPadding, minPadding, minPadding);
                        targetButtonsBlock.applyWeightedWidths(views, 0.8f, availableWith);
                    }
                }
                // Following plus primary: the donate label is always cleared, with ratio 0.82 when
                // fix is visible and 0.69 without. Following plus gift instead labels donate and
                // uses layoutGiftAndDonate.
                UiButton trackButton = views.followingButton;
                Intrinsics.checkNotNullExpressionValue(trackButton, "followingButton");
                if (trackButton.getVisibility() == View.VISIBLE) {
                    Intrinsics.checkNotNullExpressionValue(availableWidth2, "followOrSubscribeButton");
                    if (availableWidth2.getVisibility() == View.VISIBLE) {
                        donateButton.setText("");
                        donateButton.setPaddingRelative(minPadding, minPadding, minPadding, minPadding);
                        View stopDonationBtn4 = views.fixButton;
                        Intrinsics.checkNotNullExpressionValue(stopDonationBtn4, "fixButton");
                        if (stopDonationBtn4.getVisibility() == View.VISIBLE) {
                            targetButtonsBlock.applyWeightedWidths(views, 0.82f, availableWith);
                        } else {
                            targetButtonsBlock.applyWeightedWidths(views, 0.69f, availableWith);
                        }
                    }
                    UiButton giftButton2 = views.giftButton;
                    Intrinsics.checkNotNullExpressionValue(giftButton2, "giftButton");
                    if (giftButton2.getVisibility() == View.VISIBLE) {
                        donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                        donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                        targetButtonsBlock.layoutGiftAndDonate(views, availableWith);
                    }
                }
            } else if (targetButtonsBlock.screenWidth < 360 || targetButtonsBlock.screenWidth >= 412) {
                if (targetButtonsBlock.screenWidth >= 412) {
                    // At 412 and up, donate is labelled before any branch below runs.
                    donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                    donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                    Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeOrGiftButton");
                    if (subscribeButton.getVisibility() == View.VISIBLE) {
                        View stopDonationBtn8 = views.fixButton;
                        Intrinsics.checkNotNullExpressionValue(stopDonationBtn8, "fixButton");
                        if (stopDonationBtn8.getVisibility() == View.VISIBLE) {
                            targetButtonsBlock.applyWeightedWidths(views, 0.54f, availableWith);
                        } else {
                            targetButtonsBlock.applyWeightedWidths(views, 0.51f, availableWith);
                        }
                    }
                    UiButton trackButton3 = views.followingButton;
                    Intrinsics.checkNotNullExpressionValue(trackButton3, "followingButton");
                    if (trackButton3.getVisibility() == View.VISIBLE) {
                        Intrinsics.checkNotNullExpressionValue(availableWidth2, "followOrSubscribeButton");
                        if (availableWidth2.getVisibility() == View.VISIBLE) {
                            View stopDonationBtn9 = views.fixButton;
                            Intrinsics.checkNotNullExpressionValue(stopDonationBtn9, "fixButton");
                            // Following plus primary: ratio 0.57 when fix is visible,
                            // layoutDonatePair without it.
                            if (stopDonationBtn9.getVisibility() == View.VISIBLE) {
                                targetButtonsBlock.applyWeightedWidths(views, 0.57f, availableWith);
                            } else {
                                targetButtonsBlock.layoutDonatePair(views, availableWith);
                            }
                        }
                        UiButton giftButton4 = views.giftButton;
                        Intrinsics.checkNotNullExpressionValue(giftButton4, "giftButton");
                        if (giftButton4.getVisibility() == View.VISIBLE) {
                            targetButtonsBlock.layoutGiftAndDonate(views, availableWith);
                        }
                    }
                }
            } else {
                // From 360 to 411, donate drops its label whenever fix is visible alongside
                // subscribe-or-gift or the primary button (ratios 0.67 and 0.69), and keeps it
                // otherwise (0.56 and 0.6).
                View giftButton3 = views.subscribeOrGiftButton;
                Intrinsics.checkNotNullExpressionValue(giftButton3, "subscribeOrGiftButton");
                if (giftButton3.getVisibility() == View.VISIBLE) {
                    View stopDonationBtn5 = views.fixButton;
                    Intrinsics.checkNotNullExpressionValue(stopDonationBtn5, "fixButton");
                    if (stopDonationBtn5.getVisibility() == View.VISIBLE) {
                        donateButton.setText("");
                        donateButton.setPaddingRelative(minPadding, minPadding, minPadding, minPadding);
                        targetButtonsBlock.applyWeightedWidths(views, 0.67f, availableWith);
                    } else {
                        donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                        donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                        targetButtonsBlock.applyWeightedWidths(views, 0.56f, availableWith);
                    }
                }
                UiButton trackButton4 = views.followingButton;
                Intrinsics.checkNotNullExpressionValue(trackButton4, "followingButton");
                if (trackButton4.getVisibility() == View.VISIBLE) {
                    Intrinsics.checkNotNullExpressionValue(availableWidth2, "followOrSubscribeButton");
                    if (availableWidth2.getVisibility() == View.VISIBLE) {
                        View stopDonationBtn6 = views.fixButton;
                        Intrinsics.checkNotNullExpressionValue(stopDonationBtn6, "fixButton");
                        if (stopDonationBtn6.getVisibility() == View.VISIBLE) {
                            donateButton.setText("");
                            donateButton.setPaddingRelative(minPadding, minPadding, minPadding, minPadding);
                            targetButtonsBlock.applyWeightedWidths(views, 0.69f, availableWith);
                        } else {
                            donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                            donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                            targetButtonsBlock.applyWeightedWidths(views, 0.6f, availableWith);
                        }
                    }
                    UiButton subscribeButton3 = views.giftButton;
                    Intrinsics.checkNotNullExpressionValue(subscribeButton3, "giftButton");
                    if (subscribeButton3.getVisibility() == View.VISIBLE) {
                        donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                        donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                        View stopDonationBtn7 = views.fixButton;
                        Intrinsics.checkNotNullExpressionValue(stopDonationBtn7, "fixButton");
                        if (stopDonationBtn7.getVisibility() == View.VISIBLE) {
                            targetButtonsBlock.layoutGiftAndDonate(views, availableWith);
                        } else {
                            // Manual split without fix: gift takes 53% of the space when donate is
                            // visible, else all of it, and donate gets the rest, each capped at
                            // maxButtonWidth. Example: availableWith 1000 and a cap of 600 give
                            // gift 530 and donate min(470, 600) = 470.
                            int calculatedWith = availableWith;
                            UiButton uiButton = donateButton;
                            if (uiButton.getVisibility() == View.VISIBLE) {
                                calculatedWith = (int) (((float) calculatedWith) * 0.53f);
                            }
                            int calculatedWith2 = Math.min(calculatedWith, width);
                            subscribeButton3.setWidth(calculatedWith2);
                            uiButton.setWidth(Math.min(availableWith - calculatedWith2, width));
                        }
                    }
                }
            }
            // These trailing overrides are keyed on the computed flags and run after the
            // breakpoint pass for every screen width, so where they touch the same button they
            // replace what was set above. Donate alone: it is labelled and given the whole space
            // up to the cap.
            if (donateButtonVisibility && !infoButtons.subscribeEnabled && !followButtonVisibility) {
                donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                donateButton.setWidth(Math.min(availableWith, width));
            }
            // Donate with follow and no subscription: donate is labelled and laid out by
            // layoutDonatePair.
            if (donateButtonVisibility && followButtonVisibility && !infoButtons.subscribeEnabled) {
                donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                targetButtonsBlock.layoutDonatePair(views, availableWith);
            }
            // Donate with subscription and no follow: gift-and-donate layout if the gift button is
            // showing, else the donate pair.
            if (donateButtonVisibility && !followButtonVisibility && infoButtons.subscribeEnabled) {
                donateButton.setText(ViewBindingKt.getContext(views).getString(R.string.donat));
                donateButton.setPaddingRelative(maxPadding, minPadding, maxPadding, minPadding);
                UiButton giftButton6 = views.giftButton;
                Intrinsics.checkNotNullExpressionValue(giftButton6, "giftButton");
                if (giftButton6.getVisibility() == View.VISIBLE) {
                    targetButtonsBlock.layoutGiftAndDonate(views, availableWith);
                } else {
                    targetButtonsBlock.layoutDonatePair(views, availableWith);
                }
            }
            // Follow alone: the primary button takes the available width up to the cap.
            if (!donateButtonVisibility && followButtonVisibility && !infoButtons.subscribeEnabled) {
                Intrinsics.checkNotNullExpressionValue(availableWidth2, "followOrSubscribeButton");
                ViewExtensionsKt.setWidthDip(availableWidth2, Math.min(availableWith, width));
            }
            // Subscription alone: the primary and gift buttons each get the available width up to
            // the cap.
            if (infoButtons.subscribeEnabled && !donateButtonVisibility && !followButtonVisibility) {
                Intrinsics.checkNotNullExpressionValue(availableWidth2, "followOrSubscribeButton");
                ViewExtensionsKt.setWidthDip(availableWidth2, Math.min(availableWith, width));
                donatButton.setWidth(Math.min(availableWith, width));
            }
        }
    }
}
