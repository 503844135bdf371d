package subscription.listing;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.presentation.subscriptionlisting.SubscriptionListingViewImpl$layoutManager$1;

public final class SubscriptionListingView extends o6.b_2 implements m6.j_2 {
    /**
     * Each handler turns a tap on one block type into a store action.
     */
    public final cm.b_2 listAdapter = new cm.b_2(null, new StreamBlockHandler(this), new OfflineBlockHandler(this), new RecordBlockHandler(this), new CategoryBlockHandler(this), new BlogBlockHandler(this));
    public final CompositeStateConsumer stateConsumer;

    public SubscriptionListingView(ListingBindingProperty bindingProperty) {
        super(bindingProperty);
        k();
        // Three spans, which ListingSpanSizeLookup relies on for its full-width rows.
        GridLayoutManager gridLayoutManager = new SubscriptionListingViewImpl$layoutManager$1(3);
        gridLayoutManager.K = new ListingSpanSizeLookup(this);
        CompositeStateConsumer compositeStateConsumer = new CompositeStateConsumer();
        compositeStateConsumer.a.add(new ListingStateConsumer(this));
        this.stateConsumer = compositeStateConsumer;
        androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) bindingProperty.E();
        // Without a binding, the list gets no adapter or layout manager.
        if (binding != null) {
            v6.g_2 refreshListBinding = (v6.g_2) binding;
            // Both controls are switched off once at setup.
            refreshListBinding.d.setEnabled(false);
            refreshListBinding.e.setLoading(false);
            RecyclerView recyclerView = refreshListBinding.c;
            recyclerView.setAdapter(this.listAdapter);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public final void l(androidx.viewbinding.ViewBinding binding, Object o) {
        SubscriptionListingStore.State state2 = (SubscriptionListingStore.State) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "model");
        androidx.viewbinding.ViewBinding currentBinding = this.a_6.e();
        // The title is set only while a binding exists, but the state reaches the consumers either
        // way.
        if (currentBinding != null) {
            v6.g_2 refreshListBinding3 = (v6.g_2) currentBinding;
            String string = k().getString(state2.toolbarTitleRes);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            refreshListBinding3.f.setTitle(string);
        }
        this.stateConsumer.e(state2);
    }
}
