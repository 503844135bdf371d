/*
 * Reduces description results into a new State copy, changing one part for each result type and
 * keeping the rest.
 */
package live.sollevel.stream.domain.stream.description;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class DescriptionReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        DescriptionStore.State state;
        DescriptionStore.State state2 = (DescriptionStore.State) obj;
        DescriptionComponent.DescriptionResult descriptionResult = (DescriptionComponent.DescriptionResult) obj2;
        Intrinsics.checkNotNullParameter(state2, "<this>");
        Intrinsics.checkNotNullParameter(descriptionResult, "result");
        if (descriptionResult instanceof DescriptionComponent.DescriptionResult.UpdateDescription) {
            // A new description also clears the loadError flag. For example, (old list, owner o,
            // true) with blocks [b] becomes ([b], o, false).
            state = state2.copy(((DescriptionComponent.DescriptionResult.UpdateDescription) descriptionResult).description, state2.getOwnerName(), false);
        } else if (descriptionResult instanceof DescriptionComponent.DescriptionResult.UpdateOwnerName) {
            state = state2.copy(state2.getDescription(), ((DescriptionComponent.DescriptionResult.UpdateOwnerName) descriptionResult).ownerName, state2.getLoadError());
        } else if (descriptionResult instanceof DescriptionComponent.DescriptionResult.DescriptionLoading) {
            // DescriptionLoading keeps the description and the owner name and sets the flag read
            // by getLoadError to true.
            state = state2.copy(state2.getDescription(), state2.getOwnerName(), true);
        } else {
            // Any other DescriptionResult subclass throws here, so a new result type needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }
}
