/*
 * Renders the elapsed stream time from a model as formatted text in the item's time view,
 * redrawing only when the time state differs from the one seen on the previous call.
 */
package app.dorrara;

import java.util.concurrent.TimeUnit;

import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import formatting.ViewFinder;
import extensions.ViewBindingKt;
import ui.holder.StreamItemBinding;

public final class DurationBinder implements ViewRenderer<Model> {

    /**
     * Null until the first render, so the first model is always drawn.
     */
    public Model.StreamTimeState lastTime;
    public final StreamInfoDelegate holder;

    public DurationBinder(StreamInfoDelegate holder) {
        this.holder = holder;
    }

    @Override
    public void render(Model streamInfoModel) {
        Model.StreamTimeState oldState = this.lastTime;
        Model.StreamTimeState timeState = streamInfoModel.streamTimeState;
        this.lastTime = timeState;
        if (oldState != null && Intrinsics.areEqual(timeState, oldState) == true) return;
        StreamItemBinding binding = (StreamItemBinding) holder.viewProvider.get();
        if (binding == null) return;

        // Milliseconds are cut down to whole seconds before formatting, so 90,500 ms becomes 90
        // seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeState.streamTime);
        String duration = ViewFinder.formatDuration(
                seconds,
                ViewBindingKt.getContext(binding)
        );
        binding.time.setText(duration);
    }
}
