/*
 * Binds the stream info screen. The constructor wires click, scroll and adapter callbacks onto the
 * fragment's view binding, and each callback turns a UI event into a StreamInfoStore intent
 * through dispatchEvent. It also groups the rendering binders into six composite observers. bind
 * then pushes each new Model through those observers: the loading binder always runs first, and
 * the rest run only once loading has finished.
 */
package blog.streaminfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.ItemContents;
import adapter.ItemIdentity;
import adapter.StreamInfoAdapter;
import app.ui2.BaseBinder;
import app.ui.ViewExtensionsKt;
import app.ui.DiffItemCallbackKt;
import app.ui.DiffItemCallback;
import app.ui.ThrottledClickableSpan;
import ui.holder.StreamInfoBinding;
import delegate.BoxesDelegateInitializer;
import delegate.BoxesItemMatcher;
import dashboard.categories.ParentViewInflater;
import delegate.BoxesViewBinding;
import app.ui.util.ViewDefaults;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.vkplay.streaminfo.presentation.views.InfoButtonsBlockView;
import app.mvi.MviView;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class StreamInfoPresenter extends BaseBinder<ViewBinding, Model, StreamInfoStore.StreamInfoIntent> implements MviView<Model, StreamInfoStore.StreamInfoIntent> {
    public final ArgsCommon.BlogArgs blogArgs;
    public final ThrottledClickableSpan hostClickableSpan;
    public final StreamInfoAdapter adapter;
    public final CompositeStateBinder likesListeners;
    public final CompositeModelObserver streamInfoListeners;
    public final CompositeModelObserver boxesListeners;
    public final CompositeModelObserver viewersListeners;
    public final CompositeModelObserver followListeners;
    public final CompositeModelObserver subscribeListeners;

    public StreamInfoPresenter(kotlin.jvm.functions.Function0 fragmentBinding, ArgsCommon.BlogArgs blogArgs) {
        super(fragmentBinding);
        this.blogArgs = blogArgs;
        // Clickable span for the host link, throttled to 500 ms; its click and styling behaviour
        // come from StateClickHandler and StateStyler, which both get this presenter.
        hostClickableSpan = ViewExtensionsKt.createClickListener(false, new StateClickHandler(this), new StateStyler(this), 500L);
        OnBoxReadyCallback onBoxReadyCallback = new OnBoxReadyCallback(this);
        OnBoxesDetailCallback onBoxesDetailCallback = new OnBoxesDetailCallback(this);
        // The adapter diffs items with ItemIdentity and ItemContents and gets one boxes delegate.
        // That delegate's initializer receives the detail and ready callbacks, so taps on boxes
        // become OpenBoxesBottomSheet intents.
        DiffItemCallback diffCallback = DiffItemCallbackKt.createDiffItemCallback$default(ItemIdentity.INSTANCE, null,
                ItemContents.INSTANCE, 2);
        StreamInfoAdapter streamInfoAdapter = new StreamInfoAdapter(diffCallback);
        BoxesViewBinding boxesViewBinding = BoxesViewBinding.INSTANCE;
        BoxesDelegateInitializer initializer = new BoxesDelegateInitializer(onBoxesDetailCallback, onBoxReadyCallback);
        BoxesItemMatcher matcher = new BoxesItemMatcher(3);
        ParentViewInflater layoutInflater = ParentViewInflater.INSTANCE;
        DslViewBindingListAdapterDelegate boxesDelegate = new DslViewBindingListAdapterDelegate<>(boxesViewBinding, matcher, initializer,
                layoutInflater);
        streamInfoAdapter.delegates.addDelegate(boxesDelegate);
        this.adapter = streamInfoAdapter;
        // The binding supplier is invoked only here. If it returns null, none of the listeners,
        // the adapter attachment or the shimmer group below are set up, but the observers are
        // still created.
        ViewBinding viewBinding = (ViewBinding) fragmentBinding.invoke();
        if (viewBinding != null) {
            StreamInfoBinding binding = (StreamInfoBinding) viewBinding;
            ViewExtensionsKt.setDebouncedClickListener(binding.detailsBlock.view, 500L, false, new OnInfoBlockClick(this));
            OnLikeClick onLikeClick = new OnLikeClick(binding, this);
            ViewExtensionsKt.setDebouncedClickListener(binding.likesCounter, 500L, false, onLikeClick);
            // The viewers counter gets a click handler only for non-record args.
            if (!BlogArgsMapper.isRecordArgs(blogArgs)) {
                OnViewersClick onViewersClick = new OnViewersClick(this);
                ViewExtensionsKt.setDebouncedClickListener(binding.viewersCounter, 500L, false, onViewersClick);
            }
            StreamInfoScrollListener scrollListener = new StreamInfoScrollListener(this);
            RecyclerView list = binding.list;
            // Scroll state changes feed InteractingWithBoxes intents; the adapter is attached to
            // the same list after the listener is added.
            list.addOnScrollListener(scrollListener);
            list.setAdapter(this.adapter);
            OnFollowClick onFollowClick = new OnFollowClick(binding, this);
            InfoButtonsBlockView infoButtons = binding.infoButtons;
            infoButtons.setOnFollowClickListener(onFollowClick);
            infoButtons.setOnSubscribeClickListener(new OnSubscribeClick(this));
            infoButtons.setOnDonateClickListener(new OnDonateClick(this));
            infoButtons.setOnFixClickListener(new OnFixClick(this));
            ShimmerLayout shimmer = binding.shimmerContent;
            shimmer.setShimmerGroup(ViewDefaults.shimmerRegistry);
        }
        // Each composite gets one binder: likesListeners holds StreamTimeObserver,
        // streamInfoListeners holds LoadingStateBinder, boxesListeners holds CampaignBoxesBinder,
        // viewersListeners holds InfoButtonsBinder, followListeners holds StreamCountersObserver
        // and subscribeListeners holds StreamInfoRenderer.
        CompositeStateBinder likes = new CompositeStateBinder();
        likes.loaders.add(new StreamTimeObserver(this));
        likesListeners = likes;
        CompositeModelObserver streamInfo = new CompositeModelObserver();
        streamInfo.getBinders().add(new LoadingStateBinder(this));
        streamInfoListeners = streamInfo;
        CompositeModelObserver boxes = new CompositeModelObserver();
        boxes.getBinders().add(new CampaignBoxesBinder(this));
        boxesListeners = boxes;
        CompositeModelObserver viewers = new CompositeModelObserver();
        viewers.getBinders().add(new InfoButtonsBinder(this));
        viewersListeners = viewers;
        CompositeModelObserver follow = new CompositeModelObserver();
        follow.getBinders().add(new StreamCountersObserver(this));
        followListeners = follow;
        CompositeModelObserver subscribe = new CompositeModelObserver();
        subscribe.getBinders().add(new StreamInfoRenderer(this));
        subscribeListeners = subscribe;
    }

    /**
     * Empty: nothing is detached here, so the listeners set in the constructor stay attached to
     * the views.
     */
    public final void release() {}

    @Override
    public final void bind(ViewBinding viewBinding, Model o) {
        Model model = (Model) o;
        streamInfoListeners.render(model);
        // While isLoading is true, only the loading binder runs and the other sub-states of the
        // Model are not rendered. Once it is false, the five remaining composites render in this
        // fixed order.
        if (!model.isLoading) {
            subscribeListeners.render(model);
            boxesListeners.render(model);
            likesListeners.render(model);
            viewersListeners.render(model);
            followListeners.render(model);
        }
    }
}
