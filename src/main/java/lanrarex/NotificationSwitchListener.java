/*
 * Forwards user changes of the notifications switch to the store as EditEnabledNotifications
 * intents carrying the new checked state.
 */
package lanrarex;

import android.widget.CompoundButton;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Changes are forwarded only while this is set
    public boolean enabled;
    public final FollowingBottomSheetView presenter;

    public NotificationSwitchListener(FollowingBottomSheetView followingBottomSheetView) {
        this.presenter = followingBottomSheetView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // enabled starts false, so toggles before a bind that allows editing are dropped; bind
        // also clears it while it sets the switch itself.
        if (this.enabled) {
            this.presenter.dispatchEvent(new FollowingBottomSheetStore.Intent.EditEnabledNotifications(isChecked));
        }
    }
}
