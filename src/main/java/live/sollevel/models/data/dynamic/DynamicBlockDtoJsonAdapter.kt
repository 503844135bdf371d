/*
 * Reads and writes DynamicBlockDto as JSON, handing each value to a Moshi adapter that is built
 * once when this adapter is created. fromJson collects values into locals. When onlyForAuthorized
 * was present, it builds the object with the primary constructor. When that key was absent, it
 * calls a reflected defaults constructor, cached in constructorRef, so that Kotlin applies the
 * default. Nested blocks go through blockListAdapter, which Moshi resolves to an adapter for this
 * same class.
 */
package live.sollevel.models.data.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DynamicBlockDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicBlockDto>() {
  /**
   * Volatile so that a constructor found on one thread is seen by the others. A race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DynamicBlockDto>? = null

  /**
   * The order here sets the indices that selectName returns, so the when branches in fromJson must
   * stay in step with it; index 5 is onlyForAuthorized.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "emptyTitle", "emptyDescription", "sourceUrl", "onlyForAuthorized", "type", "buttons",
      "blocks", "style", "expandable", "onlyForFilters", "expandUrl", "defaultLimit")

  /**
   * Shared by the required id and type; a null from it becomes an error at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Primitive boolean, so a JSON null for onlyForAuthorized is rejected in fromJson rather than
   * replaced by the default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "onlyForAuthorized")

  /**
   * Used for both buttons and onlyForFilters.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "buttons")

  /**
   * The element type is the class this adapter reads, so blocks can nest to any depth.
   */
  private val blockListAdapter: JsonAdapter<List<DynamicBlockDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DynamicBlockDto::class.java),
      emptySet(), "blocks")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "expandable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "defaultLimit")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(DynamicBlockDto)")
  }

  override fun fromJson(reader: JsonReader): DynamicBlockDto {
    var id: String? = null
    var title: String? = null
    var emptyTitle: String? = null
    var emptyDescription: String? = null
    var sourceUrl: String? = null
    // Passed unchanged on the defaults path, where the constructor ignores it while bit 5 of mask0
    // stays set.
    var onlyForAuthorized: Boolean? = false
    var type: String? = null
    var buttons: List<String>? = null
    var blocks: List<DynamicBlockDto>? = null
    var style: String? = null
    var expandable: Boolean? = null
    var onlyForFilters: List<String>? = null
    var expandUrl: String? = null
    var defaultLimit: Int? = null
    // All bits set means every parameter that has a default should use it. Only onlyForAuthorized
    // has a default, and it is tracked by bit 5 (value 32).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for a name it does not match. An unmatched
      // name is not consumed, so the -1 branch must call skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> emptyTitle = nullableStringAdapter.fromJson(reader)
        3 -> emptyDescription = nullableStringAdapter.fromJson(reader)
        4 -> sourceUrl = nullableStringAdapter.fromJson(reader)
        5 -> {
          onlyForAuthorized = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("onlyForAuthorized", "onlyForAuthorized", reader)
          // Clearing bit 5 marks onlyForAuthorized as supplied: -1 becomes 0xffffffdf.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        7 -> buttons = stringListAdapter.fromJson(reader)
        8 -> blocks = blockListAdapter.fromJson(reader)
        9 -> style = nullableStringAdapter.fromJson(reader)
        10 -> expandable = nullableBooleanAdapter.fromJson(reader)
        11 -> onlyForFilters = stringListAdapter.fromJson(reader)
        12 -> expandUrl = nullableStringAdapter.fromJson(reader)
        13 -> defaultLimit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffdf only when onlyForAuthorized was read. For example, JSON holding
    // just id and type leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xffffffdf.toInt()) {
      return DynamicBlockDto(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title,
        emptyTitle = emptyTitle,
        emptyDescription = emptyDescription,
        sourceUrl = sourceUrl,
        onlyForAuthorized = onlyForAuthorized!!,
        type = type ?: throw missingProperty("type", "type", reader),
        buttons = buttons,
        blocks = blocks,
        style = style,
        expandable = expandable,
        onlyForFilters = onlyForFilters,
        expandUrl = expandUrl,
        defaultLimit = defaultLimit
      )
    } else {
      // The defaults constructor takes the 14 properties, then the mask as an Int and a marker,
      // which is why Int and DEFAULT_CONSTRUCTOR_MARKER close the parameter list.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          DynamicBlockDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
          String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // A missing id or type throws missingProperty before anything is built. mask0 tells the
      // constructor to substitute false, and null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          title,
          emptyTitle,
          emptyDescription,
          sourceUrl,
          onlyForAuthorized,
          type ?: throw missingProperty("type", "type", reader),
          buttons,
          blocks,
          style,
          expandable,
          onlyForFilters,
          expandUrl,
          defaultLimit,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 14 properties in declaration order. Nullable properties go through adapters that
   * can write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DynamicBlockDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("emptyTitle")
    nullableStringAdapter.toJson(writer, value.emptyTitle)
    writer.name("emptyDescription")
    nullableStringAdapter.toJson(writer, value.emptyDescription)
    writer.name("sourceUrl")
    nullableStringAdapter.toJson(writer, value.sourceUrl)
    writer.name("onlyForAuthorized")
    booleanAdapter.toJson(writer, value.onlyForAuthorized)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("buttons")
    stringListAdapter.toJson(writer, value.buttons)
    writer.name("blocks")
    blockListAdapter.toJson(writer, value.blocks)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value.style)
    writer.name("expandable")
    nullableBooleanAdapter.toJson(writer, value.expandable)
    writer.name("onlyForFilters")
    stringListAdapter.toJson(writer, value.onlyForFilters)
    writer.name("expandUrl")
    nullableStringAdapter.toJson(writer, value.expandUrl)
    writer.name("defaultLimit")
    nullableIntAdapter.toJson(writer, value.defaultLimit)
    writer.endObject()
  }
}
