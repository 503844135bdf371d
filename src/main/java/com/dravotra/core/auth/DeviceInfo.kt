/*
 * Holds a device's id, name and OS under the device_ prefixed JSON keys; all three are required.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "device_id")
    val id: String,
    @Json(name = "device_name")
    val name: String,
    @Json(name = "device_os")
    val os: String
)
