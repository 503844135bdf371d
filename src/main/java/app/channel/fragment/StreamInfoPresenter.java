/*
 * Binds a stream card view to the stream-info store's Model. The constructor sets up clicks and
 * keys on the card's views once, if the binding supplier already returns a view, and builds four
 * single-renderer lists for loading, buttons, subscriber count and avatar. bind always renders
 * loading first and renders the other three only when the model is not loading. During a reload
 * those three therefore keep the state of the previous loaded model.
 */
package app.channel.fragment;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBinder;
import app.mvi2.MviView;
import app.tasks.ViewRunnable;
import app.ui.ViewExtensionsKt;
import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import ui.holder.StreamCardBinding;

/**
 * Presenter that renders [Model]
 **/
public final class StreamInfoPresenter extends BaseBinder implements MviView {

    public final LoadingDelegateList avatarDelegate;

    public final LoadingDelegateList buttonsDelegate;

    public final LoadingDelegateList infoDelegate;

    public final LoadingDelegateList loadingDelegate;

    public StreamInfoPresenter(kotlin.jvm.functions.Function0 channelPresentationProvider) {
        super(channelPresentationProvider);
        // The binding is read only once here. If it is null at construction, no listeners are
        // installed, but the delegates are still created and read the binding again on each
        // render.
        ViewBinding viewBinding = (ViewBinding) channelPresentationProvider.invoke();
        if (viewBinding != null) {
            StreamCardBinding streamCardBinding = (StreamCardBinding) viewBinding;
            streamCardBinding.buttonSubscribeOffline.setOnClickListener(new ClickHandler(streamCardBinding, 0, this));
            StreamInfoTextHandler followClickHandler = new StreamInfoTextHandler(this);
            // Follow clicks are debounced to 500 ms. The handler sends the button text together
            // with both follow strings to the store.
            ViewExtensionsKt.setDebouncedClickListener(streamCardBinding.buttonFollowOffline, 500L, false, (kotlin.jvm.functions.Function1) followClickHandler);
            ShimmerLayout shimmerLayout = streamCardBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
            shimmerLayout.setShimmerGroup(app.ui.util.ViewDefaults.shimmerRegistry);
            IconButton iconButton = streamCardBinding.backButton;
            iconButton.setBackgroundResource(R.drawable.tv_focusable_stroke_button_background);
            // Back clicks are also debounced to 500 ms and lead to navigateBack.
            ViewExtensionsKt.setDebouncedClickListener(iconButton, 500L, false, (kotlin.jvm.functions.Function1) new RefreshClickHandler(this));
            iconButton.setOnKeyListener((view, keyCode, keyEvent) -> {
                // Only key-down of down, right and the diagonals (269-271) is handled and consumed.
                if (keyEvent.getAction() != 0 || (keyCode != 20 && keyCode != 22 && (keyCode < 269 || keyCode > 271))) {
                    return false;
                }
                // A hidden follow button (the owner's card) passes focus to the next view below it.
                View followButton = streamCardBinding.buttonFollowOffline;
                View target = followButton.getVisibility() == View.VISIBLE ? followButton : followButton.focusSearch(View.FOCUS_DOWN);
                if (target != null) {
                    target.requestFocus();
                }
                return true;
            });
            // Posting to the back button's queue runs the ViewRunnable on the main thread after
            // construction, rather than inline.
            iconButton.post(new ViewRunnable(8, streamCardBinding));
        }
        // Each field wraps exactly one renderer, and all four use LoadingDelegateList as their
        // container. For example, infoDelegate holds a SubscriberCountBinder and avatarDelegate
        // holds an AvatarDelegate.
        LoadingDelegateList loadingDelegateList = new LoadingDelegateList();
        loadingDelegateList.getBinders().add(new LoadingDelegate(this));
        this.loadingDelegate = loadingDelegateList;
        LoadingDelegateList buttonsDelegateList = new LoadingDelegateList();
        buttonsDelegateList.getBinders().add(new ButtonsDelegate(this));
        this.buttonsDelegate = buttonsDelegateList;
        LoadingDelegateList infoDelegateList = new LoadingDelegateList();
        infoDelegateList.getBinders().add(new SubscriberCountBinder(this));
        this.infoDelegate = infoDelegateList;
        LoadingDelegateList avatarDelegateList = new LoadingDelegateList();
        avatarDelegateList.getBinders().add(new AvatarDelegate(this));
        this.avatarDelegate = avatarDelegateList;
    }

    @Override
    public final void navigateBack() {
        // Reached from the debounced back-button click through RefreshClickHandler.
        dispatchEvent(StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        Model streamInfoModel2 = (Model) model;
        Intrinsics.checkNotNullParameter(streamInfoModel2, "model");
        this.loadingDelegate.render(streamInfoModel2);
        // For example, a model with isLoading true and a new owner leaves the avatar untouched
        // until a later model with isLoading false arrives.
        if (!streamInfoModel2.isLoading) {
            this.avatarDelegate.render(streamInfoModel2);
            this.buttonsDelegate.render(streamInfoModel2);
            this.infoDelegate.render(streamInfoModel2);
        }
    }
}
