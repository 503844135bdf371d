/*
 * Converts SearchChannels to and from a JSON object with Moshi, where the key searchBlogs holds a
 * list of StreamChannel. Reading matches each key against a prebuilt options table and decodes the
 * list through an adapter taken from the shared Moshi instance. Writing emits that one key.
 */
package live.sollevel.models.data.search

import live.sollevel.models.data.stream.StreamChannel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchChannels>() {
  /**
   * selectName returns 0 for searchBlogs and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchBlogs")
  private val searchChannelsAdapter: JsonAdapter<List<StreamChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StreamChannel::class.java),
      emptySet(), "searchChannels")

  public override fun fromJson(reader: JsonReader): SearchChannels {
    var searchChannels: List<StreamChannel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchChannels = searchChannelsAdapter.fromJson(reader) ?:
            throw unexpectedNull("searchChannels", "searchBlogs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws only here, after the whole object has been read; a repeated key keeps
    // its last value.
    return SearchChannels(
        searchChannels = searchChannels ?: throw missingProperty("searchChannels", "searchBlogs",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchChannels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchBlogs")
    searchChannelsAdapter.toJson(writer, value_.searchChannels)
    writer.endObject()
  }

  /**
   * Capacity 36 is the label's exact length: 20 + 1 + 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("SearchChannels").append(')') }
}
