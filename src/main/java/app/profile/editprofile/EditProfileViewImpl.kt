package app.profile.editprofile

import android.content.res.Resources
import com.dravotra.core.strings.ResourceString

/** The edit-profile view: EditProfilePresenter renders the store state and sends its actions. */
typealias EditProfileViewImpl = EditProfilePresenter

/** The text of a resource string in the given resources. */
internal fun ResourceString.asString(resources: Resources): String = resolve(resources)
