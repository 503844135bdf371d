/*
 * Converts UserFlag.Flags to and from a JSON object of the form {"flags": {...}}. It hands the
 * inner object to the Moshi adapter for UserFlags. fromJson skips unknown keys and throws if flags
 * is null or missing, while toJson refuses a null Flags.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFlag_FlagsJsonAdapter(moshi: Moshi): JsonAdapter<UserFlag.Flags?>()
{
	val options: JsonReader.Options = JsonReader.Options.of("flags")

	/**
	 * The inner object is decoded by whatever adapter Moshi resolves for UserFlags, so that
	 * adapter's own rules apply to its keys.
	 */
	val flagsAdapter: JsonAdapter<UserFlag.UserFlags?> = moshi.adapter(UserFlag.UserFlags::class.java, emptySet(), "flags")

	override fun toString(): String {
		return "GeneratedJsonAdapter(UserFlag.Flags)"
	}

	override fun fromJson(reader: JsonReader): UserFlag.Flags? {
		var flags: UserFlag.UserFlags? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			when(reader.selectName(options))
			{
				// A repeated flags key keeps the last object read.
				0 -> flags = flagsAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("flags", "flags", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An absent flags key throws here, after the reader has already consumed the closing
		// brace.
		return UserFlag.Flags(
			flags
				?: throw Util.missingProperty("flags", "flags", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: UserFlag.Flags?) {
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("flags")
		flagsAdapter.toJson(writer, value.flags)
		writer.endObject()
	}
}
