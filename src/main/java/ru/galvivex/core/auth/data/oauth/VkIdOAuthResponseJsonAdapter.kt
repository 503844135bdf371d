/*
 * Converts VkIdOAuthResponse values to and from JSON objects with Moshi, using snake_case names
 * for two token strings, an expiry and a user id. fromJson reads the object in one pass, matching
 * each name against a fixed options list by index, and builds the result only after all five
 * properties have non-null values. toJson writes the same five names in a fixed order, and one of
 * those names is written inside a helper call.
 */
package ru.galvivex.core.auth.data.oauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import util.JsonWriteHelper
import util.StringHelper

class VkIdOAuthResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<VkIdOAuthResponse>() {

	/**
	 * selectName returns a name's position in this list, so this order must match branches 0 to 4
	 * in fromJson; any name not listed yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"access_token", "refresh_token", "expires_in", "oauth_access_token",
		"oauth_user_id"
	)

	/**
	 * This one adapter reads and writes all three string properties, even though its last argument
	 * names only accessToken.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"accessToken"
	)

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java,
		emptySet(),
		"expiresIn"
	)

	/**
	 * Every property is required: an explicit JSON null fails at once with unexpectedNull, and a
	 * property that never appears fails with missingProperty after the object closes. If a name
	 * repeats, the later value replaces the earlier one.
	 */
	override fun fromJson(reader: JsonReader): VkIdOAuthResponse {
		var accessToken: String? = null
		var refreshToken: String? = null
		var expiresIn: Int? = null
		var oauthAccessToken: String? = null
		var oauthUserId: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					accessToken = stringAdapter.fromJson(reader)
					if (accessToken == null) throw Util.unexpectedNull(
						"accessToken", "access_token",
						reader
					)
				}
				1 -> {
					refreshToken = stringAdapter.fromJson(reader)
					if (refreshToken == null) throw Util.unexpectedNull(
						"refreshToken", "refresh_token",
						reader
					)
				}
				2 -> {
					expiresIn = intAdapter.fromJson(reader)
					if (expiresIn == null) throw Util.unexpectedNull(
						"expiresIn", "expires_in",
						reader
					)
				}
				3 -> {
					oauthAccessToken = stringAdapter.fromJson(reader)
					if (oauthAccessToken == null) throw Util.unexpectedNull(
						"oauthAccessToken", "oauth_access_token", reader
					)
				}
				4 -> {
					oauthUserId = intAdapter.fromJson(reader)
					if (oauthUserId == null) throw Util.unexpectedNull(
						"oauthUserId", "oauth_user_id",
						reader
					)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// These checks run in declaration order, so only the first missing property is reported; a
		// body lacking both refresh_token and expires_in reports refreshToken.
		if (accessToken == null) throw Util.missingProperty(
			"accessToken", "access_token",
			reader
		)
		if (refreshToken == null) throw Util.missingProperty(
			"refreshToken", "refresh_token",
			reader
		)
		if (expiresIn == null) throw Util.missingProperty(
			"expiresIn", "expires_in",
			reader
		)
		if (oauthAccessToken == null) throw Util.missingProperty(
			"oauthAccessToken", "oauth_access_token",
			reader
		)
		if (oauthUserId == null) throw Util.missingProperty(
			"oauthUserId", "oauth_user_id",
			reader
		)
		return VkIdOAuthResponse(
			accessToken = accessToken,
			refreshToken = refreshToken,
			expiresIn = expiresIn,
			oauthAccessToken = oauthAccessToken,
			oauthUserId = oauthUserId
		)
	}

	override fun toJson(writer: JsonWriter, value_: VkIdOAuthResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("access_token")
		stringAdapter.toJson(writer, value_.accessToken)
		writer.name("refresh_token")
		stringAdapter.toJson(writer, value_.refreshToken)
		writer.name("expires_in")
		// Writes expiresIn, then the next property name.
		JsonWriteHelper.writeIntThenName(value_.expiresIn, intAdapter, writer, "oauth_access_token")
		// The helper call above already wrote the oauth_access_token name, so this writes that
		// property's value and depends on the helper writing exactly that name.
		stringAdapter.toJson(writer, value_.oauthAccessToken)
		writer.name("oauth_user_id")
		intAdapter.toJson(writer, value_.oauthUserId)
		writer.endObject()
	}

	override fun toString(): String = StringHelper.build(39, "GeneratedJsonAdapter(VkIdOAuthResponse)")
}
