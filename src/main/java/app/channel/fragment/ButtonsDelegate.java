/*
 * Renders the follow and subscribe buttons of a stream card from Model.infoButtonsState. Like the
 * other card delegates, it compares against the last state so the views change only when that
 * state changes. isOwner hides the button row and the follow button, followEnabled gates follow
 * clicks, and subscriptionKind picks the follow button's level and label.
 */
package app.channel.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.subscription.PriceTier;
import com.dravotra.commonui.views.InfoButtonLevel;
import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.views.InfoButton;
import ui.holder.StreamCardBinding;

public final class ButtonsDelegate implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    /**
     * Holds the previous button state. It is null until the first render, so the first model
     * always applies.
     */
    public Model.InfoButtonsState lastButtons;

    public final StreamInfoPresenter presenter;

    public ButtonsDelegate(StreamInfoPresenter streamInfoPresenter) {
        this.presenter = streamInfoPresenter;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Model streamInfoModel = (Model) obj;
        Model.InfoButtonsState infoButtonsState = this.lastButtons;
        Model.InfoButtonsState infoButtonsState2 = streamInfoModel.infoButtonsState;
        this.lastButtons = infoButtonsState2;
        if (infoButtonsState == null || !Intrinsics.areEqual(infoButtonsState2, infoButtonsState)) {
            ViewBinding e = (ViewBinding) this.presenter.binding.invoke();
            if (e != null) {
                StreamCardBinding streamCardBinding = (StreamCardBinding) e;
                View infoButtons = streamCardBinding.infoButtonsOffline;
                Intrinsics.checkNotNullExpressionValue(infoButtons, "infoButtonsOffline");
                // The button container is VISIBLE (0) for non-owners and GONE (8) when isOwner is
                // set.
                infoButtons.setVisibility(!infoButtonsState2.isOwner ? 0 : 8);
                boolean followEnabled = infoButtonsState2.followEnabled;
                boolean isOwner = infoButtonsState2.isOwner;
                InfoButton infoButton = streamCardBinding.buttonFollowOffline;
                // Follow clicks are accepted only when following is enabled and the viewer is not
                // the owner. The button is still drawn when clicks are not accepted.
                infoButton.setClickable(followEnabled && !isOwner);
                InfoButton infoButton2 = streamCardBinding.buttonSubscribeOffline;
                Intrinsics.checkNotNullExpressionValue(infoButton2, "buttonSubscribeOffline");
                // The subscribe button is set GONE (8) on every render that reaches this point.
                infoButton2.setVisibility(8);
                int visibility = infoButton2.getVisibility();
                PriceTier priceTier = infoButtonsState2.subscriptionKind;
                if (visibility == 0) {
                    switch (priceTier) {
                        case PAID:
                            infoButton2.setLevel(InfoButtonLevel.SUBSCRIBED);
                            break;
                        default:
                            infoButton2.setLevel(InfoButtonLevel.SUBSCRIBE);
                            break;
                    }
                }
                // PAID and FREE both give TRACKING, and NONE gives TRACK, for both the level and
                // the text. Any other tier leaves the previous look in place. For example, a
                // change from NONE to FREE turns TRACK into TRACKING.
                switch (priceTier) {
                    case PAID: {
                        InfoButtonLevel buttonLevel = InfoButtonLevel.TRACKING;
                        infoButton.setLevel(buttonLevel);
                        infoButton.setTextButtonFollow(buttonLevel);
                        break;
                    }
                    case NONE: {
                        InfoButtonLevel buttonLevel2 = InfoButtonLevel.TRACK;
                        infoButton.setLevel(buttonLevel2);
                        infoButton.setTextButtonFollow(buttonLevel2);
                        break;
                    }
                    case FREE: {
                        InfoButtonLevel buttonLevel3 = InfoButtonLevel.TRACKING;
                        infoButton.setLevel(buttonLevel3);
                        infoButton.setTextButtonFollow(buttonLevel3);
                        break;
                    }
                    default:
                        break;
                }
                // Follow visibility is set last: VISIBLE for non-owners and GONE for owners.
                infoButton.setVisibility(!isOwner ? 0 : 8);
            }
        }
    }
}
