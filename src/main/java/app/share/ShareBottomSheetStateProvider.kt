/*
 * Exposes an injected Provider that supplies ShareBottomSheetPresenter instances on demand.
 */
package app.share

import javax.inject.Provider
import live.sollevel.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetPresenter

interface ShareBottomSheetStateProvider {

    val state: Provider<ShareBottomSheetPresenter>
}
