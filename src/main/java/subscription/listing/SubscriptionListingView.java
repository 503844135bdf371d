/*
 * Binds subscription listing state to a refresh-list screen laid out as a three-column grid, fed
 * by a ListingAdapter whose five click callbacks turn clicks into store actions. bind sets the
 * toolbar title from the state's string resource, then forwards the state to a dispatcher to which
 * the constructor adds ListingStateConsumer, which pushes changed block lists into the adapter.
 * The constructor sets up the list only if the binding already exists when it runs.
 */
package subscription.listing;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.presentation.subscriptionlisting.SubscriptionListingLayoutManager;
import app.listing.tv.ListingStateDispatcher;

public final class SubscriptionListingView extends app.ui2.BaseBinder implements app.mvi.MviView {
    /**
     * Callbacks are passed in the order stream, offline, record, category, blog after a null first
     * argument, and must stay in the adapter's parameter order.
     */
    public final listing.ListingAdapter listAdapter = new listing.ListingAdapter(null, new StreamBlockHandler(this), new OfflineBlockHandler(this), new RecordBlockHandler(this), new CategoryBlockHandler(this), new BlogBlockHandler(this));
    public final ListingStateDispatcher stateConsumer;

    public SubscriptionListingView(kotlin.jvm.functions.Function0 bindingProperty) {
        super(bindingProperty);
        getContext();
        // Three spans per row; ListingSpanSizeLookup gives category blocks one span, so three
        // categories share a row while other blocks fill a whole row.
        GridLayoutManager gridLayoutManager = new SubscriptionListingLayoutManager(3);
        gridLayoutManager.setSpanSizeLookup(new ListingSpanSizeLookup(this));
        ListingStateDispatcher compositeStateConsumer = new ListingStateDispatcher();
        compositeStateConsumer.getBinders().add(new ListingStateConsumer(this));
        this.stateConsumer = compositeStateConsumer;
        androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) bindingProperty.invoke();
        // If the binding is null here, refresh, shimmer, adapter and layout manager are all left
        // unset.
        if (binding != null) {
            app.binding.RefreshListScreenBinding refreshListBinding = (app.binding.RefreshListScreenBinding) binding;
            // Pull-to-refresh and the shimmer placeholder are switched off for this screen.
            refreshListBinding.refresh.setEnabled(false);
            refreshListBinding.shimmer.setLoading(false);
            RecyclerView recyclerView = refreshListBinding.list;
            recyclerView.setAdapter(this.listAdapter);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding binding, Object o) {
        SubscriptionListingStore.State state2 = (SubscriptionListingStore.State) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "model");
        androidx.viewbinding.ViewBinding currentBinding = (androidx.viewbinding.ViewBinding) this.binding.invoke();
        if (currentBinding != null) {
            app.binding.RefreshListScreenBinding refreshListBinding = (app.binding.RefreshListScreenBinding) currentBinding;
            // toolbarTitleRes is a string resource id resolved through this binder's context.
            String title = getContext().getString(state2.toolbarTitleRes);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            refreshListBinding.toolbar.setTitle(title);
        }
        // Called whether or not a binding exists; only the title update depends on it.
        this.stateConsumer.render(state2);
    }
}
