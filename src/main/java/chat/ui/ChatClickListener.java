/*
 * One click handler serves four screens: kind picks the branch, and owner and target are cast to
 * the types that branch expects. A wrong pairing therefore fails with ClassCastException only when
 * the click happens, not at construction. Kind 0 reports the chat input's selection end to the
 * chat store. Kind 1 logs a cancel event with the button's label and backs out of avatar editing.
 * Kind 2 tracks a decline click and sends Back to the age-limit store. Any other kind tracks a
 * subscribe click and asks stream info for subscription levels and gifts.
 */
package chat.ui;

import android.view.View;

import agelimit.views.AgeLimitBinding;
import app.analytics.EventTracker;
import app.profile.editprofile.AnalyticsTracker;
import app.dorrara.StreamInfoDelegate;
import app.viewbinding.StatsBinding;
import binding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment;
import live.sollevel.stream.domain.agelimit.AgeLimitStore;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import stream.agelimit.AgeLimitBinder;
import ui.holder.StreamItemBinding;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 are handled explicitly, and every other value
     * falls into the default subscribe branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    /**
     * Stores the pairing as given; nothing checks that owner and target match kind until onClick
     * casts them.
     */
    public ChatClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ChatViewDelegate chatViewDelegate = (ChatViewDelegate) owner;
                ChatBinding chatBinding = (ChatBinding) target;
                // These checks throw NullPointerException if either captured object is null.
                Intrinsics.checkNotNullParameter(chatViewDelegate, "this$0");
                Intrinsics.checkNotNullParameter(chatBinding, "$this_binding");
                // Sends getSelectionEnd, which equals the caret offset when no text is selected,
                // so the store knows where the tap left the cursor.
                chatViewDelegate.dispatchEvent(new ChatStore.Event.HandleInputClick(chatBinding.mentionInput.getSelectionEnd()));
                return;
            case 1:
                StatsBinding statsBinding = (StatsBinding) owner;
                EditAvatarFragment editAvatarFragment = (EditAvatarFragment) target;
                Intrinsics.checkNotNullParameter(statsBinding, "$this_notNullApply");
                Intrinsics.checkNotNullParameter(editAvatarFragment, "this$0");
                EventTracker.Event event = AnalyticsTracker.defaultEvent;
                // The label currently shown on firstText becomes the tracked button text, so
                // relabelling the button changes the analytics value.
                String obj = statsBinding.firstText.getText().toString();
                Intrinsics.checkNotNullParameter(obj, "buttonText");
                AnalyticsTracker.track(AnalyticsTracker.AnalyticsEvent.CANCEL, obj);
                // The cancel event is tracked first, then the editor's back callback runs.
                editAvatarFragment.backCallback.onBack();
                return;
            case 2:
                AgeLimitBinding ageLimitBinding = (AgeLimitBinding) owner;
                AgeLimitBinder ageLimitBinder = (AgeLimitBinder) target;
                Intrinsics.checkNotNullParameter(ageLimitBinding, "$this_binding");
                Intrinsics.checkNotNullParameter(ageLimitBinder, "this$0");
                // The decline button's current label goes into the tracked event before Back is
                // dispatched to the age-limit binder.
                String obj2 = ageLimitBinding.declineButton.getText().toString();
                Intrinsics.checkNotNullParameter(obj2, "buttonText");
                EventTracker.trackEvent(new EventTracker.Event("click", "adult", "Stream_page", obj2, "no", null, null, null, 992), "vkpl-myTracker");
                ageLimitBinder.dispatchEvent(AgeLimitStore.Intent.Back.INSTANCE);
                return;
            default:
                // Default branch: any kind other than 0 to 2 lands here, and the casts fail unless
                // owner is a StreamItemBinding and target a StreamInfoDelegate.
                StreamItemBinding streamItemBinding = (StreamItemBinding) owner;
                StreamInfoDelegate streamInfoDelegate = (StreamInfoDelegate) target;
                Intrinsics.checkNotNullParameter(streamItemBinding, "$this_binding");
                Intrinsics.checkNotNullParameter(streamInfoDelegate, "this$0");
                String text = streamItemBinding.subscribeButton.getText();
                Intrinsics.checkNotNullParameter(text, "buttonText");
                EventTracker.trackEvent(new EventTracker.Event("click", "subscribe", "Stream_page", text, null, null, null, null, 1008), "vkpl-myTracker");
                streamInfoDelegate.dispatchEvent(StreamInfoStore.StreamInfoIntent.SubscriptionLevelsAndGiftsIntent.INSTANCE);
                return;
        }
    }
}
