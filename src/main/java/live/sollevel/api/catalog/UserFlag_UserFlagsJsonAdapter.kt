/*
 * Converts UserFlag.UserFlags to and from a JSON object holding one Boolean, canViewAdultContent.
 * fromJson discards any other key. It throws unexpectedNull for an explicit null and
 * missingProperty when the key never appears, so {} fails rather than defaulting to false. toJson
 * writes the single key and rejects a null UserFlags.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.UserFlag.UserFlags

class UserFlag_UserFlagsJsonAdapter(moshi: Moshi): JsonAdapter<UserFlags>()
{
	val options: JsonReader.Options = JsonReader.Options.of("canViewAdultContent")

	/**
	 * Boolean::class.java is Kotlin's primitive boolean class, and Moshi resolves its boolean
	 * adapter from it.
	 */
	val canViewAdultContentAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canViewAdultContent")

	override fun toString(): String {
		return "GeneratedJsonAdapter(UserFlag.UserFlags)"
	}

	override fun fromJson(reader: JsonReader): UserFlags {
		var canViewAdultContent: Boolean? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			when(reader.selectName(options))
			{
				// The value is held in a nullable local so that an absent key can be told apart
				// from false.
				0 -> canViewAdultContent = canViewAdultContentAdapter.fromJson(reader)
					?: throw Util.unexpectedNull(
						"canViewAdultContent",
						"canViewAdultContent", reader
					)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// With no canViewAdultContent key, for example {"other": 1}, construction fails here
		// instead of producing false.
		return UserFlags(
			canViewAdultContent
				?: throw Util.missingProperty(
					"canViewAdultContent",
					"canViewAdultContent", reader
				)
		)
	}

	/**
	 * Writing needs a non-null value; wrap this adapter with nullSafe to allow null.
	 */
	override fun toJson(writer: JsonWriter, value: UserFlags?) {
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("canViewAdultContent")
		canViewAdultContentAdapter.toJson(writer, value.canViewAdultContent)
		writer.endObject()
	}
}
