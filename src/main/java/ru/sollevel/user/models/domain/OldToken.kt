package ru.sollevel.user.models.domain

import markers.LegacyModel

import T9.j_2
import T9.m_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.LocalDateTime

/**
 * The Parcelize plugin generates the Parcel code, covering all three constructor properties.
 */
@Parcelize
@m_2(generateAdapter = true)
@LegacyModel
data class OldToken(
    @j_2(name = "accessToken")
    val accessToken: String,
    @j_2(name = "refreshToken")
    val refreshToken: String,
    @j_2(name = "validUntil")
    val validUntil: LocalDateTime
) : Parcelable
