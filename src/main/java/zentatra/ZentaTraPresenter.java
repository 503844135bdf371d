/*
 * Builds and drives the hidden-categories grid. The constructor registers four delegates on one
 * adapter: cards, an error row, a loading row and an empty placeholder. It sets up a grid layout
 * manager whose span count and span lookup depend on orientation, adds a scroll listener that
 * requests more items, and attaches all of this to the list view when the binding is present. bind
 * then passes each store state through stateListeners to update the adapter, and turns scrolling
 * off while the state is loading.
 */
package zentatra;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseBinder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import com.dravotra.commonui.list.SpaceItemDecoration;

import app.obrazo.HiddenCategoryDiffCallback;

import fenvolix.ui.EmptyPlaceholderBindingFactory;
import fenvolix.ui.EmptyPlaceholderTypeMatcher;
import fenvolix.ui.PlaceholderDelegateConfig;

import java.util.List;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import live.vkplay.profile.presentation.personalization.zentatra.tablet.TabletZentaTraViewImpl$layoutManager$1;

import app.mvi.MviView;

import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;

import app.viewbinding.CategoriesBinding;

import ui.widgets.ScrollPositionListener;
import fenvolix.ui.HiddenCategoryAdapter;
import records.RecordParentInflater;
import subscriptions.RecyclerParentFactory;

public final class ZentaTraPresenter extends BaseBinder<CategoriesBinding, ZentaTraStore.State, ZentaTraStore.ZentaTraIntent> implements MviView<ZentaTraStore.State, ZentaTraStore.ZentaTraIntent> {
    public final HiddenCategoryAdapter adapter;
    public final TabletZentaTraViewImpl$layoutManager$1 layoutManager;
    public final CompositeStateListener stateListeners;

    public ZentaTraPresenter(Function0<CategoriesBinding> binding) {
        super(binding);
        // These callbacks only store this presenter; they reach dispatchEvent later, when they are
        // invoked.
        UnhideCategoryAction unhideCategory = new UnhideCategoryAction(this);
        ClearErrorAction clearError = new ClearErrorAction(this);
        // Item identity and content checks come from HiddenCategoryDiffCallback.
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.diffItemCallback(HiddenCategoryDiffCallback.INSTANCE, null, null, 6);
        HiddenCategoryAdapter adapter = new HiddenCategoryAdapter(diffItemCallback);
        // Each delegate combines an inflate step, a type predicate, a holder setup and a parent
        // factory. The arity of 3 given to the predicates matches their three parameters.
        DslViewBindingListAdapterDelegate errorDelegate = new DslViewBindingListAdapterDelegate(ErrorBindingFactory.INSTANCE,
                new ErrorItemPredicate(3), new ErrorDelegateBinder(clearError), RecordParentInflater.INSTANCE);
        DslViewBindingListAdapterDelegate hiddenCategoryDelegate = new DslViewBindingListAdapterDelegate(HiddenCategoryBindingFactory.INSTANCE,
                new HiddenCategoryItemPredicate(3), new HiddenCategoryDelegateBinder(unhideCategory), RecordParentInflater.INSTANCE);
        AdapterDelegatesManager<List<HiddenCategoryItem>> delegatesManager = adapter.delegatesManager;
        // Registration must finish before the adapter is set on the list below; otherwise rows
        // could arrive that no delegate handles.
        delegatesManager.addDelegate(hiddenCategoryDelegate);
        delegatesManager.addDelegate(errorDelegate);
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(PagingBindingFactory.INSTANCE,
                new PagingItemPredicate(3), PagingDelegateBinder.INSTANCE, RecordParentInflater.INSTANCE));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(EmptyPlaceholderBindingFactory.INSTANCE,
                new EmptyPlaceholderTypeMatcher(3), PlaceholderDelegateConfig.INSTANCE, RecyclerParentFactory.INSTANCE));
        this.adapter = adapter;
        getContext();
        // The initial span count comes from the current orientation. Portrait gives 5 columns, so
        // 5 cards fit in a row and non-card rows span all 5; any other orientation gives 7.
        TabletZentaTraViewImpl$layoutManager$1 layoutManager = new TabletZentaTraViewImpl$layoutManager$1(getContext().getResources().getConfiguration().orientation == 1 ? 5 : 7);
        // Scrolling starts enabled; bind later sets this flag from the state's loading value.
        layoutManager.scrollEnabled = true;
        layoutManager.setSpanSizeLookup(new HiddenCategorySpanSizeLookup(this));
        this.layoutManager = layoutManager;
        // Positions reported by the scroll listener become LoadMore intents through
        // CategoryPositionAction.
        ScrollPositionListener scrollPositionListener = new ScrollPositionListener(this.layoutManager, new CategoryPositionAction(this));
        CompositeStateListener stateListener = new CompositeStateListener();
        // StateSubscriber is the only renderer added, so each state that reaches bind causes at
        // most one adapter update.
        stateListener.getBinders().add(new StateSubscriber(this));
        this.stateListeners = stateListener;
        CategoriesBinding categoriesBinding = binding.invoke();
        // When the binding supplier returns null, no list is configured here, although the adapter
        // and layout manager have still been built.
        if (categoriesBinding != null) {
            RecyclerView recyclerView = categoriesBinding.list;
            recyclerView.setLayoutManager(this.layoutManager);
            recyclerView.addOnScrollListener(scrollPositionListener);
            recyclerView.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL));
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Override // app.mvi.MviView
    public final void bind(CategoriesBinding categoriesBinding, ZentaTraStore.State state) {
        ZentaTraStore.State model = state;
        Intrinsics.checkNotNullParameter(model, "model");
        // The state goes through the listener chain first, so the adapter receives the new items
        // before the scroll flag changes.
        this.stateListeners.render(model);
        // While the state is loading, scrolling is disabled: isLoading true sets scrollEnabled to
        // false.
        this.layoutManager.scrollEnabled = !model.isLoading();
    }

    /**
     * Called after a rotation: the grid takes the span count of the new orientation (portrait 5,
     * otherwise 7), the same one HiddenCategorySpanSizeLookup gives full-width rows.
     */
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        this.layoutManager.setSpanCount(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 5 : 7);
    }
}
