/*
 * A single OnClickListener class covers four click behaviours, chosen by kind. The two Object
 * fields hold values captured for that kind, and onClick casts them, so constructor arguments of
 * the wrong type throw ClassCastException on the first click. Kind 0 reports a chat author. Kind 1
 * forwards an adapter item. Kind 2 tracks an avatar delete, sends a delete result and goes back.
 * Any other kind tracks a support click and dispatches a contact-support action.
 */
package chat.banners.reactions;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.analytics.EventTracker;
import app.locale.BundleKt;
import app.ui2.BaseBinder;
import app.profile.editprofile.AnalyticsTracker;
import app.profile2.ContactSupportAction;
import app.analytics2.AnalyticsEvents;
import app.viewbinding.StatsBinding;
import app.viewbinding.SupportBinding;

import fragments.FragmentResults;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.chat.MessageAuthorDto;
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment;

import logout.ProfileItemDelegate;

/**
 * Click listener whose behaviour is selected by its kind
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * First captured value
     */
    public final Object $onAuthorClick;

    /**
     * Second captured value
     */
    public final Object $this_getAuthorText;

    /**
     * Selects the click behaviour
     */
    public final int kind;

    /**
     * Constructor of ClickHandler class
     */
    public ClickHandler(Object $onAuthorClick, int kind, Object $this_getAuthorText) {
        this.kind = kind;
        this.$onAuthorClick = $onAuthorClick;
        this.$this_getAuthorText = $this_getAuthorText;
    }

    @Override
    public final void onClick(View view) {
        // Only 0, 1 and 2 have their own cases. Every other int, including negatives, runs the
        // support branch.
        switch (this.kind) {
            case 0:
                Function3<? super String, ? super String, ? super String, Unit> $onAuthorClick = (Function3<? super String, ? super String, ? super String, Unit>) this.$onAuthorClick;
                MessageAuthorDto $this_getAuthorText = (MessageAuthorDto) this.$this_getAuthorText;
                Intrinsics.checkNotNullParameter($onAuthorClick, "$onAuthorClick");
                Intrinsics.checkNotNullParameter($this_getAuthorText, "$this_getAuthorText");
                // Passes the author's id and display name, with null as the third argument.
                $onAuthorClick.invoke($this_getAuthorText.id, $this_getAuthorText.displayName, null);
                return;
            case 1:
                AdapterDelegateViewBindingViewHolder<?, ?> this__adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder<?, ?>) this.$onAuthorClick;
                Function1<Object, Unit> onClick = (Function1<Object, Unit>) this.$this_getAuthorText;
                Intrinsics.checkNotNullParameter(this__adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                // -1 is RecyclerView's no-position value, returned when the holder is not bound to
                // a position. The click is then dropped instead of reading an item that may be
                // stale.
                if (this__adapterDelegateViewBinding.getAdapterPosition() != -1) {
                    onClick.invoke(this__adapterDelegateViewBinding.getItem());
                }
                return;
            case 2:
                StatsBinding this_notNullApply = (StatsBinding) this.$onAuthorClick;
                EditAvatarFragment this$0 = (EditAvatarFragment) this.$this_getAuthorText;

                Intrinsics.checkNotNullParameter(this_notNullApply, "$this_notNullApply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                EventTracker.Event event = AnalyticsTracker.event;
                // The text currently shown on the delete button becomes the tracked label, so the
                // analytics value follows the displayed wording.
                String buttonText = this_notNullApply.deleteButton.getText().toString();
                Intrinsics.checkNotNullParameter(buttonText, "buttonText");
                AnalyticsTracker.trackAction(AnalyticsTracker.AnalyticsEvent.DELETE, buttonText);

                EditAvatarFragment.Action.Delete action = EditAvatarFragment.Action.Delete.INSTANCE;
                // The same string is used as the bundle key and as the result key, so the listener
                // must read both under that name.
                FragmentResults.sendResult(BundleKt.bundleOf(new Pair<>("edit_avatar_result_action", action)), this$0, "edit_avatar_result_action");
                // The result is sent first and the back callback runs after it.
                this$0.backCallback.onBack();
                return;
            default:
                SupportBinding this_binding = (SupportBinding) this.$onAuthorClick;
                // The second captured value must be a ProfileItemDelegate. It is used here only
                // through BaseBinder.
                BaseBinder this$02 = (ProfileItemDelegate) this.$this_getAuthorText;

                int i2 = ProfileItemDelegate.STABLE;

                Intrinsics.checkNotNullParameter(this_binding, "$this_binding");
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                EventTracker.Event event2 = AnalyticsEvents.PAGE_IMPRESSION_EVENT;
                // As in kind 2, the tracked label is the button's current text.
                String buttonText2 = this_binding.supportButton.getText().toString();
                Intrinsics.checkNotNullParameter(buttonText2, "buttonText");
                // Builds the click event directly from fixed strings plus the button label, and
                // sends it to the named tracker.
                EventTracker.trackEvent(new EventTracker.Event("click", "write_to_support", "Profile_page", buttonText2, "", null, null, null, 992), "vkpl-myTracker");
                // The contact-support action is dispatched only after tracking returns.
                this$02.dispatch(ContactSupportAction.INSTANCE);
        }
    }
}
