/*
 * Passes one Model to every renderer in the binder list inherited from DiffBuilder, in list order.
 * With an empty list, render only checks the model for null.
 */
package blog.streaminfo;

import java.util.Iterator;

import com.arkivanov.mvikotlin.core.utils.DiffBuilder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeModelObserver extends DiffBuilder<Model> implements ViewRenderer<Model> {
    @Override
    public final void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator it = getBinders().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
