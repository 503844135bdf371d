/*
 * Reduces stream-personalization results by returning the incoming state object unchanged, so no
 * result alters state. Both arguments are first cast to their store types and checked, so a null
 * argument throws.
 */
package live.sollevel.profile.domain.personalization.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class StreamPersonalizationReducer implements Reducer {
    @Override
    public final Object reduce(Object rawState, Object rawResult) {
        StreamPersonalizationStore.State state = (StreamPersonalizationStore.State) rawState;
        StreamPersonalizationStoreHost.StreamPersonalizationResult result = (StreamPersonalizationStoreHost.StreamPersonalizationResult) rawResult;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        return state;
    }
}
