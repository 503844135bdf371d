/*
 * Deferred task that sets the visibility of the popular section on a search binding from the
 * enabled flag captured at construction. The screen and binding are null-checked only when the
 * task runs, so a null passed in fails at that point.
 */
package search2;

import binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResetTask implements Runnable {

    public final SearchBinding binding;
    public final boolean enabled;
    public final SearchScreen owner;

    public ResetTask(SearchScreen searchScreen, SearchBinding searchViewBinding, boolean z) {
        this.owner = searchScreen;
        this.binding = searchViewBinding;
        this.enabled = z;
    }

    @Override
    public final void run() {
        SearchScreen searchScreen = this.owner;
        Intrinsics.checkNotNullParameter(searchScreen, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$this_renderNoneState");
        SearchScreen.setPopularVisibility(this.binding, this.enabled);
    }
}
