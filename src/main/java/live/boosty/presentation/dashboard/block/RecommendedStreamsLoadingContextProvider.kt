package live.boosty.presentation.dashboard.block

import android.content.Context
import yb.a_2

class RecommendedStreamsLoadingContextProvider(
    private val holder: a_2<*, *>,
) : Function0<Context?> {

    /**
     * Nullable: whatever holder.d() returns is passed through unchanged.
     */
    override fun invoke(): Context? {
        return holder.d()
    }
}
