/*
 * Fans one Model out to each ViewRenderer held in the inherited loaders collection, in its
 * iteration order, so several binders can be attached as a single renderer.
 */
package blog.streaminfo;

import kotlin.jvm.internal.Intrinsics;
import model.loader.ModelLoaderRegistry;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

public final class CompositeStateBinder extends ModelLoaderRegistry<Model> implements ViewRenderer<Model> {

    @Override
    public final void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Forward the model to every registered binder
        for (Object loader : this.loaders) {
            ((ViewRenderer) loader).render(model);
        }
    }
}
