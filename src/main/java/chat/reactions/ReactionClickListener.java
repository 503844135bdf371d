/*
 * One click listener serves three screens, and type decides what target and payload hold and what
 * a click does. Type 0 is a reaction cell, whose holder and index callback go to
 * PlayerUtils.acceptIfPresent. Type 1 is a chat author label, which opens the user actions dialog.
 * Any other type is the age-limit confirm button, which records an analytics event and then asks
 * to open the stream. The casts in each branch must match the type given at construction, or
 * onClick throws ClassCastException.
 */
package chat.reactions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;
import app.analytics.EventTracker;
import app.ui2.BaseBinder;
import app.sollevel.support.PlayerUtils;
import agelimit.views.AgeLimitBinding;
import chat.reply.ChatController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.models.domain.chat.IAuthor;
import live.sollevel.stream.domain.agelimit.AgeLimitStore;
import stream.agelimit.AgeLimitBinder;

public final class ReactionClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select their own branch; every other value falls to the age-limit branch.
     */
    public final int type;

    public final Object target;

    public final Object payload;

    public ReactionClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        int t = type;
        Object payload = this.payload;
        Object target = this.target;

        switch (t) {
            case 0: {
                AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) target;
                Function1 function1 = (Function1) payload;
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                PlayerUtils.acceptIfPresent(adapterViewHolder, function1);
                return;
            }

            case 1: {
                ChatController controller = (ChatController) target;
                IAuthor author = (IAuthor) payload;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(author, "$this_setAuthorText");
                // The dialog gets the author's id and display name; the third argument is left
                // null.
                ChatStore.Event.OpenUserActionsDialog event = new ChatStore.Event.OpenUserActionsDialog(author.id, author.displayName, null);
                controller.chatView.dispatchEvent(event);
                return;
            }

            default: {
                AgeLimitBinding binding = (AgeLimitBinding) target;
                BaseBinder agelimitBinder = (AgeLimitBinder) payload;
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                Intrinsics.checkNotNullParameter(agelimitBinder, "this$0");
                // The button's current label is sent as a tracking parameter, so the event records
                // whatever text is shown at the moment of the click.
                String buttonText = binding.button.getText().toString();
                Intrinsics.checkNotNullParameter(buttonText, "buttonText");
                EventTracker.trackEvent(new EventTracker.Event(
                                "click",
                                "adult",
                                "Stream_page",
                                buttonText,
                                "yes",
                                null,
                                null,
                                null,
                                992
                        ),
                        "vkpl-myTracker"
                );
                // The stream is opened only after the tracking call returns, so an exception
                // thrown there would stop this dispatch.
                agelimitBinder.dispatchEvent(AgeLimitStore.Intent2.OpenStream.INSTANCE);
            }
            break;
        }

    }

}
