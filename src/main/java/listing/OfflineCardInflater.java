/*
 * Supplies the binding factory for offline blog cards: given an inflater and parent, it inflates a
 * TabletOfflineBlogBinding. The function keeps no state, so one shared INSTANCE is reused.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletOfflineBlogBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OfflineCardInflater extends Lambda<TabletOfflineBlogBinding> implements Function2<LayoutInflater, ViewGroup, TabletOfflineBlogBinding> {
    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public static final OfflineCardInflater INSTANCE = new OfflineCardInflater(2);

    public OfflineCardInflater(int arity) {
        super(arity);
    }

    @Override
    public final TabletOfflineBlogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup group = viewGroup;
        return TabletOfflineBlogBinding.inflate(inflater, group);
    }
}
