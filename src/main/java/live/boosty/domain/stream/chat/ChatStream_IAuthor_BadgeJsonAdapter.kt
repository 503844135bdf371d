/*
 * Converts between ChatStream.IAuthor.Badge and a JSON object holding an optional mediumUrl, using
 * Moshi.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import live.boosty.domain.stream.chat.ChatStream.IAuthor.Badge

public class ChatStream_IAuthor_BadgeJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mediumUrl")

  private val mediumUrlAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "mediumUrl")

    /**
     * Every key is optional. An empty object, or one holding only unlisted names, gives
     * Badge(mediumUrl = null), and an explicit null is kept as null.
     */
    public override fun fromJson(reader: JsonReader): Badge {
        var mediumUrl: String? = null
        reader.b()
        while (reader.j()) {
          when (reader.Z(options)) {
            -1 -> {
              reader.j0()
              reader.n0()
            }
            0 -> mediumUrl = mediumUrlAdapter.fromJson(reader)
          }
        }
        reader.g()
        return Badge(
            mediumUrl = mediumUrl
        )
    }

    /**
     * The single mediumUrl property goes through the nullable String adapter whatever its value.
     */
    public override fun toJson(writer: JsonWriter, value_: Badge?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("mediumUrl")
        mediumUrlAdapter.toJson(writer, value_.mediumUrl)
        writer.j()
    }

    /**
     * 46 = 21 prefix + 24 type name + 1 parenthesis.
     */
    public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChatStream.IAuthor.Badge").append(')')
    }
}
