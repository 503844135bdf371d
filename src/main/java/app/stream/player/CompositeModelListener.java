package app.stream.player;

import java.util.Iterator;

import app.stream.handlers.StreamScreenModel;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeModelListener extends j7.a_2<StreamScreenModel> implements k7.c_2 {

    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Every listener gets the same model in iteration order; one that throws stops the
        // listeners after it.
        Iterator<k7.c_2<StreamScreenModel>> it = this.a.iterator();

        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
