/*
 * Single click listener class that serves several screens: kind picks the branch, and target holds
 * the object that branch acts on, cast to the type that branch needs. Kind 0 dispatches
 * CloseSmiles to the chat store, and 1 runs a controls view's optional click action. Kind 2 tracks
 * an analytics event and then runs a back-pressed callback, and 3 sends Back to the age-limit
 * store. Every other kind pops the back stack through the router of a TvStreamFragment's view
 * model.
 */
package app.smile.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import agelimit.AgeLimitView;
import app.analytics.EventTracker;
import app.profile.editprofile.AnalyticsTracker;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.player.presentation.controls.SimpleControlsView;
import live.sollevel.stream.domain.agelimit.AgeLimitStore;
import app.profile.garvivo.EditGarviVoSheet;
import app.stream.player.TvStreamBinder;
import app.stream.player.TvStreamFragment;
import app.ui2.BaseBinder;
import app.util.AppUtils;

public final class SmileClickHandler implements View.OnClickListener {
    /**
     * Branch selector; any value other than 0 to 3 takes the last branch.
     */
    public final int kind;
    /**
     * Must match the type the chosen branch casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public SmileClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        if (i == 0) {
            SmilesViewDelegate this$0 = (SmilesViewDelegate) obj;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.chatView.dispatchEvent(ChatStore.Intent2.SmileIntent.CloseSmiles.INSTANCE);
        } else if (i == 1) {
            SimpleControlsView this$02 = (SimpleControlsView) obj;
            int i3 = SimpleControlsView.DEFAULT_VISIBILITY;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            Function0<Unit> function0 = this$02.clickAction;
            // clickAction may be null, and then the click does nothing.
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 2) {
            EditGarviVoSheet this$03 = (EditGarviVoSheet) obj;
            Intrinsics.checkNotNullParameter(this$03, "this$0");
            EventTracker.Event event = AnalyticsTracker.event;
            EventTracker.trackEvent(new EventTracker.Event("click", "change_nick_color", "ProfileEdit_page", "close", "", null, null, null, 992), "vkpl-myTracker");
            // The event is tracked before the back callback runs.
            this$03.backPressedCallback.handleOnBackPressed();
        } else if (i == 3) {
            BaseBinder this$04 = (AgeLimitView) obj;
            Intrinsics.checkNotNullParameter(this$04, "this$0");
            this$04.dispatchEvent(AgeLimitStore.Intent2.Back.INSTANCE);
        } else {
            TvStreamFragment this$05 = (TvStreamFragment) obj;
            Intrinsics.checkNotNullParameter(this$05, "this$0");
            AppUtils.popBackStack(((TvStreamBinder) this$05.viewModelDelegate.getValue()).router);
        }
    }
}
