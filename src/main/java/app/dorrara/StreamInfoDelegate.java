/*
 * Connects the stream info store to the stream item views in two phases. The constructor wires
 * click, key and shimmer behavior once, and bind pushes each Model through the section binders.
 * The loading binder runs on every bind; the other five run only when the model is not loading,
 * after the online and offline containers are toggled. Handler classes call back into dispatch to
 * turn taps into store intents, and the static helpers take the delegate as an argument to reach
 * its context.
 */
package app.dorrara;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import ui.widgets.AvatarDrawable;
import app.ui2.BaseBinder;
import app.analytics.EventTracker;
import ui.holder.StreamItemBinding;
import app.drawable.AppCompatDrawables;
import app.ui.CompactNumberFormatter;
import app.ui.ThrottledClickableSpan;
import app.ui.ViewExtensionsKt;
import com.dravotra.commonui.views.InfoButtonLevel;
import app.ui.util.ViewDefaults;
import app.startup2.StartupUtils;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.InfoButton;
import com.dravotra.commonui.views.LikesCounter;
import live.sollevel.models.domain.user.BaseUser;
import app.mvi.MviView;
import blog.streaminfo.Model;
import app.subscription.PriceTier;
import androidx.viewbinding.ViewBinding;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

/**
 * Binds Model onto the stream item views through six binder groups, each holding one
 * section binder.
 */
public final class StreamInfoDelegate extends BaseBinder<ViewBinding, Model, StreamInfoStore.StreamInfoIntent> implements MviView<Model, StreamInfoStore.StreamInfoIntent> {
    /**
     * Span click listener: taps run InfoClickHandler, which sends the host blog intent, and
     * UnderlineSpanStyler paints the text.
     */
    public final ThrottledClickableSpan stateFlow;
    /**
     * Holds ChatStateRenderer, which redraws the chat state icon.
     */
    public final BindersGroupOne chipCallbacks;
    /**
     * Holds CountersBinder.
     */
    public final BindersGroupOne avatarCallbacks;
    /**
     * Holds LoadingStateBinder; the only group rendered while the model is loading.
     */
    public final BindersGroupOne offlineCallbacks;
    /**
     * Holds HeaderInfoBinder; the first group rendered once loading is over.
     */
    public final BindersGroupOne likesCallbacks;
    /**
     * Holds InfoButtonsBinder.
     */
    public final BindersGroupOne viewCallbacks;
    /**
     * Holds DurationBinder.
     */
    public final BindersGroupOne statusCallbacks;

    /**
     * Field initializers run after the super constructor, so this.binding is already set here. The
     * supplier returns null when no view exists, so callers check before casting.
     */
    public final Function0<ViewBinding> bindingSource = this.binding;
    /**
     * Provider form of the same supplier; each get reads the binding anew.
     */
    public final Provider<ViewBinding> viewProvider = () -> this.bindingSource.invoke();

    public StreamInfoDelegate(Function0<? extends ViewBinding> bindingPropertyReference) {
        super(bindingPropertyReference);
        // Built before the binding check, so the span listener exists even when no view is
        // available yet.
        this.stateFlow = ViewExtensionsKt.createClickListener(false, new InfoClickHandler(this), new UnderlineSpanStyler(this), 3);
        // Read once here; when it is null, this class sets up none of the listeners or the shimmer
        // group below.
        ViewBinding viewBinding = (ViewBinding) bindingPropertyReference.invoke();
        if (viewBinding != null) {
            StreamItemBinding streamItemBinding = (StreamItemBinding) viewBinding;
            streamItemBinding.infoButtonC.setOnClickListener(view -> {
                // Tracks the subscribe tap with the button label as shown, then opens the levels
                // and gifts.
                String text = streamItemBinding.subscribeButton.getText();
                EventTracker.trackEvent(new EventTracker.Event("click", "subscribe", "Stream_page", text, null, null, null, null, 1008), "vkpl-myTracker");
                dispatchEvent(StreamInfoStore.StreamInfoIntent.OpenSubscriptionLevelsAndGifts.INSTANCE);
            });
            // One handler instance serves both follow buttons, so offline and online taps dispatch
            // identical SetFollow intents.
            FollowClickHandler followClickHandler = new FollowClickHandler(streamItemBinding, this);
            InfoButton infoButton2 = streamItemBinding.buttonFollowOffline;
            Intrinsics.checkNotNullExpressionValue(infoButton2, "buttonFollowOffline");
            // Both follow buttons and the likes counter get the same 500 ms argument, so they
            // behave alike under rapid taps.
            ViewExtensionsKt.setDebouncedClickListener(infoButton2, 500L, false, followClickHandler);
            InfoButton infoButton3 = streamItemBinding.buttonFollowOnline;
            Intrinsics.checkNotNullExpressionValue(infoButton3, "buttonFollowOnline");
            ViewExtensionsKt.setDebouncedClickListener(infoButton3, 500L, false, followClickHandler);
            LikesClickHandler likesClickHandler = new LikesClickHandler(streamItemBinding, this);
            LikesCounter likesCounter = streamItemBinding.likesCounter;
            ViewExtensionsKt.setDebouncedClickListener(likesCounter, 500L, false, likesClickHandler);
            ShimmerLayout shimmerLayout = streamItemBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
            shimmerLayout.setShimmerGroup(ViewDefaults.shimmerRegistry);
            IconButton iconButton = streamItemBinding.menuButton;
            iconButton.setBackgroundResource(R.drawable.tv_focusable_stroke_button_background);
            // This key listener sits alongside the debounced click handler that ViewsBinder sets
            // on the same button.
            iconButton.setOnKeyListener((view, keyCode, event) -> {
                // Key down on D-pad down/right (and their diagonals) moves focus to the follow
                // button, or past it when it is hidden.
                if (event.getAction() != 0) {
                    return false;
                }
                switch (keyCode) {
                    // 20 and 22 are KEYCODE_DPAD_DOWN and KEYCODE_DPAD_RIGHT; 269, 270 and 271 are
                    // DPAD_DOWN_LEFT, DPAD_UP_RIGHT and DPAD_DOWN_RIGHT.
                    case 20:
                    case 22:
                    case 269:
                    case 270:
                    case 271:
                        // The offline follow button is the target in both layouts.
                        View followButton = streamItemBinding.buttonFollowOffline;
                        if (followButton.getVisibility() == 0) {
                            followButton.requestFocus();
                        } else {
                            // 130 is View.FOCUS_DOWN, so focus goes to the nearest focusable view
                            // below the hidden button.
                            followButton.focusSearch(130).requestFocus();
                        }
                        // Returning true consumes the key, so default focus navigation does not
                        // also move focus.
                        return true;
                    // Any other key, such as up or left, returns false so normal navigation
                    // handles it.
                    default:
                        return false;
                }
            });
        }
        // Groups are built after the listener wiring, whether or not a view exists. Each binder
        // receives this delegate, as ChatStateRenderer does to fetch the binding.
        BindersGroupOne bindersGroupOne = new BindersGroupOne();
        bindersGroupOne.binders.add(new LoadingStateBinder(this));
        this.offlineCallbacks = bindersGroupOne;
        BindersGroupOne bindersGroupTwo = new BindersGroupOne();
        bindersGroupTwo.binders.add(new DurationBinder(this));
        this.statusCallbacks = bindersGroupTwo;
        BindersGroupOne bindersGroupThree = new BindersGroupOne();
        bindersGroupThree.binders.add(new InfoButtonsBinder(this));
        this.viewCallbacks = bindersGroupThree;
        BindersGroupOne bindersGroupFour = new BindersGroupOne();
        bindersGroupFour.binders.add(new CountersBinder(this));
        this.avatarCallbacks = bindersGroupFour;
        BindersGroupOne bindersGroupFive = new BindersGroupOne();
        bindersGroupFive.binders.add(new ChatStateRenderer(this));
        this.chipCallbacks = bindersGroupFive;
        BindersGroupOne bindersGroupSix = new BindersGroupOne();
        bindersGroupSix.binders.add(new HeaderInfoBinder(this));
        this.likesCallbacks = bindersGroupSix;
    }

    /**
     * Sets the background, then loads the avatar. A non-empty hostBlogUrl picks the restream
     * background; otherwise streamInfo.isOnline picks the online or offline one. An AvatarDrawable
     * built from the owner's garviVo and display name is the placeholder until Glide loads
     * avatarUrl, which is then cropped to a circle.
     */
    public static final void loadAvatar(StreamInfoDelegate streamInfoDelegate, Model.CommonState commonState, ImageView imageView) {
        streamInfoDelegate.getClass();
        imageView.setBackground(commonState.hostBlogUrl.length() > 0 ? AppCompatDrawables.getDrawable(streamInfoDelegate.getContext3(), R.drawable.ic_avatar_background_restream) : commonState.streamInfo.isOnline ? AppCompatDrawables.getDrawable(streamInfoDelegate.getContext3(), R.drawable.ic_avatar_background_online) : AppCompatDrawables.getDrawable(streamInfoDelegate.getContext3(), R.drawable.ic_background_avatar_offline));
        Context context3 = streamInfoDelegate.getContext3();
        BaseUser baseUser = commonState.owner;
        AvatarDrawable avatarDrawable = new AvatarDrawable(context3, baseUser.garviVo, baseUser.displayName, AvatarDrawable.AvatarSize.LARGE);
        // Glide.with(imageView) ties the request to the view, so a later load into the same view
        // replaces this one.
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, baseUser.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(imageView);
    }

    /**
     * Below 1,000,000, the plural form is chosen from the count itself; for example, 5 selects the
     * form for 5 with the compact text as its argument. From 1,000,000 up a fixed string is used,
     * which also means the int cast only ever sees counts below a million.
     */
    public static final void showSubscribersCount(StreamInfoDelegate streamInfoDelegate, TextView textView, long j) {
        if (j < 1000000) {
            textView.setText(streamInfoDelegate.getContext3().getResources().getQuantityString(R.plurals.plurals_subscribers, (int) j, CompactNumberFormatter.formatCompactCount(j)));
        } else {
            textView.setText(streamInfoDelegate.getContext3().getString(R.string.count_subscribers, CompactNumberFormatter.formatCompactCount(j)));
        }
    }

    /**
     * PAID and FREE both give the TRACKING level and NONE gives TRACK, with the label set to match
     * the level; any other tier leaves both unchanged. Visibility is applied last in every case: z
     * true hides the button (8 is GONE), and false shows it (0 is VISIBLE).
     */
    public static final void updateFollowButton(StreamInfoDelegate streamInfoDelegate, InfoButton infoButton, PriceTier priceTier, boolean z) {
        streamInfoDelegate.getClass();
        switch (priceTier) {
            case PAID: {
                InfoButtonLevel level = InfoButtonLevel.TRACKING;
                infoButton.setLevel(level);
                infoButton.setTextButtonFollow(level);
                break;
            }
            case NONE: {
                InfoButtonLevel level2 = InfoButtonLevel.TRACK;
                infoButton.setLevel(level2);
                infoButton.setTextButtonFollow(level2);
                break;
            }
            case FREE: {
                InfoButtonLevel level3 = InfoButtonLevel.TRACKING;
                infoButton.setLevel(level3);
                infoButton.setTextButtonFollow(level3);
                break;
            }
            default:
                break;
        }
        infoButton.setVisibility(!z ? 0 : 8);
    }

    public final void navigateBack() {
    }

    /**
     * Context of the base binder, used by the static helpers and UnderlineSpanStyler.
     */
    public final Context getContext3() {
        return getContext();
    }

    /**
     * Untyped entry point for the handler classes; an argument that is not a StreamInfoIntent
     * fails the cast with ClassCastException.
     */
    public final void dispatch(Object event) {
        dispatchEvent((StreamInfoStore.StreamInfoIntent) event);
    }

    /**
     * Renders the loading group for every model. While isLoading is true nothing else is touched,
     * so the containers and other sections keep their previous state.
     */
    @Override
    public final void bind(ViewBinding viewBinding, Model streamInfoModel) {
        StreamItemBinding streamItemBinding = (StreamItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(streamInfoModel, "model");
        this.offlineCallbacks.render(streamInfoModel);
        if (!streamInfoModel.isLoading) {
            // Exactly one container shows: offline when isOffline is set, online otherwise; 0 is
            // VISIBLE and 8 is GONE.
            boolean z = streamInfoModel.commonState.isOffline;
            View view = streamItemBinding.offline;
            Intrinsics.checkNotNullExpressionValue(view, "offline");
            view.setVisibility(z ? 0 : 8);
            View view2 = streamItemBinding.online;
            Intrinsics.checkNotNullExpressionValue(view2, "online");
            view2.setVisibility(z ? 8 : 0);
            // Sections render only after the containers are switched, header first and counters
            // last.
            this.likesCallbacks.render(streamInfoModel);
            this.chipCallbacks.render(streamInfoModel);
            this.statusCallbacks.render(streamInfoModel);
            this.viewCallbacks.render(streamInfoModel);
            this.avatarCallbacks.render(streamInfoModel);
        }
    }
}
