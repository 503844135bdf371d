package live.sollevel.stream.domain.stream.description;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Each result replaces specific State fields and keeps the rest.
 */
public final class DescriptionReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        DescriptionStore.State state;
        DescriptionStore.State state2 = (DescriptionStore.State) obj;
        DescriptionComponent.DescriptionResult descriptionResult = (DescriptionComponent.DescriptionResult) obj2;
        Intrinsics.checkNotNullParameter(state2, "<this>");
        Intrinsics.checkNotNullParameter(descriptionResult, "result");
        if (descriptionResult instanceof DescriptionComponent.DescriptionResult.UpdateDescription) {
            // Mask 2 keeps ownerName. The flag is set to false, so a new description also ends
            // loading.
            state = DescriptionStore.State.copy$default(state2, ((DescriptionComponent.DescriptionResult.UpdateDescription) descriptionResult).description, null, false, 2);
        } else if (descriptionResult instanceof DescriptionComponent.DescriptionResult.UpdateOwnerName) {
            // Mask 5 (1 + 4) keeps description and the flag and replaces only ownerName.
            state = DescriptionStore.State.copy$default(state2, null, ((DescriptionComponent.DescriptionResult.UpdateOwnerName) descriptionResult).ownerName, false, 5);
        } else if (descriptionResult instanceof DescriptionComponent.DescriptionResult.DescriptionLoading) {
            // Mask 3 (1 + 2) keeps description and ownerName and only sets the flag to true.
            state = DescriptionStore.State.copy$default(state2, null, null, true, 3);
        } else {
            // An unknown result subtype fails here instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }
}
