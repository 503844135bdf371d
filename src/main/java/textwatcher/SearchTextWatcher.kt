package textwatcher

/** Sends the smile search text on each change: the distinct-text watcher the search screens use. */
typealias SearchTextWatcher = ui.widgets.DistinctTextWatcher
