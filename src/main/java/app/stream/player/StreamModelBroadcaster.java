package app.stream.player;

import kotlin.jvm.internal.Intrinsics;
import app.stream.handlers.StreamScreenModel;
import java.util.Iterator;

public final class StreamModelBroadcaster extends j7.a_2<StreamScreenModel> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Forwards the model to each listener the iterator yields, in order.
        Iterator<k7.c_2<StreamScreenModel>> it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
