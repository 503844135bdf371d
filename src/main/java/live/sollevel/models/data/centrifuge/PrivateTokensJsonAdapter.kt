/*
 * Converts PrivateTokens to and from a JSON object with one required field, tokens, holding an
 * array. Each element of that array is handled by the PrivateToken adapter that Moshi resolves for
 * the list type. Unknown keys are skipped, and a missing or null tokens field throws.
 */
package live.sollevel.models.data.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PrivateTokensJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateTokens>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tokens")

    /**
     * The List<PrivateToken> type is built at runtime, so Moshi returns an adapter that reads a
     * JSON array element by element.
     */
    private val tokenListAdapter: JsonAdapter<List<PrivateToken>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            PrivateToken::class.java
        ),
            setOf(), "tokens")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PrivateTokens" + ")"
    }

    override fun fromJson(reader: JsonReader): PrivateTokens {
        var tokens: List<PrivateToken>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A null tokens value throws. Unmatched keys are skipped by name and then by value.
            when (reader.selectName(options)) {
                0 -> tokens = tokenListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokens", "tokens", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty array is accepted and gives an empty list, but an object without a tokens key
        // throws here.
        return PrivateTokens(
            tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivateTokens?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokens")
        tokenListAdapter.toJson(writer, value.tokens)
        writer.endObject()
    }
}
