/*
 * Maps MediaDataElem to and from JSON by handing the nested text and mention objects to adapters
 * taken from the given Moshi instance. Both fields are optional, so fromJson never throws for a
 * missing key; an absent key leaves its field null.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaDataElemJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDataElem>() {

    private val options = JsonReader.Options.of("text", "mention")

    /**
     * Both nested adapters are requested once at construction and reused on every read and write.
     */
    private val textAdapter: JsonAdapter<MediaDataElemText?> =
        moshi.adapter(MediaDataElemText::class.java, emptySet(), "text")
    private val mentionAdapter: JsonAdapter<MediaDataElemMention?> =
        moshi.adapter(MediaDataElemMention::class.java, emptySet(), "mention")

    override fun fromJson(reader: JsonReader): MediaDataElem {
        reader.beginObject()
        var text: MediaDataElemText? = null
        var mention: MediaDataElemMention? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves its field null, so {} parses to MediaDataElem(null, null).
                0 -> text = textAdapter.fromJson(reader)
                1 -> mention = mentionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MediaDataElem(
            text = text,
            mention = mention,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaDataElem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are written in the fixed order text, mention whatever their values; how a null
        // value appears is left to the nested adapter and the writer.
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("mention")
        mentionAdapter.toJson(writer, value_.mention)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaDataElem)"
}
