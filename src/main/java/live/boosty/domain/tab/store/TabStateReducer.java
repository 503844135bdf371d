/*
 * Computes the next tab state from a result. An UpdateAvatar result yields a new State that holds
 * only its avatar URL and ignores the previous state. Any other result throws
 * NoWhenBranchMatchedException.
 */
package live.boosty.domain.tab.store;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TabStateReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        TabStore.State state = (TabStore.State) obj;
        TabStore.TabResult tabResult = (TabStore.TabResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(tabResult, "result");
        if (tabResult instanceof TabStore.TabResult.UpdateAvatar) {
            return new TabStore.State(((TabStore.TabResult.UpdateAvatar) tabResult).getAvatarUrl());
        }
        throw new NoWhenBranchMatchedException();
    }
}
