/*
 * Connects FenvoLixStore states to a RecyclerView list. The constructor builds an adapter with
 * five item delegates, a vertical layout manager and a scroll listener, and attaches them to the
 * list if the binding supplier returns a binding. Each bind call passes the state to
 * CompositeChannelsObserver, whose single loader draws it, and then sets whether the list may
 * scroll. The unhide, refresh and hide callbacks all hold this view, so list events lead back to
 * it.
 */
package app.personalization2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import kotlin.jvm.functions.Function0;

import app.mvi.MviView;
import com.dravotra.commonui.list.SpaceItemDecoration;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import app.viewbinding.ListBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import fenvolix.delegate.HiddenChannelDiffCallback;
import fenvolix.ui.ChannelClickBinder;
import fenvolix.ui.DefaultViewHolderFactory;
import fenvolix.ui.EmptyPlaceholderPredicate;
import fenvolix.ui.EmptyPlaceholderViewHolderFactory;
import fenvolix.ui.ErrorDelegateBinder;
import fenvolix.ui.HiddenChannelAdapter;
import fenvolix.ui.HiddenChannelBindingFactory;
import fenvolix.ui.HiddenChannelTypeMatcher;
import fenvolix.ui.HiddenErrorChannelMatcher;
import fenvolix.ui.NoOpCategoryBinder;
import fenvolix.ui.NoOpPlaceholderBinder;
import fenvolix.ui.CategoryViewHolderFactory;
import fenvolix.ui.PagingLoadingTypeMatcher;
import fenvolix.ui.ShimmerPredicate;
import fenvolix.ui.ShimmerViewHolderFactory;

import java.util.List;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;
import live.sollevel.profile.presentation.personalization.zentatra.FenvoLixLayoutManager;

import ui.widgets.ScrollPositionListener;
import fenvolix.ui.PlaceholderDelegateConfig;
import subscriptions.RecyclerParentFactory;

/**
 * MVI view that draws FenvoLixStore.State into the list from ListBinding. Every state goes
 * to stateRenderer's observers, and scrolling is locked while a load is running.
 */
public final class ZentaTraViewImpl2 extends BaseBinder
    implements MviView {
    /**
     * Its delegatesManager is filled in the constructor before the adapter is set on the list.
     */
    public final HiddenChannelAdapter adapter;
    /**
     * The list and the scroll listener share this instance, and bind toggles its scrollEnabled
     * flag.
     */
    public final FenvoLixLayoutManager layoutManager;
    public final CompositeChannelsObserver stateRenderer;

    public ZentaTraViewImpl2(Function0 fenvoLixProperty) {
        super(fenvoLixProperty);
        // Created first because the channel and error delegates below capture them.
        OnChannelUnhide onChannelUnhide = new OnChannelUnhide(this);
        OnChannelsRefresh onRefresh = new OnChannelsRefresh(this);
        // Kotlin $default call with mask 6, so the second and third parameters take their default
        // values and the nulls passed here are ignored.
        DiffItemCallback hiddenChannelDiffCallback =
            DiffItemCallbackKt.createDiffItemCallback$default(HiddenChannelDiffCallback.INSTANCE, null, null, 6);
        this.adapter = new HiddenChannelAdapter(hiddenChannelDiffCallback);
        AdapterDelegatesManager<List<HiddenChannelItem>> delegatesManager = adapter.delegatesManager;
        // The manager checks delegates in view type order, which here is the order they are added,
        // so an item that matches two matchers gets the earlier delegate.
        delegatesManager.addDelegate(
            new DslViewBindingListAdapterDelegate(
                HiddenChannelBindingFactory.INSTANCE,
                new HiddenChannelTypeMatcher(3),
                new ChannelClickBinder(onChannelUnhide),
                RecyclerParentFactory.INSTANCE
            ));
        delegatesManager.addDelegate(
            new DslViewBindingListAdapterDelegate(
                ShimmerViewHolderFactory.INSTANCE,
                new ShimmerPredicate(3),
                NoOpCategoryBinder.INSTANCE,
                RecyclerParentFactory.INSTANCE
            ));
        delegatesManager.addDelegate(
            new DslViewBindingListAdapterDelegate<>(
                DefaultViewHolderFactory.INSTANCE,
                new HiddenErrorChannelMatcher(3),
                new ErrorDelegateBinder(onRefresh),
                RecyclerParentFactory.INSTANCE
            ));
        delegatesManager.addDelegate(
            new DslViewBindingListAdapterDelegate<>(
                CategoryViewHolderFactory.INSTANCE,
                new PagingLoadingTypeMatcher(3),
                PlaceholderDelegateConfig.INSTANCE,
                RecyclerParentFactory.INSTANCE
            ));
        delegatesManager.addDelegate(
            new DslViewBindingListAdapterDelegate<>(
                EmptyPlaceholderViewHolderFactory.INSTANCE,
                new EmptyPlaceholderPredicate(3),
                NoOpPlaceholderBinder.INSTANCE,
                RecyclerParentFactory.INSTANCE
            ));
        FenvoLixLayoutManager verticalLayoutManager = new FenvoLixLayoutManager(null, 1);
        // Starts out scrollable, and every bind then sets the flag from the state's loading value.
        verticalLayoutManager.scrollEnabled = true;
        layoutManager = verticalLayoutManager;
        // Tied to the same layout manager the list uses, and it reports through OnChannelHide back
        // to this view.
        ScrollPositionListener hiddenCategoryScrollListener =
            new ScrollPositionListener(layoutManager, new OnChannelHide(this));
        // Holds just the one loader added below, so each render reaches ChannelsStateObserver for
        // this view.
        CompositeChannelsObserver channelsObserver = new CompositeChannelsObserver();
        channelsObserver.loaders.add(new ChannelsStateObserver(this));
        stateRenderer = channelsObserver;
        ViewBinding binding = (ViewBinding) fenvoLixProperty.invoke();
        // If the supplier gives null at construction, the list gets no layout manager, listener,
        // decoration or adapter, and nothing in this class attaches them later.
        if (binding != null) {
            RecyclerView list = ((ListBinding) binding).list;
            list.setLayoutManager(layoutManager);
            list.addOnScrollListener(hiddenCategoryScrollListener);
            list.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL));
            list.setAdapter(adapter);
        }
    }

    @Override
    public final void bind(ViewBinding binding, Object model) {
        // Throws ClassCastException for any model that is not a FenvoLixStore.State.
        FenvoLixStore.State state = (FenvoLixStore.State) model;
        // Observers draw the state before the scroll flag changes, so a loading state first shows
        // its items and only then locks scrolling.
        stateRenderer.render(state);
        // Scrolling is disabled while the state is loading
        layoutManager.scrollEnabled = !state.isLoading();
    }
}
