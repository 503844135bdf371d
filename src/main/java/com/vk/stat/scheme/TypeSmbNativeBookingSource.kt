package com.vk.stat.scheme

/**
 * Type of the "source" field in the booking event items.
 */
public enum class TypeSmbNativeBookingSource {
  @t9.b("record")
  RECORD,
  @t9.b("repeat_record")
  REPEAT_RECORD,
}
