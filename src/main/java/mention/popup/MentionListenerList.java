/*
 * Passes a ready model to every registered listener in the loaders collection, in iteration order.
 * A null model is rejected before any listener runs.
 */
package mention.popup;

import app.mentions.MentionItemsProvider;
import kotlin.jvm.internal.Intrinsics;
import model.loader.ModelListener;
import model.loader.ModelLoaderRegistry;

import java.util.Iterator;

public final class MentionListenerList extends ModelLoaderRegistry<MentionItemsProvider> implements ModelListener {
    @Override
    public final void onModelReady(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator it = this.loaders.iterator();
        while (it.hasNext()) {
            ((ModelListener) it.next()).onModelReady(obj);
        }
    }
}
