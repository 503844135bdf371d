/*
 * Supplies the binding factory for stream tiles: given an inflater and parent, it inflates a
 * TabletStreamBinding. The function keeps no state, so one shared INSTANCE serves every call.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StreamCardInflater extends Lambda<TabletStreamBinding> implements Function2<LayoutInflater, ViewGroup, TabletStreamBinding> {
    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public static final StreamCardInflater INSTANCE = new StreamCardInflater(2);

    public StreamCardInflater(int arity) {
        super(arity);
    }

    @Override
    public final TabletStreamBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup group = viewGroup;
        return TabletStreamBinding.inflate(inflater, group);
    }
}
