/*
 * Inflates a TabletStreamBinding from the given inflater and parent, exactly as StreamCardInflater
 * does. The function keeps no state, so one shared INSTANCE is used.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StreamItemInflater extends Lambda<TabletStreamBinding> implements Function2<LayoutInflater, ViewGroup, TabletStreamBinding> {
    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public static final StreamItemInflater INSTANCE = new StreamItemInflater(2);

    public StreamItemInflater(int arity) {
        super(arity);
    }

    @Override
    public final TabletStreamBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup group = viewGroup;
        return TabletStreamBinding.inflate(inflater, group);
    }
}
