/*
 * Passes the model's loading flag to a stream item's views: the shimmer, the viewers counter, and
 * the text, avatar and button views of both the online and offline layouts all receive the same
 * flag. It remembers the last flag and touches the views only on the first call or when the flag
 * changes.
 */
package app.dorrara;

import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import ui.holder.StreamItemBinding;

public final class LoadingStateBinder implements ViewRenderer<Model> {

    public Boolean lastLoading;
    public final StreamInfoDelegate holder;

    public LoadingStateBinder(StreamInfoDelegate holder) {
        this.holder = holder;
    }

    @Override
    public void render(Model streamInfoModel) {
        Boolean newLoading = streamInfoModel.isLoading;
        Boolean oldLoading = this.lastLoading;
        this.lastLoading = newLoading;
        // The comparison uses Intrinsics.areEqual on the boxed values, so true after true returns
        // early, while a first call with a null previous value always goes on.
        if (oldLoading != null && Intrinsics.areEqual(newLoading, oldLoading) == true) return;
        boolean loading = newLoading;
        StreamItemBinding binding = (StreamItemBinding) holder.viewProvider.get();
        if (binding == null) return;

        // Every call passes the same flag; each helper decides what loading looks like for its own
        // view.
        binding.shimmerContent.setLoading(loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.nameOnline, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.nameOffline, loading);
        ViewDisabler.setViewDisabled(binding.avatarOnline, loading);
        ViewDisabler.setViewDisabled(binding.avatarOffline, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.status, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.statusOnline, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.countSubscribers, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.countSubscribersOnline, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.time, loading);
        TextSpanUtilsKt.setTextSpanEnabled(binding.date, loading);
        binding.viewersCounter.setLoading(loading);
        ViewDisabler.setViewDisabled(binding.buttonSubscribeOffline, loading);
        ViewDisabler.setViewDisabled(binding.buttonFollowOffline, loading);
        ViewDisabler.setViewDisabled(binding.buttonFollowOnline, loading);
    }
}
