/*
 * Folds each ProfileComponent.ProfileAction result into ProfileContract.State by calling
 * State.copy with a mask whose set bits keep fields; every mask includes 16, so the debug flag
 * always survives.
 */
package app.profile2;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileReducer implements Reducer {
    @Override
    public final Object reduce(Object stateValue, Object resultValue) {
        ProfileContract.State state = (ProfileContract.State) stateValue;
        ProfileComponent.ProfileAction result = (ProfileComponent.ProfileAction) resultValue;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        ProfileContract.State newState;
        if (result instanceof ProfileComponent.ProfileAction.UpdateUser) {
            // Mask 22 (16+4+2) clears bits 1 and 8, so the user is replaced and isLoading becomes
            // the passed false.
            newState = ProfileContract.State.copy(state, ((ProfileComponent.ProfileAction.UpdateUser) result).user, null, null, false, 22);
        } else if (result instanceof ProfileComponent.ProfileAction.UpdateUserOfferUrl) {
            // Mask 29 (16+8+4+1) leaves only bit 2 clear, so just the offer URL changes.
            newState = ProfileContract.State.copy(state, null, ((ProfileComponent.ProfileAction.UpdateUserOfferUrl) result).offerUrl, null, false, 29);
        } else if (result instanceof ProfileComponent.ProfileAction.UpdateIsLoading) {
            // Mask 23 (16+4+2+1) leaves only bit 8 clear, replacing isLoading.
            newState = ProfileContract.State.copy(state, null, null, null, ((ProfileComponent.ProfileAction.UpdateIsLoading) result).isLoading, 23);
        } else {
            if (!(result instanceof ProfileComponent.ProfileAction.SetStoreType)) {
                // Any other result subtype fails here instead of leaving the state unchanged.
                throw new NoWhenBranchMatchedException();
            }
            // Mask 27 (16+8+2+1) leaves only bit 4 clear; copy then rejects a null store type.
            newState = ProfileContract.State.copy(state, null, null, ((ProfileComponent.ProfileAction.SetStoreType) result).storeType, false, 27);
        }
        return newState;
    }
}
