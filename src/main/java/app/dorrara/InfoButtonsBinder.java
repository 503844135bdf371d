/*
 * Renders the follow and subscribe buttons of a stream item from the model's button state, and
 * skips the update when that state equals the last one. Offline items use the offline button row,
 * which is hidden entirely for the owner, while online items use a single follow button. In both
 * branches the follow button's look is set by the holder's follow-button helper from the
 * subscription kind and the owner flag.
 */
package app.dorrara;

import android.view.View;

import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.views.InfoButton;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import com.dravotra.commonui.views.InfoButtonLevel;
import ui.holder.StreamItemBinding;

public final class InfoButtonsBinder implements ViewRenderer<Model> {

    /**
     * Null until the first render, so the first button state is always applied.
     */
    public Model.InfoButtonsState lastButtonsState;
    public final StreamInfoDelegate holder;

    public InfoButtonsBinder(StreamInfoDelegate holder) {
        this.holder = holder;
    }

    @Override
    public void render(Model streamInfoModel) {
        Model.InfoButtonsState oldButtonsState = this.lastButtonsState;
        Model.InfoButtonsState buttonsState = streamInfoModel.infoButtonsState;
        this.lastButtonsState = buttonsState;
        if (oldButtonsState != null && Intrinsics.areEqual(buttonsState, oldButtonsState) == true) return;
        StreamItemBinding binding = (StreamItemBinding) holder.viewProvider.get();
        if (binding == null) return;

        if (buttonsState.isOffline) {
            View tagLayout = binding.infoButtonsOffline;
            tagLayout.setVisibility(buttonsState.isOwner ? View.GONE : View.VISIBLE);
            boolean followEnabled = buttonsState.followEnabled;
            // Follow is clickable only when it is enabled and the viewer is not the owner; for the
            // owner, the whole offline row is also hidden.
            boolean followClickable = followEnabled && !buttonsState.isOwner;
            InfoButton buttonFollowOffline = binding.buttonFollowOffline;
            buttonFollowOffline.setClickable(followClickable);
            InfoButton buttonSubscribeOffline = binding.buttonSubscribeOffline;
            // The offline subscribe button is hidden on every offline render.
            buttonSubscribeOffline.setVisibility(View.GONE);
            if (buttonSubscribeOffline.getVisibility() == View.VISIBLE) {
                switch (buttonsState.subscriptionKind) {
                    case PAID:
                        buttonSubscribeOffline.setLevel(InfoButtonLevel.SUBSCRIBED);
                        break;
                    // Every kind other than PAID shows the plain subscribe level.
                    default:
                        buttonSubscribeOffline.setLevel(InfoButtonLevel.SUBSCRIBE);
                        break;
                }
            }

            StreamInfoDelegate.updateFollowButton(
                    holder,
                    buttonFollowOffline,
                    buttonsState.subscriptionKind,
                    buttonsState.isOwner
            );
        }
        else {
            InfoButton followButton = binding.buttonFollowOnline;
            StreamInfoDelegate.updateFollowButton(holder, followButton, buttonsState.subscriptionKind, buttonsState.isOwner);
            // The online follow button is styled even for the owner and then hidden.
            followButton.setVisibility(buttonsState.isOwner ? View.GONE : View.VISIBLE);
        }
    }
}
