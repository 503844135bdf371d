package inject

import live.vkplay.models.presentation.args.RestreamInfoArgs

/**
 * Builds the restream info sheet's component for the given args; the sheet reads its binder from it.
 */
interface RestreamInfoComponentFactory {
    fun create(args: RestreamInfoArgs): Any
}
