/*
 * Converts DescriptionStream.Blocks to and from a JSON object holding a single blocks array. The
 * array goes through a Moshi List adapter whose elements are DescriptionCustomBlock, and the
 * Kotlin list type allows null entries. A missing blocks key or a null array throws, other keys
 * are skipped, and toJson writes the one key back.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.DescriptionStream.Blocks
import live.sollevel.models.domain.description.DescriptionCustomBlock

class DescriptionStream_BlocksJsonAdapter(moshi: Moshi): JsonAdapter<Blocks>()
{
	val options: JsonReader.Options = JsonReader.Options.of("blocks")

	/**
	 * Only the element class is given, so this adapter itself does no per-element null check.
	 */
	val blocksAdapter: JsonAdapter<List<DescriptionCustomBlock?>> = moshi.adapter(
		Types.newParameterizedType(
			MutableList::class.java,
			DescriptionCustomBlock::class.java
		), emptySet(), "blocks"
	)

	override fun toString(): String {
		return "GeneratedJsonAdapter(DescriptionStream.Blocks)"
	}

	override fun fromJson(reader: JsonReader): Blocks {
		var blocks: List<DescriptionCustomBlock?>? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			when(reader.selectName(options))
			{
				// A JSON null for the whole array is an error, even though single entries inside
				// it may be null.
				0 -> blocks = blocksAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("blocks", "blocks", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An empty array is accepted and yields an empty list; only an absent key fails here.
		return Blocks(
			blocks
				?: throw Util.missingProperty("blocks", "blocks", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Blocks?) {
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("blocks")
		blocksAdapter.toJson(writer, value.blocks)
		writer.endObject()
	}
}
