/*
 * Binds the following bottom sheet's state to an OptionSwitchBinding and turns user actions into
 * store intents. The constructor wires the handlers once: the icon sends Back, the container sends
 * Unfollow, and the switch sends EditEnabledNotifications through a shared listener. bind applies
 * each new State to the views and mutes that listener meanwhile, so its own updates are not sent
 * back as intents.
 */
package lanrarex;

import android.view.View;
import android.widget.LinearLayout;

import app.subscription.PriceTier;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.views.OptionSwitch;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.mvi2.MviView;

import ui.holder.OptionSwitchBinding;

public final class FollowingBottomSheetView extends BaseBinder<OptionSwitchBinding, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Intent> implements MviView<FollowingBottomSheetStore.State, FollowingBottomSheetStore.Intent> {
    /**
     * Shared between the constructor, which installs it, and bind, which toggles its enabled flag.
     */
    public final NotificationSwitchListener switchListener = new NotificationSwitchListener(this);

    public FollowingBottomSheetView(Function0<OptionSwitchBinding> bindingDelegate) {
        super(bindingDelegate);
        ViewBinding viewBinding = (ViewBinding) bindingDelegate.invoke();
        // When the delegate yields no binding yet, no listeners are installed and the title stays
        // unset.
        if (viewBinding != null) {
            OptionSwitchBinding optionSwitchBinding = (OptionSwitchBinding) viewBinding;
            // Both click handlers are debounced with an interval of 500.
            ViewExtensionsKt.setDebouncedClickListener(optionSwitchBinding.icon, 500L, false, new ImageClickHandler(this));
            ViewExtensionsKt.setDebouncedClickListener(optionSwitchBinding.container, 500L, false, new LayoutClickHandler(this));
            OptionSwitch optionSwitch = optionSwitchBinding.optionSwitch;
            optionSwitch.getSwitch().setOnCheckedChangeListener(this.switchListener);
            optionSwitch.getTitle().setText(getContext().getString(R.string.notifications));
        }
    }

    /**
     * Sends the same Back intent as an icon click.
     */
    @Override
    public final void navigateBack() {
        dispatchEvent(FollowingBottomSheetStore.Intent.Back.INSTANCE);
    }

    @Override
    public final void bind(OptionSwitchBinding viewBinding, FollowingBottomSheetStore.State obj) {
        OptionSwitchBinding optionSwitchBinding = (OptionSwitchBinding) viewBinding;
        FollowingBottomSheetStore.State state = (FollowingBottomSheetStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        ViewBinding viewBinding2 = (ViewBinding) this.binding.invoke();
        if (viewBinding2 != null) {
            OptionSwitchBinding optionSwitchBinding2 = (OptionSwitchBinding) viewBinding2;
            NotificationSwitchListener notificationSwitchListener = this.switchListener;
            // Mute the listener while the state is applied to the switch
            notificationSwitchListener.enabled = false;
            OptionSwitch optionSwitch = optionSwitchBinding2.optionSwitch;
            optionSwitch.getSwitch().setChecked(state.getBlog().getNotifySubscription());
            // Switch alpha follows whether mobile push notifications are enabled, separately from
            // whether editing is allowed.
            optionSwitch.setSwitchAlpha(state.getMobilePushNotificationsEnabled());
            optionSwitch.getSwitch().setEnabled(state.isNotificationsEditEnabled());
            // The listener is turned back on only when editing is allowed. For a state with
            // notifySubscription true and editing disabled, the switch shows checked, is disabled,
            // and its listener stays off until a later state allows editing.
            notificationSwitchListener.enabled = state.isNotificationsEditEnabled();
            LinearLayout linearLayout = optionSwitchBinding2.container;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "unfollow");
            // The unfollow container is hidden for PAID subscriptions and shown for every other
            // kind.
            linearLayout.setVisibility(state.getBlog().subscriptionKind == PriceTier.PAID ? View.GONE : View.VISIBLE);
        }
    }
}
