/*
 * RecyclerView adapter that diffs smile item lists in the background and renders them through one
 * registered delegate, which handles SmileImage items.
 */
package elvovo;

import app.ui.DiffItemCallbackKt;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import subscriptions.RecyclerParentFactory;

public final class SmileItemAdapter extends AsyncListDifferDelegationAdapter<SmileItem> {

    public SmileItemAdapter() {
        // Items are matched by SmileItemsSameComparator, and SmileItemNoChangePayload supplies the
        // change payload.
        super(DiffItemCallbackKt.createDiffItemCallback$default(SmileItemsSameComparator.INSTANCE, null, SmileItemNoChangePayload.INSTANCE, 2));

        // Delegate parts, in order: binding inflater, SmileImage type check, per-holder setup and
        // RecyclerParentFactory.
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(
                SmileItemBindingInflater.INSTANCE,
                new IsSmileImage(3),
                SmileImageDelegateInitializer.INSTANCE,
                RecyclerParentFactory.INSTANCE
        ));

    }
}
