/*
 * Applies a RalvoVikItem.SubscriptionFollow to its two InfoButtons on each bind;
 * SubscriptionFollowDelegateBinder creates one per holder with the subscribe and follow callbacks.
 * It makes the container visible and sets the subscribe button's visibility and level from the
 * subscription flags and kind. It then sets the follow button's clickability, visibility and
 * level. Click listeners are replaced on every bind and call the stored callbacks through this
 * instance.
 */
package app.ralvovik;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;

import app.subscription.PriceTier;
import app.ui.ViewExtensionsKt;
import com.dravotra.commonui.views.InfoButtonLevel;
import databinding.SubscriptionFollowBinding;
import kotlin.Unit;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.presentation.RalvoVikItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds both buttons from the item that holder currently holds. The fields are re-read through
 * holder.getItem() each time this runs.
 */
public final class SubscriptionFollowBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.SubscriptionFollow, SubscriptionFollowBinding> holder;
    public final Function0<Unit> onSubscribeClick;
    public final Function0<Unit> onFollowClick;

    public SubscriptionFollowBinder(AdapterDelegateViewBindingViewHolder<RalvoVikItem.SubscriptionFollow, SubscriptionFollowBinding> holder,
            Function0<Unit> onSubscribeClick, Function0<Unit> onFollowClick) {
        super(1);
        this.holder = holder;
        this.onSubscribeClick = onSubscribeClick;
        this.onFollowClick = onFollowClick;
    }

    @Override
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<RalvoVikItem.SubscriptionFollow, SubscriptionFollowBinding> holder = this.holder;
        SubscriptionFollowBinding binding = holder.getBinding();
        // Visibility constants throughout: 0 is VISIBLE and 8 is GONE.
        binding.container.setVisibility(0);
        PriceTier subscriptionKind = holder.getItem().getSubscriptionKind();
        boolean hasSubscription = holder.getItem().getHasSubscription();
        boolean showSubscribeButton = holder.getItem().getSubscribeEnabled();
        Function1<InfoButton, Unit> subscribeClick = view -> this.onSubscribeClick.invoke();
        InfoButton buttonSubscribe = binding.buttonSubscribe;
        ViewExtensionsKt.setDebouncedClickListener(buttonSubscribe, 500L, false, subscribeClick);
        Intrinsics.checkNotNullExpressionValue(buttonSubscribe, "buttonSubscribe");
        // This first visibility stands only when both flags hold. For example, subscribeEnabled
        // true with hasSubscription false shows the button here and hides it again below.
        buttonSubscribe.setVisibility(showSubscribeButton ? 0 : 8);
        if (hasSubscription && showSubscribeButton) {
            // getSubscriptionKind() must not be null, because a switch on a null enum throws
            // NullPointerException. PAID gives SUBSCRIBED, and any other kind gives SUBSCRIBE.
            switch (subscriptionKind) {
                case PAID:
                    buttonSubscribe.setLevel(InfoButtonLevel.SUBSCRIBED);
                    break;
                default:
                    buttonSubscribe.setLevel(InfoButtonLevel.SUBSCRIBE);
                    break;
            }
        } else {
            buttonSubscribe.setVisibility(8);
        }
        boolean isFollowed = holder.getItem().isFollowed();
        boolean chatFollowersOnly = holder.getItem().getFollowEnabled();
        PriceTier followSubscriptionKind = holder.getItem().getSubscriptionKind();
        Function1<InfoButton, Unit> followClick = view -> this.onFollowClick.invoke();
        InfoButton buttonFollow = binding.buttonFollow;
        ViewExtensionsKt.setDebouncedClickListener(buttonFollow, 500L, false, followClick);
        // Clickability follows getFollowEnabled() alone, while visibility depends only on the
        // kind.
        buttonFollow.setClickable(chatFollowersOnly);
        // PAID hides the follow button. Other kinds show it with TRACKING when followed and TRACK
        // otherwise, setting both level and text; the same null rule as above applies.
        switch (followSubscriptionKind) {
            case PAID:
                buttonFollow.setVisibility(8);
                break;
            default:
                {
                    buttonFollow.setVisibility(0);
                    if (isFollowed) {
                        InfoButtonLevel level = InfoButtonLevel.TRACKING;
                        buttonFollow.setLevel(level);
                        buttonFollow.setTextButtonFollow(level);
                        // This break leaves the switch, so the TRACK lines run only when the item
                        // is not followed.
                        break;
                    }
                    InfoButtonLevel level = InfoButtonLevel.TRACK;
                    buttonFollow.setLevel(level);
                    buttonFollow.setTextButtonFollow(level);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
