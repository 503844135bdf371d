/*
 * Builds the hidden-categories list: a RecyclerView on a three-column grid whose adapter shows
 * category tiles, an error block, a loading row and an empty placeholder, each matched by its own
 * delegate. The constructor creates the callbacks that turn user actions into ZentaTraStore
 * intents, then the adapter, layout manager and scroll listener, and attaches them to the list
 * when the binding supplier returns a binding. Each new store state reaches bind, which passes it
 * to the state observers, updating the adapter items, and locks scrolling while the state is
 * loading.
 */
package app.personalization2;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import androidx.recyclerview.widget.RecyclerView;

import app.obrazo.HiddenCategoryDiffCallback;
import app.mvi.MviView;
import com.dravotra.commonui.list.SpaceItemDecoration;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import app.viewbinding.CategoriesBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import fenvolix.ui.CategoryViewHolderFactory;
import fenvolix.ui.DefaultViewHolderFactory;
import fenvolix.ui.EmptyPlaceholderBindingFactory;
import fenvolix.ui.EmptyPlaceholderTypeMatcher;
import fenvolix.ui.ErrorBlockBinder;
import moments.delegates.ErrorParentInflater;
import fenvolix.ui.HiddenCategoryAdapter;
import fenvolix.ui.HiddenCategoryBindingFactory;
import fenvolix.ui.HiddenCategoryDelegate;
import fenvolix.ui.HiddenCategoryMatcher;
import fenvolix.ui.IsErrorPredicate;
import fenvolix.ui.NoOpShimmerBinder;
import fenvolix.ui.PagingLoadingPredicate;
import fenvolix.ui.PlaceholderDelegateConfig;

import java.util.List;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.ZentaTraLayoutManager;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.widgets.ScrollPositionListener;

import androidx.viewbinding.ViewBinding;
import subscriptions.RecyclerParentFactory;

/**
 * The callback classes, span lookup and state observer keep a reference to this view and read its
 * adapter and layout manager, so those fields are shared state.
 */
public final class ZentaTraViewImpl extends BaseBinder implements MviView {
    public final HiddenCategoryAdapter adapter;
    public final ZentaTraLayoutManager layoutManager;
    public final CompositeCategoriesObserver stateObservers;
    
    public ZentaTraViewImpl(final Function0 zentaTraProperty) {
        super(zentaTraProperty);
        final OnCategoryUnhidden onCategoryUnhidden = new OnCategoryUnhidden(this);
        final OnCategoriesRefresh onCategoriesRefresh = new OnCategoriesRefresh(this);
        // Item diffing for setItems is based on HiddenCategoryDiffCallback.
        final DiffItemCallback diffCallback = DiffItemCallbackKt.createDiffItemCallback$default(HiddenCategoryDiffCallback.INSTANCE, null, null, 6);
        final HiddenCategoryAdapter adapter = new HiddenCategoryAdapter(diffCallback);
        // The error block binder gets the refresh callback, which dispatches Retry to the store.
        final DslViewBindingListAdapterDelegate errorDelegate = new DslViewBindingListAdapterDelegate<>(DefaultViewHolderFactory.INSTANCE, new IsErrorPredicate(3), new ErrorBlockBinder(onCategoriesRefresh), RecyclerParentFactory.INSTANCE);
        // The hidden-category binder gets the unhide callback, which dispatches
        // DeleteFromHiddenClicked.
        final DslViewBindingListAdapterDelegate categoryDelegate = new DslViewBindingListAdapterDelegate<>(HiddenCategoryBindingFactory.INSTANCE, new HiddenCategoryMatcher(3), new HiddenCategoryDelegate(onCategoryUnhidden), RecyclerParentFactory.INSTANCE);
        final AdapterDelegatesManager<List<HiddenCategoryItem>> delegatesManager = adapter.delegatesManager;
        // All four delegates are registered before the adapter is stored or set on the list, so
        // the first setItems already has a delegate for each item kind.
        delegatesManager.addDelegate(categoryDelegate);
        delegatesManager.addDelegate(errorDelegate);
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(CategoryViewHolderFactory.INSTANCE, new PagingLoadingPredicate(3), NoOpShimmerBinder.INSTANCE, ErrorParentInflater.instance));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(EmptyPlaceholderBindingFactory.INSTANCE, new EmptyPlaceholderTypeMatcher(3), PlaceholderDelegateConfig.INSTANCE, RecyclerParentFactory.INSTANCE));
        this.adapter = adapter;
        // Three columns work with HiddenCategorySpanSizeLookup: a hidden category takes one span
        // and any other item three, so categories sit three per row while error, loading and
        // placeholder rows fill the width.
        final ZentaTraLayoutManager layoutManager = new ZentaTraLayoutManager(3);
        // Scrolling starts enabled; bind turns it off while a state is loading.
        layoutManager.isScrollEnabled = true;
        // The lookup reads this view's adapter at layout time, which is after the adapter field is
        // set above.
        layoutManager.setSpanSizeLookup(new HiddenCategorySpanSizeLookup(this));
        this.layoutManager = layoutManager;
        // Scroll position changes are passed to OnCategoryHide, which sends LoadMore with the int
        // it receives.
        final ScrollPositionListener scrollPositionListener = new ScrollPositionListener(this.layoutManager, new OnCategoryHide(this));
        final CompositeCategoriesObserver stateObservers = new CompositeCategoriesObserver();
        // A single CategoriesStateObserver is registered; it pushes changed item lists into the
        // adapter, and more renderers could be added to loaders.
        stateObservers.loaders.add(new CategoriesStateObserver(this));
        this.stateObservers = stateObservers;
        // The supplier may return null; then the list is never configured and the adapter and
        // layout manager stay detached.
        final ViewBinding viewBinding = (ViewBinding)zentaTraProperty.invoke();
        if (viewBinding != null) {
            final RecyclerView list = ((CategoriesBinding)viewBinding).list;
            list.setLayoutManager(this.layoutManager);
            list.addOnScrollListener(scrollPositionListener);
            list.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL));
            list.setAdapter(this.adapter);
        }
    }
    
    @Override
    public final void bind(final ViewBinding viewBinding, final Object o) {
        // The passed ViewBinding is not used; bind works on the fields set up in the constructor.
        final ZentaTraStore.State state = (ZentaTraStore.State)o;
        Intrinsics.checkNotNullParameter(state, "model");
        // Observers run first, so the adapter already holds the new items when the scroll flag is
        // updated.
        this.stateObservers.render(state);
        // Scrolling is locked while the list is loading.
        this.layoutManager.isScrollEnabled = !state.isLoading();
    }
}
