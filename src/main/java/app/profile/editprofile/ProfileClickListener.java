/*
 * One click listener shared by three screens and chosen by an integer code: 0 saves profile edits,
 * 1 confirms logout from the logout prompt, and any other code answers no on the age limit prompt.
 * Each case casts the stored target and owner to the types it expects and tracks an analytics
 * click before it acts.
 */
package app.profile.editprofile;

import android.view.View;

import app.analytics.EventTracker;
import app.analytics2.AnalyticsEvents;
import app.tv.agelimit.AgeLimitPresenter;
import agelimit.views.AgeLimitBinding;
import app.viewbinding.SettingsBinding;
import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import live.sollevel.stream.domain.agelimit.AgeLimitStore;
import logout.LogoutPromptFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object target;

    /**
     * The target comes first, then the code, then the owner; if the code does not match the object
     * types, onClick throws ClassCastException.
     */
    public ProfileClickListener(Object object, int i, Object obj) {
        this.action = i;
        this.target = object;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SettingsBinding settingsBinding = (SettingsBinding) obj2;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_binding");
                Intrinsics.checkNotNullParameter((EditProfilePresenter) obj, "this$0");
                EventTracker.Event event = AnalyticsTracker.event;
                String obj3 = settingsBinding.secondaryButton.getText().toString();
                Intrinsics.checkNotNullParameter(obj3, "buttonText");
                // The event takes the secondary button's label, and the Done action carries the
                // name text as it is at click time.
                EventTracker.trackEvent(new EventTracker.Event("click", "save_changes", "ProfileEdit_page", obj3, "", null, null, null, 992), "vkpl-myTracker");
                ((EditProfilePresenter) obj).dispatchEvent(new EditProfileStore.Action.Done(settingsBinding.secondEditText.getText().toString()));
                return;
            case 1:
                String str = (String) obj2;
                LogoutPromptFragment logoutPromptFragment = (LogoutPromptFragment) obj;
                KProperty<Object>[] kPropertyArr = LogoutPromptFragment.properties;
                Intrinsics.checkNotNullParameter(str, "$profileLogoutButtonText");
                Intrinsics.checkNotNullParameter(logoutPromptFragment, "this$0");
                // Logout is tracked with the prompt's button text and false before the back press.
                AnalyticsEvents.trackLogOff(str, false);
                logoutPromptFragment.P().onBackPressed();
                return;
            default:
                AgeLimitBinding ageLimitBinding = (AgeLimitBinding) obj2;
                AgeLimitPresenter presenter = (AgeLimitPresenter) obj;
                Intrinsics.checkNotNullParameter(ageLimitBinding, "$this_binding");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String obj4 = ageLimitBinding.adultButton.getText().toString();
                Intrinsics.checkNotNullParameter(obj4, "buttonText");
                // The age limit event records the adult button's label with the value no, then the
                // presenter sends the Back intent.
                EventTracker.trackEvent(new EventTracker.Event("click", "adult", "Stream_page", obj4, "no", null, null, null, 992), "vkpl-myTracker");
                presenter.dispatchEvent(AgeLimitStore.Intent2.Back.INSTANCE);
                return;
        }
    }
}
