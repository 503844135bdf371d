/*
 * Binds the bottom-sheet store's state to a RecyclerView. The constructor builds a diffing adapter
 * with one delegate per item kind, wires click callbacks that dispatch store actions, and attaches
 * the adapter and a sticky-header decoration to the list in the binding. After that, bind replaces
 * the adapter's items with the state's list, and navigateBack turns a back press into a BackClick
 * action. The callbacks made at the top are shared between delegates; for example, the close-sheet
 * callback serves both the header and the error item.
 */
package app.ui.screens;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.mvi2.MviView;
import app.stickyheader.StickyHeaderDecoration;
import app.ralvovik.ActionItemBinder;
import dashboard.categories.ParentViewInflater;
import app.ralvovik.ActionDelegateInitializer;
import app.ralvovik.IsActionItem;
import app.ralvovik.ActionShimmersBinder;
import app.ralvovik.BindActionShimmers;
import app.ralvovik.LoadingItemPredicate;
import app.ralvovik.ErrorItemBinder;
import app.ralvovik.ErrorItemDimens;
import app.ralvovik.ErrorItemDelegateBinder;
import app.ralvovik.IsErrorItem;
import app.ralvovik.HeaderViewHolderFactory;
import app.ralvovik.AvatarDimens;
import app.ralvovik.HeaderDelegateBinder;
import app.ralvovik.HeaderItemPredicate;
import app.ralvovik.HeaderShimmersBinder;
import app.ralvovik.BindHeaderShimmers;
import app.ralvovik.IsHeaderLoadingItem;
import app.ralvovik.SubscriptionFollowViewHolderFactory;
import app.ralvovik.SubscriptionFollowDelegateBinder;
import app.ralvovik.IsSubscriptionFollowItem;
import live.vkplay.streamerdetail.databinding.FragmentBottomSheetStreamerDetailInfoBinding;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.presentation.RalvoVikActionHandler;
import live.sollevel.presentation.RalvoVikAdapter;
import live.vkplay.presentation.RalvoVikItem;

import java.util.List;
import subscriptions.RecyclerParentFactory;

public final class RalvoVikViewModel extends BaseBinder implements MviView {
    public final RalvoVikAdapter adapter;

    public RalvoVikViewModel(kotlin.jvm.functions.Function0 delegate) {
        super(delegate);
        // Each callback is created once, receives this view and is captured by the delegates
        // below.
        CloseSheetCallback closeSheetCallback = new CloseSheetCallback(this);
        FollowClickAction followClickAction = new FollowClickAction(this);
        RalvoVikActionHandler ralvoVikActionHandler = new RalvoVikActionHandler(this);
        NotificationClickAction notificationClickAction = new NotificationClickAction(this);
        FollowTextsAction followTextsAction = new FollowTextsAction(this);
        // Item comparison for list updates goes to RalvoVikItemDiff through the diff callback
        // factory.
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback$default(RalvoVikItemDiff.INSTANCE, null, null, 6);
        RalvoVikAdapter ralvoVikAdapter = new RalvoVikAdapter(diffItemCallback);
        // One delegate per item type: header, header shimmer, action shimmer, subscription/follow, action, error.
        int headerViewType = AvatarDimens.avatarPadding;
        HeaderViewHolderFactory headerBinding = HeaderViewHolderFactory.INSTANCE;
        HeaderDelegateBinder headerInitializer = new HeaderDelegateBinder(closeSheetCallback);
        // Each delegate pairs a binding factory, a predicate that claims its item type, an
        // initializer that binds views and callbacks, and an inflater for the parent view.
        HeaderItemPredicate headerPredicate = new HeaderItemPredicate(3);
        ParentViewInflater headerInflater = ParentViewInflater.INSTANCE;
        DslViewBindingListAdapterDelegate headerDelegate = new DslViewBindingListAdapterDelegate<>(headerBinding, headerPredicate, headerInitializer, headerInflater);
        AdapterDelegatesManager<List<RalvoVikItem>> delegatesManager = ralvoVikAdapter.delegatesManager;
        // Delegates are registered in this order, and AdapterDelegatesManager picks the first
        // delegate whose predicate accepts an item, so if two predicates ever matched the same
        // item, the one added earlier would win.
        delegatesManager.addDelegate(headerDelegate);
        HeaderShimmersBinder headerLoadingBinding = HeaderShimmersBinder.INSTANCE;
        BindHeaderShimmers headerLoadingInitializer = BindHeaderShimmers.INSTANCE;
        IsHeaderLoadingItem headerLoadingPredicate = new IsHeaderLoadingItem(3);
        ParentViewInflater headerLoadingInflater = ParentViewInflater.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(headerLoadingBinding, headerLoadingPredicate, headerLoadingInitializer, headerLoadingInflater));
        ActionShimmersBinder actionLoadingBinding = ActionShimmersBinder.INSTANCE;
        BindActionShimmers actionLoadingInitializer = BindActionShimmers.INSTANCE;
        LoadingItemPredicate actionLoadingPredicate = new LoadingItemPredicate(3);
        ParentViewInflater actionLoadingInflater = ParentViewInflater.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(actionLoadingBinding, actionLoadingPredicate, actionLoadingInitializer, actionLoadingInflater));
        SubscriptionFollowViewHolderFactory subscriptionFollowBinding = SubscriptionFollowViewHolderFactory.INSTANCE;
        // The subscription/follow row receives both the notification and follow-text callbacks,
        // and it uses RecyclerParentFactory as its inflater where the other delegates use
        // ParentViewInflater.
        SubscriptionFollowDelegateBinder subscriptionFollowInitializer = new SubscriptionFollowDelegateBinder(notificationClickAction, followTextsAction);
        IsSubscriptionFollowItem subscriptionFollowPredicate = new IsSubscriptionFollowItem(3);
        RecyclerParentFactory subscriptionFollowInflater = RecyclerParentFactory.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(subscriptionFollowBinding, subscriptionFollowPredicate, subscriptionFollowInitializer, subscriptionFollowInflater));
        ActionItemBinder actionBinding = ActionItemBinder.INSTANCE;
        // Clicks on action rows go to RalvoVikActionHandler, which was created above with this
        // view.
        ActionDelegateInitializer actionInitializer = new ActionDelegateInitializer(ralvoVikActionHandler);
        IsActionItem actionPredicate = new IsActionItem(3);
        ParentViewInflater actionInflater = ParentViewInflater.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(actionBinding, actionPredicate, actionInitializer, actionInflater));
        int errorViewType = ErrorItemDimens.errorHeight;
        ErrorItemBinder errorBinding = ErrorItemBinder.INSTANCE;
        // The error row receives the retry callback and the same close callback as the header.
        ErrorItemDelegateBinder errorInitializer = new ErrorItemDelegateBinder(followClickAction, closeSheetCallback);
        IsErrorItem errorPredicate = new IsErrorItem(3);
        ParentViewInflater errorInflater = ParentViewInflater.INSTANCE;
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(errorBinding, errorPredicate, errorInitializer, errorInflater));
        // The adapter is stored before the binding is read, so it is ready to attach to the
        // RecyclerView.
        this.adapter = ralvoVikAdapter;
        // The binding supplier is called once here. If it returns null, the adapter is still
        // built, but no list gets it and no decoration is added.
        ViewBinding viewBinding = (ViewBinding) delegate.invoke();
        if (viewBinding != null) {
            // The binding must be the streamer detail bottom-sheet layout; any other ViewBinding
            // type fails this cast.
            FragmentBottomSheetStreamerDetailInfoBinding ralvoVikBinding = (FragmentBottomSheetStreamerDetailInfoBinding) viewBinding;
            RecyclerView recyclerView = ralvoVikBinding.recyclerView;
            recyclerView.setAdapter(this.adapter);
            HeaderPositionCheck headerPositionCheck = new HeaderPositionCheck(this);
            HeaderCloseTouchListener headerCloseTouchListener = new HeaderCloseTouchListener(this);
            // The sticky-header decoration receives this list and two callbacks built on this
            // view: one checks header positions and one handles touches on the header.
            recyclerView.addItemDecoration(new StickyHeaderDecoration(recyclerView, headerPositionCheck, headerCloseTouchListener, 2));
        }
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(RalvoVikBottomSheetStore.Action.BackClick.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        RalvoVikBottomSheetStore.State state = (RalvoVikBottomSheetStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        this.adapter.setItems(state.getItems());
    }
}
