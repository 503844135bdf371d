/*
 * Declares one getter whose result is typed a_2 of FollowingBottomSheetViewModel.
 */
package app.di2

import ch.a_2
import lanrarex.FollowingBottomSheetViewModel

interface Provider {
    fun getProvider(): a_2<FollowingBottomSheetViewModel>
}
