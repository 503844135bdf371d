package span

// The chat rows' image spans: drawn centred on the text line.

typealias DrawableSpan = ui.widgets.CenteredDrawableSpan

typealias BitmapSpan = ui.widgets.CenteredImageSpan

typealias AnimatedDrawableSpan = widgets.AnimatedDrawableSpan
