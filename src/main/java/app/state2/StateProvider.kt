/*
 * Declares access to MainNewsBottomSheetViewModel through a javax.inject Provider.
 */
package app.state2

import javax.inject.Provider
import mainnews.MainNewsBottomSheetViewModel

interface StateProvider {

    val state: Provider<MainNewsBottomSheetViewModel>
}
