/*
 * Declares one method returning a Provider of MomentsViewModel instances.
 */
package app.components

import moments.MomentsViewModel
import javax.inject.Provider

interface ComponentProvider {
    fun provider(): Provider<MomentsViewModel>
}
