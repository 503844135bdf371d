/*
 * Binds the subscription listing screen. In the constructor it wires the adapter, with five click
 * handlers that dispatch store actions back through this presenter, into a grid RecyclerView. On
 * each bind it sets the toolbar title and forwards the state through a dispatcher to a
 * ListingStateListener, which updates the adapter's items.
 */
package app.listing3;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.RefreshListScreenBinding;
import app.mvi.MviView;
import app.ui2.BaseBinder;
import blocks.BlockType;
import androidx.viewbinding.ViewBinding;
import listing.ListingAdapter;
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.sollevel.records.presentation.tablet.TabletRecordsLayoutManager;
import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListingPresenter extends BaseBinder implements MviView {
    /**
     * A field initializer, so it runs before the constructor body, and the adapter exists when the
     * constructor attaches it to the list. The handlers receive this presenter.
     */
    public final ListingAdapter adapter = new ListingAdapter(null, new StreamClickHandler(this), new OfflineClickHandler(this), new RecordItemClickHandler(this), new CategoryClickHandler(this), new BlogClickHandler(this));
    public final ListingStateDispatcher actionsDispatcher;

    public SubscriptionListingPresenter(kotlin.reflect.KProperty0 bindingProperty, SubscriptionListingSource subscriptionListingSource) {
        super(bindingProperty);
        getContext();
        BlockType blockType = BlockType.LIVE;
        // Example: a source whose title resource is subscriptions_offline_title gets 4 columns;
        // any other source gets 2.
        int columns = subscriptionListingSource.getTitleRes() == R.string.subscriptions_offline_title ? 4 : 2;
        TabletRecordsLayoutManager layoutManager = new TabletRecordsLayoutManager(getContext(), columns);
        layoutManager.scrollEnabled = true;
        ListingStateDispatcher dispatcher = new ListingStateDispatcher();
        // Only one listener is registered, so each state passed to the dispatcher reaches
        // ListingStateListener alone.
        dispatcher.loaders.add(new ListingStateListener(this));
        this.actionsDispatcher = dispatcher;
        ViewBinding viewBinding = (ViewBinding) bindingProperty.get();
        // When the binding is null at construction, the list gets neither adapter nor layout
        // manager. Nothing in this class attaches them later.
        if (viewBinding != null) {
            RefreshListScreenBinding refreshListScreenBinding = (RefreshListScreenBinding) viewBinding;
            // Pull-to-refresh is switched off and the shimmer is stopped, so the list shows
            // directly.
            refreshListScreenBinding.refresh.setEnabled(false);
            refreshListScreenBinding.shimmer.setLoading(false);
            RecyclerView recyclerView = refreshListScreenBinding.list;
            recyclerView.setAdapter(this.adapter);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        SubscriptionListingStore.State state = (SubscriptionListingStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "model");
        // The viewBinding parameter is not used; the binding is read again from this.binding. A
        // null binding skips the title update only.
        ViewBinding currentBinding = (ViewBinding) this.binding.invoke();
        if (currentBinding != null) {
            RefreshListScreenBinding refreshListScreenBinding = (RefreshListScreenBinding) currentBinding;
            // getString throws Resources.NotFoundException if toolbarTitleRes is not a valid
            // string resource.
            String string = getContext().getString(state.toolbarTitleRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            refreshListScreenBinding.toolbar.setTitle(string);
        }
        // Runs even when the binding is null, so the listener still records the new blocks.
        this.actionsDispatcher.onStateChanged(state);
    }
}
