/*
 * Shows dashboard categories in a list whose differences are computed off the main thread. Each
 * category row is drawn by a view-binding delegate whose click action records the click and then
 * calls the listener passed to the constructor. A placeholder delegate is registered after it, so
 * placeholder items share the adapter with content rows.
 */
package dashboard;

import app.adapter.DelegateItems;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.delegates.ViewersDelegateFactory;
import app.ui.DiffItemCallbackKt;

import dashboard.categories.PlaceholderDelegateFactoryKt;
import dashboard.delegates.CategoryAdapterDelegate;
import dashboard.delegates.CategoryBindingFactory;
import dashboard.delegates.CategoryBindingInflater;
import dashboard.delegates.CategoryContentCheck;
import dashboard.delegates.ParentViewMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoriesAdapter extends AsyncListDifferDelegationAdapter<CategoryDashboardItem> {
    public CategoriesAdapter(Function1<? super DashboardCategory, Unit> function1) {
        // Two items count as the same entry when their classes match, as
        // CategoryItemTypeComparator decides.
        super(DiffItemCallbackKt.diffItemCallback(CategoryItemTypeComparator.instance, null, null, 6));
        DelegateItems<List<CategoryDashboardItem>> delegateItems = this.delegates;
        CategoryClickAction categoryClickAction = new CategoryClickAction(function1);
        CategoryBindingInflater categoryBindingInflater = CategoryBindingInflater.INSTANCE;
        CategoryBindingFactory categoryBindingFactory = CategoryBindingFactory.FACTORY;
        CategoryAdapterDelegate categoryAdapterDelegate = new CategoryAdapterDelegate(categoryClickAction);
        CategoryContentCheck categoryContentCheck = new CategoryContentCheck(3);
        ParentViewMapper parentViewMapper = ParentViewMapper.INSTANCE;
        // The category delegate is registered first and the placeholder delegate after it, and
        // each item is drawn by whichever delegate claims its type.
        delegateItems.addDelegate(new ViewersDelegateFactory(categoryBindingInflater, categoryContentCheck, categoryAdapterDelegate, parentViewMapper));
        delegateItems.addDelegate(PlaceholderDelegateFactoryKt.create());
    }
}
