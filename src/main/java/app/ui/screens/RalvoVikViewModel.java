package app.ui.screens;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.mvi2.MviView;
import app.stickyheader.StickyHeaderDecoration;
import app.ralvovik.ActionBindingFactory;
import app.ralvovik.ActionInflaterFactory;
import app.ralvovik.ActionInitializer;
import app.ralvovik.ActionItemPredicate;
import app.ralvovik.ActionLoadingBindingFactory;
import app.ralvovik.ActionLoadingInflaterFactory;
import app.ralvovik.ActionLoadingInitializer;
import app.ralvovik.ActionLoadingItemPredicate;
import app.ralvovik.ErrorBindingFactory;
import app.ralvovik.ErrorDelegates;
import app.ralvovik.ErrorInflaterFactory;
import app.ralvovik.ErrorInitializer;
import app.ralvovik.ErrorItemPredicate;
import app.ralvovik.HeaderBindingFactory;
import app.ralvovik.HeaderDelegates;
import app.ralvovik.HeaderInflaterFactory;
import app.ralvovik.HeaderInitializer;
import app.ralvovik.HeaderItemPredicate;
import app.ralvovik.HeaderLoadingBindingFactory;
import app.ralvovik.HeaderLoadingInflaterFactory;
import app.ralvovik.HeaderLoadingInitializer;
import app.ralvovik.HeaderLoadingItemPredicate;
import app.ralvovik.SubscriptionFollowBindingFactory;
import app.ralvovik.SubscriptionFollowInflaterFactory;
import app.ralvovik.SubscriptionFollowInitializer;
import app.ralvovik.SubscriptionFollowItemPredicate;
import app.ralvovik.binding.RalvoVikBinding;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.presentation.RalvoVikActionHandler;
import live.sollevel.presentation.RalvoVikAdapter;
import live.vkplay.presentation.RalvoVikItem;
import live.sollevel.presentation.RalvoVikViewModelDelegate;

import java.util.List;

/**
 * Sets up the streamer detail sheet: builds a multi-type list adapter, attaches it with a sticky
 * header, and submits the state items on each render.
 */
public final class RalvoVikViewModel extends BaseBinder<RalvoVikViewModelDelegate> implements MviView<ViewBinding, RalvoVikBottomSheetStore.State> {
    public final RalvoVikAdapter adapter;

    public RalvoVikViewModel(kotlin.jvm.functions.Function0 delegate) {
        super(delegate);
        // The callbacks are created first because several item delegates share them;
        // closeSheetCallback serves both the header and the error items.
        CloseSheetCallback closeSheetCallback = new CloseSheetCallback(this);
        FollowClickAction followClickAction = new FollowClickAction(this);
        RalvoVikActionHandler ralvoVikActionHandler = new RalvoVikActionHandler(this);
        NotificationClickAction notificationClickAction = new NotificationClickAction(this);
        FollowTextsAction followTextsAction = new FollowTextsAction(this);
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback$default(RalvoVikItemDiff.INSTANCE, null, null, 6);
        RalvoVikAdapter ralvoVikAdapter = new RalvoVikAdapter(diffItemCallback);
        // One delegate per item type: header, header shimmer, action shimmer, subscription/follow, action, error.
        int headerViewType = HeaderDelegates.viewType;
        HeaderBindingFactory headerBinding = HeaderBindingFactory.INSTANCE;
        HeaderInitializer headerInitializer = new HeaderInitializer(closeSheetCallback);
        HeaderItemPredicate headerPredicate = new HeaderItemPredicate(3);
        HeaderInflaterFactory headerInflater = HeaderInflaterFactory.INSTANCE;
        DslViewBindingListAdapterDelegate headerDelegate = new DslViewBindingListAdapterDelegate<>(headerBinding, headerPredicate, headerInitializer, headerInflater);
        AdapterDelegatesManager<List<RalvoVikItem>> delegatesManager = ralvoVikAdapter.delegatesManager;
        delegatesManager.addDelegate(headerDelegate);
        HeaderLoadingBindingFactory headerLoadingBinding = HeaderLoadingBindingFactory.INSTANCE;
        HeaderLoadingInitializer headerLoadingInitializer = HeaderLoadingInitializer.INSTANCE;
        HeaderLoadingItemPredicate headerLoadingPredicate = new HeaderLoadingItemPredicate(3);
        HeaderLoadingInflaterFactory headerLoadingInflater = HeaderLoadingInflaterFactory.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(headerLoadingBinding, headerLoadingPredicate, headerLoadingInitializer, headerLoadingInflater));
        ActionLoadingBindingFactory actionLoadingBinding = ActionLoadingBindingFactory.INSTANCE;
        ActionLoadingInitializer actionLoadingInitializer = ActionLoadingInitializer.INSTANCE;
        ActionLoadingItemPredicate actionLoadingPredicate = new ActionLoadingItemPredicate(3);
        ActionLoadingInflaterFactory actionLoadingInflater = ActionLoadingInflaterFactory.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(actionLoadingBinding, actionLoadingPredicate, actionLoadingInitializer, actionLoadingInflater));
        SubscriptionFollowBindingFactory subscriptionFollowBinding = SubscriptionFollowBindingFactory.INSTANCE;
        // Subscription/follow items get both the subscription-levels callback and the
        // follow-status callback.
        SubscriptionFollowInitializer subscriptionFollowInitializer = new SubscriptionFollowInitializer(notificationClickAction, followTextsAction);
        SubscriptionFollowItemPredicate subscriptionFollowPredicate = new SubscriptionFollowItemPredicate(3);
        SubscriptionFollowInflaterFactory subscriptionFollowInflater = SubscriptionFollowInflaterFactory.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(subscriptionFollowBinding, subscriptionFollowPredicate, subscriptionFollowInitializer, subscriptionFollowInflater));
        ActionBindingFactory actionBinding = ActionBindingFactory.INSTANCE;
        ActionInitializer actionInitializer = new ActionInitializer(ralvoVikActionHandler);
        ActionItemPredicate actionPredicate = new ActionItemPredicate(3);
        ActionInflaterFactory actionInflater = ActionInflaterFactory.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(actionBinding, actionPredicate, actionInitializer, actionInflater));
        int errorViewType = ErrorDelegates.viewType;
        ErrorBindingFactory errorBinding = ErrorBindingFactory.INSTANCE;
        // Error items get the RetryClick callback and the close callback.
        ErrorInitializer errorInitializer = new ErrorInitializer(followClickAction, closeSheetCallback);
        ErrorItemPredicate errorPredicate = new ErrorItemPredicate(3);
        ErrorInflaterFactory errorInflater = ErrorInflaterFactory.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(errorBinding, errorPredicate, errorInitializer, errorInflater));
        this.adapter = ralvoVikAdapter;
        // Without a binding the adapter is built but not attached, and no sticky header is
        // installed.
        ViewBinding viewBinding = (ViewBinding) delegate.getBinding();
        if (viewBinding != null) {
            RalvoVikBinding ralvoVikBinding = (RalvoVikBinding) viewBinding;
            RecyclerView recyclerView = ralvoVikBinding.recyclerView;
            recyclerView.setAdapter(this.adapter);
            HeaderPositionCheck headerPositionCheck = new HeaderPositionCheck(this);
            HeaderCloseTouchListener headerCloseTouchListener = new HeaderCloseTouchListener(this);
            // The sticky header decoration gets HeaderPositionCheck and HeaderCloseTouchListener,
            // both bound to this binder.
            recyclerView.g(new StickyHeaderDecoration(recyclerView, headerPositionCheck, headerCloseTouchListener, 2));
        }
    }

    @Override
    public final void navigateBack() {
        // Back navigation goes through the store as BackClick instead of being handled by the
        // view.
        dispatchEvent(RalvoVikBottomSheetStore.Action.BackClick.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding, RalvoVikBottomSheetStore.State state) {
        Intrinsics.checkNotNullParameter(state, "model");
        // The whole item list is submitted on each render, and the adapter compares it with the
        // previous list using its diff callback.
        this.adapter.submitList(state.items);
    }
}
