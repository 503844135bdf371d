/*
 * Forwards each non-null model to every renderer that was added to the binder list, in the order
 * they were added.
 */
package app.channel.fragment;

import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDelegateList extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<Model> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        for (com.arkivanov.mvikotlin.core.view.ViewRenderer renderer : getBinders()) {
            renderer.render(obj);
        }
    }
}
