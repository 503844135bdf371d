/*
 * Forwards each clicked Blog unchanged to the onClick function given at construction.
 */
package live.boosty.presentation.dashboard.block

import live.sollevel.models.domain.dashboard.Blog

internal class RecommendedStreamsClickHandler(
    private val onClick: Function1<Blog, Unit>,
) : Function1<Blog, Unit> {

    override fun invoke(blog: Blog) {
        onClick(blog)
    }
}
