/*
 * View binder for the TV subscription listing: the constructor wires a DiffBuilder-based
 * dispatcher to a ListingStateRenderer and, when a binding exists, sets up toolbar, refresh and
 * grid. bind forwards each SubscriptionListingStore.State to that dispatcher, then stops the
 * shimmer and sets the toolbar title. Clicks on stream, record, category and offline items go
 * through handler classes that call dispatchEvent with a matching SubscriptionListingStore.Action.
 */
package app.listing.tv;

import androidx.leanback.widget.VerticalGridView;

import app.binding.EmptyResultsBinding;
import app.mvi.MviView;
import com.dravotra.commonui.list.SpaceItemDecoration;
import app.ui2.BaseBinder;

import listing2.ListingAdapter;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.vkplay.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class AltaViaPresenter extends BaseBinder implements MviView {
    /**
     * The first adapter argument is null; the four click handlers and the FocusRequester each keep
     * a reference to this presenter.
     */
    public final ListingAdapter listingAdapterHolder = new ListingAdapter(null, new StreamClickHandler(this), new RecordClickHandler(this), new CategoryClickHandler(this), new OfflineClickHandler(this), new FocusRequester(this));

    public final ListingStateDispatcher listingStateDispatcher;

    @Override
    public final void bind(ViewBinding viewBinding, Object object) {
        EmptyResultsBinding emptyResultsBinding = (EmptyResultsBinding)viewBinding;
        SubscriptionListingStore.State state = (SubscriptionListingStore.State)object;
        Intrinsics.checkNotNullParameter(state, "model");
        (this.listingStateDispatcher).render(state);
        emptyResultsBinding.shimmer.setLoading(false);
        // toolbarTitleRes is a string resource id, resolved against the current context on every
        // bind.
        String title = getContext().getString(state.toolbarTitleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        emptyResultsBinding.toolbar.setTitle(title);
    }

    public AltaViaPresenter(kotlin.jvm.functions.Function0 bootstrapper) {
        super(bootstrapper);
        ListingStateDispatcher stateDispatcher = new ListingStateDispatcher();
        stateDispatcher.getBinders().add(new ListingStateRenderer(this));
        this.listingStateDispatcher = stateDispatcher;
        ViewBinding viewBinding = (ViewBinding) bootstrapper.invoke();
        EmptyResultsBinding emptyResultsBinding = (viewBinding != null) ? (EmptyResultsBinding)viewBinding : null;
        // A null binding skips all view setup below.
        if (emptyResultsBinding != null) {
            // Posted, so it runs after the immediate gridView.requestFocus below; the toolbar's
            // focus request comes last.
            emptyResultsBinding.toolbar.post(() -> emptyResultsBinding.toolbar.requestFocus());
            emptyResultsBinding.refresh.setEnabled(false);
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL, R.dimen.tv_margin);
            VerticalGridView gridView = emptyResultsBinding.grid;
            gridView.addItemDecoration(itemDecoration);
            gridView.setAdapter(this.listingAdapterHolder);
            // Starts with one column; ListingStateRenderer resets the count to 3, 6 or 8 once
            // blocks arrive.
            gridView.setNumColumns(1);
            gridView.setColumnWidth(-2);
            gridView.requestFocus();
        }
    }
}
