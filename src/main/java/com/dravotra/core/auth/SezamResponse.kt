/*
 * A generic wrapper that carries a single payload under the key data.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SezamResponse<T>(
  val data: T
)
