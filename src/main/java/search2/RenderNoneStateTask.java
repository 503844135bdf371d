/*
 * Deferred task that, when run, sets the visibility of the history section on a search binding. It
 * uses the enabled flag and the model's isHistoryClearanceEnabled captured at construction. The
 * screen, binding and model are null-checked at run time rather than in the constructor, so a null
 * only fails when the task executes.
 */
package search2;

import binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RenderNoneStateTask implements Runnable {

    public final SearchBinding binding;
    public final boolean enabled;
    public final SearchScreen owner;
    public final SearchModel model;

    public RenderNoneStateTask(SearchScreen searchScreen, SearchBinding searchViewBinding, boolean z, SearchModel searchModel) {
        this.owner = searchScreen;
        this.binding = searchViewBinding;
        this.enabled = z;
        this.model = searchModel;
    }

    @Override
    public final void run() {
        SearchScreen searchScreen = this.owner;
        Intrinsics.checkNotNullParameter(searchScreen, "this$0");
        SearchBinding searchViewBinding = this.binding;
        Intrinsics.checkNotNullParameter(searchViewBinding, "$this_renderNoneState");
        SearchModel searchModel = this.model;
        Intrinsics.checkNotNullParameter(searchModel, "$model");
        SearchScreen.setHistoryVisibility(searchViewBinding, this.enabled, searchModel.isHistoryClearanceEnabled);
    }
}
