/*
 * Holds three frontend flags, parcelable for passing between Android components and mapped to JSON
 * by FrontendFlagsDtoJsonAdapter. Two flags default to false; isVKLinkPopupShowed has no default.
 */
package ru.sollevel.user.models.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FrontendFlagsDto(
    @Json(name = "canViewAdultContent") val canViewAdultContent: Boolean = false,
    @Json(name = "isVKLinkPopupShowed") val isVKLinkPopupShowed: Boolean?,
    @Json(name = "hideAdditionalVotePaidWarning") val hideAdditionalVotePaidWarning: Boolean = false
) : Parcelable
