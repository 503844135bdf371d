/*
 * Reads and writes Feature as a JSON object with three integer keys. fromJson records which keys
 * were present in a bit mask. When all three were seen it calls the Feature constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which is looked up through
 * reflection and cached, so absent parameters take the defaults declared on Feature. toJson always
 * writes all three keys in a fixed order.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier")
public class FeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Feature>() {
  /**
   * The index of each name here is the value selectName returns, and the when branches in fromJson
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscribeMaxVersion",
      "donateMaxVersion", "channelDescriptionMaxVersion")

  /**
   * Nullable boxed adapter, shared by subscribeMaxVersion and donateMaxVersion.
   */
  private val subscribeMaxVersionAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "subscribeMaxVersion")

  /**
   * The primitive adapter returns non-null values; an explicit JSON null is rejected below.
   */
  private val channelDescriptionMaxVersionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "channelDescriptionMaxVersion")

  /**
   * Cached after the first reflective lookup; concurrent first calls may each perform the lookup
   * and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Feature>? = null

  override fun fromJson(reader: JsonReader): Feature {
    var subscribeMaxVersion: Int? = null
    var donateMaxVersion: Int? = null
    // Placeholder for the primitive slot when the key is absent; the mask bit makes Feature ignore
    // it.
    var channelDescriptionMaxVersion: Int? = 0
    // Starts with all bits set; bit n is cleared when the key at options index n is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means an unknown name; both the name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subscribeMaxVersion = subscribeMaxVersionAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          donateMaxVersion = subscribeMaxVersionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          channelDescriptionMaxVersion = channelDescriptionMaxVersionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("channelDescriptionMaxVersion",
              "channelDescriptionMaxVersion", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Equality holds only when bits 0 to 2 are all cleared. For {"donateMaxVersion":3}, only bit 1
    // is cleared, giving 0xfffffffd, so the defaults path runs with bits 0 and 2 still set.
    return if (mask0 == 0xfffffff8.toInt()) {
      Feature(
        subscribeMaxVersion = subscribeMaxVersion,
        donateMaxVersion = donateMaxVersion,
        channelDescriptionMaxVersion = channelDescriptionMaxVersion!!
      )
    } else {
      // Parameters are the three fields, then the int mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Feature> = this.constructorRef ?:
          Feature::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          subscribeMaxVersion,
          donateMaxVersion,
          channelDescriptionMaxVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Feature?) {
    // Writing a null Feature needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscribeMaxVersion")
    subscribeMaxVersionAdapter.toJson(writer, value_.subscribeMaxVersion)
    writer.name("donateMaxVersion")
    subscribeMaxVersionAdapter.toJson(writer, value_.donateMaxVersion)
    writer.name("channelDescriptionMaxVersion")
    channelDescriptionMaxVersionAdapter.toJson(writer, value_.channelDescriptionMaxVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Feature").append(')') }
}
