/*
 * Declares a Provider of EditProfileViewModel for implementers to expose.
 */
package provider

import app.profile.editprofile.EditProfileViewModel
import javax.inject.Provider

interface ViewModelHolder {

    val viewModelProvider: Provider<EditProfileViewModel>
}
