package r2

/** Marks a range of a chat row's text (the author's name, a mention, a text block). */
typealias MessageTextSpan = app.ui.effects.EmptyMarkerSpan
