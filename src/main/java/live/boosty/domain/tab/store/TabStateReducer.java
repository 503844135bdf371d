package live.boosty.domain.tab.store;

import com.google.android.gms.internal.cast.k9_2;
import rh.j_2;

/**
 * Builds the next tab state from a result.
 */
public final class TabStateReducer implements i7.c_2 {
    @Override
    public final Object a(Object obj, Object obj2) {
        TabStore.State state = (TabStore.State) obj;
        TabStore.TabResult tabResult = (TabStore.TabResult) obj2;
        j_2.f(state, "<this>");
        j_2.f(tabResult, "result");
        if (tabResult instanceof TabStore.TabResult.UpdateAvatar) {
            // The new state holds only the avatar URL, which may be null.
            return new TabStore.State(((TabStore.TabResult.UpdateAvatar) tabResult).avatarUrl);
        }
        // Any result other than UpdateAvatar throws.
        throw new k9_2();
    }
}
