/*
 * Turns a click on a recording block into an OpenRecordStreamClick intent carrying that record and
 * dispatches it through the listing view, which wires this action into its adapter.
 */
package app.altavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class RecordClickAction extends Lambda implements Function1 {
    public final ListingView view;

    public RecordClickAction(ListingView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingBlock.RecordItem recordItem = (ListingBlock.RecordItem) obj;
        ListingStore.Intent.OpenRecordStreamClick intent = new ListingStore.Intent.OpenRecordStreamClick(recordItem.record);
        this.view.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
