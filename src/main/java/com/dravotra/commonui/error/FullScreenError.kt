/*
 * Defines the closed set of errors a full-screen error screen can show, each giving a title
 * resource, a description and an icon drawable. It is Parcelable so a chosen error can be saved
 * and restored. Only General takes a caller-supplied description; the two objects are fixed.
 */
package com.dravotra.commonui.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

sealed class FullScreenError : Parcelable {
    abstract val title: ResourceString.Res
    abstract val description: ResourceString

    @get:DrawableRes
    abstract val iconRes: Int

    @Parcelize
    data class General(override val description: ResourceString) : FullScreenError() {
        override val title: ResourceString.Res =
            ResourceString.Res(id = R.string.full_screen_error_general_title)
        override val iconRes: Int = R.drawable.ic_full_screen_error_general
    }

    @Parcelize
    object NoInternet : FullScreenError() {
        override val title: ResourceString.Res =
            ResourceString.Res(id = R.string.full_screen_error_no_internet_title)

        override val description: ResourceString.Res =
            ResourceString.Res(id = R.string.full_screen_error_no_internet_description)

        override val iconRes: Int = R.drawable.ic_full_screen_error_no_internet
    }

    @Parcelize
    object NotFoundRecord : FullScreenError() {
        override val title: ResourceString.Res = ResourceString.Res(id = R.string.no_record)

        override val description: ResourceString.Res =
            ResourceString.Res(id = R.string.this_record_deleted)

        override val iconRes: Int = R.drawable.ic_full_screen_error_not_found_record
    }
}
