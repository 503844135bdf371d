/*
 * Reduces age-limit results: an UpdateBlog result replaces the whole state with a new State
 * holding its blog, ignoring what the old state held.
 */
package live.sollevel.stream.domain.agelimit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class AgeLimitReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        AgeLimitStore.State state = (AgeLimitStore.State) obj;
        AgeLimitComponent.AgeLimitResult ageLimitResult = (AgeLimitComponent.AgeLimitResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(ageLimitResult, "result");
        if (ageLimitResult instanceof AgeLimitComponent.AgeLimitResult.UpdateBlog) {
            return new AgeLimitStore.State(((AgeLimitComponent.AgeLimitResult.UpdateBlog) ageLimitResult).blog);
        }
        // Reached for any AgeLimitResult subclass other than UpdateBlog, so a new result type
        // needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
