/*
 * Enumerates the two booking sources that Moshi writes as "record" and "repeat_record".
 */
package com.vk.stat.scheme

public enum class TypeSmbNativeBookingSource {
  @com.squareup.moshi.Json(name = "record")
  RECORD,
  @com.squareup.moshi.Json(name = "repeat_record")
  REPEAT_RECORD,
}
