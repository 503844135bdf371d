/*
 * Converts UserLinkDto by passing the whole "links" array to a List<Link> adapter from Moshi,
 * which reads each element with Moshi's Link adapter. Any other key is skipped, and an absent
 * "links" leaves the list null.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UserLinkDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserLinkDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  /**
   * Built from a parameterized List<Link> type, because List::class.java alone loses the element
   * type.
   */
  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
      "links")

  public override fun fromJson(reader: JsonReader): UserLinkDto {
    reader.beginObject()
    var links: List<Link>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An exception from any element, such as a Link without an id, aborts the whole read.
        0 -> links = nullableListOfLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserLinkDto(
        links = links,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserLinkDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value.links)
    writer.endObject()
  }

  /**
   * Capacity 33 is 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserLinkDto").append(')') }
}
