/*
 * Converts between ChatStream.Token and a JSON object with one required token string, using Moshi.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonAdapterSupport
import live.boosty.domain.stream.chat.ChatStream.Token

public class ChatStream_TokenJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Token>()
{
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val tokenAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    /**
     * A missing token key throws missingProperty after the loop, and a token key holding null
     * throws unexpectedNull inside it. Other names fall into the -1 branch and leave the result
     * unchanged. If token repeats, the last value wins.
     */
    public override fun fromJson(reader: JsonReader): Token {
        var token: String? = null
        reader.b()
        while (reader.j()) {
          when (reader.Z(options)) {
            -1 -> {
              reader.j0()
              reader.n0()
            }
            0 -> token = tokenAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("token", "token", reader)
          }
        }
        reader.g()
        return Token(
          token = token ?: throw JsonAdapterSupport.missingProperty("token", "token", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Token?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.j()
    }

    /**
     * 38 = 21 prefix + 16 for ChatStream.Token + 1 parenthesis.
     */
    public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChatStream.Token").append(')')
    }
}
