package blog.streaminfo;

import kotlin.jvm.internal.Intrinsics;
import model.loader.ModelLoaderRegistry;
import render.Binder;

/**
 * Fans one model out to every registered binder in registration order.
 */
public final class CompositeStateBinder extends ModelLoaderRegistry<StreamInfoModel> implements Binder<StreamInfoModel> {

    @Override
    public final void bind(StreamInfoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Forward the model to every registered binder
        for (Binder loader : this.loaders) {
            loader.bind(model);
        }
    }
}
