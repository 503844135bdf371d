package blog.streaminfo;

import java.util.Iterator;

import model.loader.a_2;
import k7.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each model to every inherited observer in iteration order. A null model throws before any
 * observer is called.
 */
public final class CompositeModelObserverSecond extends a_2<StreamInfoModel> implements c_2 {
    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator it = this.a.iterator();
        while (it.hasNext()) {
            ((c_2) it.next()).e(model);
        }
    }
}
