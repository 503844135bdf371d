/*
 * Shows the stream's elapsed time in the binding's time view and hides that view while offline. It
 * keeps the last StreamTimeState and redraws only on the first call or when the new state differs.
 * The state is recorded even when the host's binding is null, so a later equal state is skipped.
 */
package blog.streaminfo;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBinding;
import ui.holder.StreamInfoBinding;
import formatting.ViewFinder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewBindingKt;

public final class StreamTimeObserver implements ViewRenderer {
    public Model.StreamTimeState previousTime;
    public final StreamInfoPresenter host;

    public StreamTimeObserver(StreamInfoPresenter streamInfoPresenter) {
        this.host = streamInfoPresenter;
    }

    @Override
    public final void render(Object model) {
        Model model2 = (Model) model;
        Intrinsics.checkNotNullParameter(model2, "model");
        Model.StreamTimeState streamTimeState = this.previousTime;
        Model.StreamTimeState streamTimeState2 = model2.streamTimeState;
        // Stored before the comparison, so the next model is compared against this state whether
        // or not it was drawn.
        this.previousTime = streamTimeState2;
        if (streamTimeState == null || !Intrinsics.areEqual(streamTimeState2, streamTimeState)) {
            ViewBinding viewBindingOrNull = this.host.binding.invoke();
            if (viewBindingOrNull != null) {
                StreamInfoBinding streamInfoBinding = (StreamInfoBinding) viewBindingOrNull;
                TextView time = streamInfoBinding.time;
                Intrinsics.checkNotNullExpressionValue(time, "time");
                // 8 is GONE and 0 is VISIBLE, so the view's space is removed while offline.
                time.setVisibility(streamTimeState2.isOffline ? 8 : 0);
                // streamTime is read as milliseconds and truncated to whole seconds before
                // formatting; for example, 61500 becomes 61.
                time.setText(ViewFinder.formatTime(TimeUnit.MILLISECONDS.toSeconds(streamTimeState2.streamTime), ViewBindingKt.getContext(streamInfoBinding)));
            }
        }
    }
}
