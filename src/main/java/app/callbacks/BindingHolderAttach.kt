package app.callbacks

import ui.widgets.BindingHolder

/** Runs the holder's per-bind callback (BindingHolder.bind, under the name the records loading delegate calls). */
fun BindingHolder<*, *>.attach() = bind()
