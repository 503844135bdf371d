package live.boosty.presentation.dashboard.oftenstream

import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.dashboard.DashboardItemFactory
import xb.d_2

class OftenStreamsAdapter(
    onClick: (Blog) -> Unit,
    onStreamMoreClick: (Blog) -> Unit
) : d_2<Blog>(DashboardItemFactory.create()) {

    init {
        // The delegate reports clicks by index, resolved here to a Blog before onClick runs.
        d.a(
            oftenStreamDelegate(
                onClick = { onClick(e.f[it]) },
                onStreamMoreClick = onStreamMoreClick
            )
        )
    }
}
