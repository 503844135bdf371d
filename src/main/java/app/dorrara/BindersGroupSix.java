package app.dorrara;

import blog.streaminfo.Model;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import com.arkivanov.mvikotlin.core.utils.DiffBuilder;

public final class BindersGroupSix extends DiffBuilder<Model> implements ViewRenderer<Model> {
    public final java.util.ArrayList<ViewRenderer<Model>> binders = getBinders();

    @Override
    public void render(Model streamInfoModel) {
        // Passes each model to every binder in binders, in their iteration order.
        for (ViewRenderer<Model> binder : getBinders()) {
            binder.render(streamInfoModel);
        }
    }
}
