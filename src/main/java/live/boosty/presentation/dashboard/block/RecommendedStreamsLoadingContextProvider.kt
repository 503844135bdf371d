/*
 * Supplies the holder's context each time it is asked, so the DSL reads it at call time instead of
 * capturing it once.
 */
package live.boosty.presentation.dashboard.block

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class RecommendedStreamsLoadingContextProvider(
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
) : Function0<Context?> {

    /**
     * Nullable: whatever holder.context returns is passed through unchanged.
     */
    override fun invoke(): Context? {
        return holder.context
    }
}
