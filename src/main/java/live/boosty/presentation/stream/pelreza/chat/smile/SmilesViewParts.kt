package live.boosty.presentation.stream.pelreza.chat.smile

import app.smile.adapter.SmileAdapter as SmileListAdapter
import app.smile.adapter.SmilesStateDispatcher

// The smiles delegate's parts under the names it builds them by; each is the Java twin its copy
// (app.smile.adapter.SmilesViewDelegate) builds.

/** Sends the first visible smile position as the list scrolls. */
internal typealias SmilesListScrollListener = app.smile.adapter.ScrollPositionListener

/** Keeps the category strip's horizontal drags from the parent. */
typealias NavigationCategoriesTouchListener = app.smile.adapter.ScrollInterceptListener

/** Hands each smiles state to its listeners. */
typealias SmilesListenerHolder = SmilesStateDispatcher

/** Puts a changed smile list into the grid's adapter. */
typealias SmilesDelegateListener = app.smile.adapter.SmilesStateObserver

val SmilesListenerHolder.listeners get() = renderers

val SmileListAdapter.currentList: List<SmileItem> get() = items
