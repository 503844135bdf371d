package options

import javax.inject.Provider
import lanrarex.FollowingBottomSheetViewModel

/**
 * Supplies the following sheet's view models through get().
 */
interface OptionsProvider {

    fun viewModelProvider(): Provider<FollowingBottomSheetViewModel>
}
