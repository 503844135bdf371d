package app.dorrara;

import blog.streaminfo.StreamInfoModel;
import app.binding.ModelBinder;
import model.loader.ModelLoaderRegistry;

public final class BindersGroupTwo extends ModelLoaderRegistry<StreamInfoModel> implements ModelBinder<StreamInfoModel> {

    @Override
    public void bind(StreamInfoModel streamInfoModel) {
        // Passes each model to every binder in loaders, in their iteration order.
        for (ModelBinder<StreamInfoModel> binder : loaders) {
            binder.bind(streamInfoModel);
        }
    }
}
