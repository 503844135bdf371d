/*
 * Filters mention suggestions for a drop-down backed by an ArrayAdapter. It holds a candidate list
 * that is set from outside and returns all of it whenever the trimmed text at the cursor is
 * non-empty. When results are published, it refills the adapter and reports the new count to a
 * callback.
 */
package mention.popup;

import android.widget.ArrayAdapter;
import android.widget.Filter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import reflect.cache.AnalyticsEventFactory;
import app.sollevel.support.PlayerUtils;

import java.util.List;

public final class MentionFilter extends Filter {
    public final ArrayAdapter<MentionItem> adapter;
    /**
     * Candidate list, replaced whenever new mentions arrive. It starts empty, so filtering before
     * then publishes an empty list.
     */
    public List<? extends MentionItem> items;
    public final Function1<Integer, Unit> onResult;
    public final Function0<Integer> selectionProvider;

    public MentionFilter(ArrayAdapter<MentionItem> arrayAdapter, Function1<Integer, Unit> function1, Function0<Integer> function0) {
        Intrinsics.checkNotNullParameter(arrayAdapter, "arrayAdapter");
        this.adapter = arrayAdapter;
        this.onResult = function1;
        this.selectionProvider = function0;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        String str = null;
        if (charSequence != null) {
            // The selection provider gives the cursor position, which trimSpacesAround uses
            // together with the text.
            str = PlayerUtils.trimSpacesAround(((Number) this.selectionProvider.invoke()).intValue(), charSequence);
        }
        // For null input or an empty trimmed string, values stays null and count stays 0, which
        // publishResults treats as no results.
        if (str != null && !str.isEmpty()) {
            filterResults.values = this.items;
            filterResults.count = this.items.size();
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        List listCast = null;
        Object obj = filterResults != null ? filterResults.values : null;
        if (obj instanceof List) {
            listCast = (List) obj;
        }
        // With no list or an empty one, the adapter is only invalidated; its rows and the onResult
        // callback are left as they are.
        if (listCast == null || listCast.isEmpty()) {
            this.adapter.notifyDataSetInvalidated();
            return;
        }
        // The adapter is cleared and refilled, then notified once, and the count goes to onResult;
        // for example, 3 mentions call onResult(3).
        this.adapter.clear();
        this.adapter.addAll(listCast);
        this.adapter.notifyDataSetChanged();
        this.onResult.invoke(Integer.valueOf(listCast.size()));
    }
}
