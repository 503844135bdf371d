/*
 * A single click listener that serves five unrelated actions, chosen by the type code; target and
 * argument hold the captured values, and their types depend on that code. Codes 0 to 3 each pick
 * one case, and any other value runs the default. The actions either dispatch an event through a
 * BaseBinder, pass a value to a Function1 callback, or post a fragment result before going back.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import live.boosty.domain.search.SearchBlock;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.stream.domain.agelimit.AgeLimitStore;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.analytics.EventTracker;
import app.analytics2.AnalyticsEvents;
import app.tv.agelimit.LoggerConfig;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logout.LogoutPromptFragment;
import kotlin.reflect.KProperty;
import stream.Flow;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 dispatches an event, 1 passes a search category, 2 passes a decision id, 3 confirms
     * logout, and any other value confirms the age limit.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ClickHandler(Object target, int type, Object argument){
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;

        switch (type) {
            case 0:
                BaseBinder this$0;
                Object event;

                // Every case casts target and argument to its own types, so a mismatched type code
                // fails with ClassCastException on click.
                this$0 = (BaseBinder) target;
                event = argument;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                this$0.dispatchEvent(event);
                break;
            case 1:
                Function1 onCategoryClick;
                AdapterDelegateViewBindingViewHolder adapterViewHolder;

                onCategoryClick = (Function1) target;
                adapterViewHolder = (AdapterDelegateViewBindingViewHolder) argument;

                Intrinsics.checkNotNullParameter(onCategoryClick, "$onCategoryClick");
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                // The bound item is cast to SearchBlock.CategoryItem, and its category is handed
                // to the callback.
                onCategoryClick.invoke(((SearchBlock.CategoryItem) adapterViewHolder.getItem()).getCategory());
                break;
            case 2:
                Function1 changeExpanded;
                PredictionStore.DecisionState item;
                Object id;

                changeExpanded = (Function1) target;
                item = (PredictionStore.DecisionState) argument;

                Intrinsics.checkNotNullParameter(changeExpanded, "$changeExpanded");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The callback gets the id of the decision, not the decision state itself.
                id = item.getDecision().getId();
                changeExpanded.invoke(id);
                break;
            case 3:
                final String profileLogoutButtonText;
                final LogoutPromptFragment this$;
                final Bundle result;
                KProperty<Object>[] kPropertyArray;

                profileLogoutButtonText = (String) target;
                this$ = (LogoutPromptFragment) argument;

                kPropertyArray = LogoutPromptFragment.properties;
                Intrinsics.checkNotNullParameter(profileLogoutButtonText, "$profileLogoutButtonText");
                Intrinsics.checkNotNullParameter(this$, "this$0");
                // The logout is tracked with the button text before the result is posted.
                AnalyticsEvents.trackLogOff(profileLogoutButtonText, true);
                result = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue(result, "EMPTY");
                // An empty Bundle is posted under the key logout_prompt_positive, and only then is
                // onBackPressed called on what P() returns.
                AppUtils.setFragmentResult(result, this$, "logout_prompt_positive");
                this$.P().onBackPressed();
                break;
            default:
                Flow this_binding;
                String buttonText;
                BaseBinder this$0alt;

                this_binding = (Flow) target;
                // The argument must be a LoggerConfig, and dispatchEvent is used from its
                // BaseBinder base.
                this$0alt = (LoggerConfig) argument;

                Intrinsics.checkNotNullParameter(this_binding, "$this_binding");
                Intrinsics.checkNotNullParameter(this$0alt, "this$0");
                // The button's current text is read when clicked, so the tracked event carries the
                // text shown at that moment.
                buttonText = this_binding.button.getText().toString();
                Intrinsics.checkNotNullParameter(buttonText, "buttonText");
                final EventTracker.Event event2 = new EventTracker.Event("click", "adult", "Stream_page", buttonText, "yes", null, null, null, 992);
                EventTracker.trackEvent(event2, "vkpl-myTracker");
                // The Confirm intent is sent after the click has been tracked.
                this$0alt.dispatchEvent(AgeLimitStore.Intent.Confirm.INSTANCE);
                break;
        }
    }
}
