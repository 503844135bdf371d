/*
 * Reads and writes UserData as one JSON object with Moshi. fromJson walks the keys once, matches
 * each against options by index and hands its value to the per-type adapter held in a field.
 * Meanwhile a bit mask records which keys for defaulted parameters were seen. If all of them were,
 * it calls the UserData constructor directly; otherwise it calls, through reflection, the
 * constructor that fills the absent ones from their defaults. toJson writes all fourteen keys in a
 * fixed order, and unknown keys are skipped on reading.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import live.sollevel.models.domain.channel.WebSocket
import ru.sollevel.user.models.data.AuthSource

class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {

	/**
	 * selectName returns a key's index in this list, so this order must match the branches of
	 * fromJson's when; reordering one without the other routes values into the wrong variables.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"nick",
			"displayName",
			"hasAvatar",
			"isStreamer",
			"blogUrl",
			"avatarUrl",
			"flags",
			"authSource",
			"notifications",
			"webSocket",
			"garviVo",
			"paidFunctionsAvailable",
			"isReadyToMakeReview"
	)

	/**
	 * One adapter serves id, nick, displayName and avatarUrl.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	/**
	 * Primitive boolean adapter shared by hasAvatar, isStreamer, paidFunctionsAvailable and
	 * isReadyToMakeReview.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
			"hasAvatar")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"blogUrl")
	private val flagsAdapter: JsonAdapter<Flags> = moshi.adapter(Flags::class.java, emptySet(), "flags")
	private val authSourceAdapter: JsonAdapter<AuthSource> = moshi.adapter(AuthSource::class.java, emptySet(),
			"authSource")
	private val notificationsAdapter: JsonAdapter<Notifications> = moshi.adapter(Notifications::class.java, emptySet(),
			"notifications")
	private val webSocketAdapter: JsonAdapter<WebSocket?> = moshi.adapter(WebSocket::class.java, emptySet(),
			"webSocket")
	/**
	 * Asked for with the boxed Integer type, so a null garviVo reads back as null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"garviVo")

	@Volatile
	private var constructorCache: Constructor<UserData>? = null

	override fun fromJson(reader: JsonReader): UserData {
		// Required keys start as null, so an absent one is caught after the loop by
		// missingProperty, which names the key.
		var id: String? = null
		var nick: String? = null
		var displayName: String? = null
		var hasAvatar: Boolean? = null
		// Defaulted parameters start with placeholder values; if their key never arrives, the mask
		// bit stays set and the constructor uses the declared default instead.
		var isStreamer: Boolean = false
		var blogUrl: String? = null
		var avatarUrl: String? = null
		var flags: Flags? = null
		var authSource: AuthSource? = null
		var notifications: Notifications? = null
		var webSocket: WebSocket? = null
		var garviVo: Int? = null
		var paidFunctionsAvailable: Boolean = false
		var isReadyToMakeReview: Boolean = false
		reader.beginObject()
		// Parameters with defaults own a bit by constructor position: isStreamer 4, blogUrl 5,
		// webSocket 10, paidFunctionsAvailable 12 and isReadyToMakeReview 13.
		var mask: Int = -1
		// Each branch only assigns, so when a key repeats, its last value wins.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for a required key throws unexpectedNull here, which is distinct
				// from the key being absent.
				0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
				1 -> nick = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nick", "nick", reader)
				2 -> displayName = stringAdapter.fromJson(reader)
						?: throw unexpectedNull("displayName", "displayName", reader)
				3 -> hasAvatar = booleanAdapter.fromJson(reader)
						?: throw unexpectedNull("hasAvatar", "hasAvatar", reader)
				4 -> {
					isStreamer = booleanAdapter.fromJson(reader)
							?: throw unexpectedNull("isStreamer", "isStreamer", reader)
					// 0xffffffef has only bit 4 (0x10) clear, so the and drops isStreamer's bit
					// and keeps every other bit.
					mask = mask and 0xffffffef.toInt()
				}
				5 -> {
					// An explicit JSON null still clears the bit, so blogUrl ends up null rather
					// than taking its default.
					blogUrl = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xffffffdf.toInt()
				}
				6 -> avatarUrl = stringAdapter.fromJson(reader)
						?: throw unexpectedNull("avatarUrl", "avatarUrl", reader)
				7 -> flags = flagsAdapter.fromJson(reader) ?: throw unexpectedNull("flags", "flags", reader)
				8 -> authSource = authSourceAdapter.fromJson(reader)
						?: throw unexpectedNull("authSource", "authSource", reader)
				9 -> notifications = notificationsAdapter.fromJson(reader)
						?: throw unexpectedNull("notifications", "notifications", reader)
				10 -> {
					// As with blogUrl, a present null clears bit 10 and overrides the default.
					webSocket = webSocketAdapter.fromJson(reader)
					mask = mask and 0xfffffbff.toInt()
				}
				// garviVo has no mask bit: absent and null both leave it null.
				11 -> garviVo = nullableIntAdapter.fromJson(reader)
				12 -> {
					paidFunctionsAvailable = booleanAdapter.fromJson(reader)
							?: throw unexpectedNull("paidFunctionsAvailable", "paidFunctionsAvailable", reader)
					mask = mask and 0xffffefff.toInt()
				}
				13 -> {
					isReadyToMakeReview = booleanAdapter.fromJson(reader)
							?: throw unexpectedNull("isReadyToMakeReview", "isReadyToMakeReview", reader)
					mask = mask and 0xffffdfff.toInt()
				}
				-1 -> {
					// skipName followed by skipValue discards both the unknown key and its value,
					// so unlisted fields are ignored.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffcbcf is -1 with bits 4, 5, 10, 12 and 13 cleared: every defaulted key was seen.
		return if (mask == 0xffffcbcf.toInt()) {
			// All defaulted keys were present, so the plain constructor gets every value and no
			// reflection is needed.
			UserData(
					id = id ?: throw missingProperty("id", "id", reader),
					nick = nick ?: throw missingProperty("nick", "nick", reader),
					displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
					hasAvatar = hasAvatar ?: throw missingProperty("hasAvatar", "hasAvatar", reader),
					isStreamer = isStreamer,
					blogUrl = blogUrl,
					avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatarUrl", reader),
					flags = flags ?: throw missingProperty("flags", "flags", reader),
					authSource = authSource ?: throw missingProperty("authSource", "authSource", reader),
					notifications = notifications ?: throw missingProperty("notifications", "notifications", reader),
					webSocket = webSocket,
					garviVo = garviVo,
					paidFunctionsAvailable = paidFunctionsAvailable,
					isReadyToMakeReview = isReadyToMakeReview,
			)
		} else {
			// Worked case: JSON lacking only isStreamer leaves bit 4 set, which gives mask
			// 0xffffcbdf rather than 0xffffcbcf, so this branch runs. The parameter types list the
			// fourteen properties, then an int mask and the marker type, which is the shape of the
			// constructor that applies defaults for the set bits.
			val localConstructor: Constructor<UserData> = constructorCache ?: UserData::class.java.getDeclaredConstructor(
				String::class.java,
				String::class.java,
				String::class.java,
				Boolean::class.javaPrimitiveType!!,
				Boolean::class.javaPrimitiveType!!,
				String::class.java,
				String::class.java,
				Flags::class.java,
				AuthSource::class.java,
				Notifications::class.java,
				WebSocket::class.java,
				Int::class.javaObjectType,
				Boolean::class.javaPrimitiveType!!,
				Boolean::class.javaPrimitiveType!!,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { constructorCache = it }
			// Required keys are still checked before the call. The mask tells the constructor
			// which passed arguments to replace with defaults, and the trailing null fills the
			// marker slot.
			localConstructor.newInstance(
					id ?: throw missingProperty("id", "id", reader),
					nick ?: throw missingProperty("nick", "nick", reader),
					displayName ?: throw missingProperty("displayName", "displayName", reader),
					hasAvatar ?: throw missingProperty("hasAvatar", "hasAvatar", reader),
					isStreamer,
					blogUrl,
					avatarUrl ?: throw missingProperty("avatarUrl", "avatarUrl", reader),
					flags ?: throw missingProperty("flags", "flags", reader),
					authSource ?: throw missingProperty("authSource", "authSource", reader),
					notifications ?: throw missingProperty("notifications", "notifications", reader),
					webSocket,
					garviVo,
					paidFunctionsAvailable,
					isReadyToMakeReview,
					mask,
					null
			)
		}
	}

	/**
	 * Writes every key in the same order no matter how the object was read.
	 */
	override fun toJson(writer: JsonWriter, value: UserData?) {
		// This method never writes a JSON null for the whole object; an adapter wrapped with
		// nullSafe() deals with null before it gets here.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("nick")
		stringAdapter.toJson(writer, value.nick)
		writer.name("displayName")
		stringAdapter.toJson(writer, value.displayName)
		writer.name("hasAvatar")
		booleanAdapter.toJson(writer, value.hasAvatar)
		writer.name("isStreamer")
		booleanAdapter.toJson(writer, value.isStreamer)
		// blogUrl, webSocket and garviVo go through nullable adapters; when one is null, whether
		// its key is emitted depends on the writer's serializeNulls setting.
		writer.name("blogUrl")
		nullableStringAdapter.toJson(writer, value.blogUrl)
		writer.name("avatarUrl")
		stringAdapter.toJson(writer, value.avatarUrl)
		writer.name("flags")
		flagsAdapter.toJson(writer, value.flags)
		writer.name("authSource")
		authSourceAdapter.toJson(writer, value.authSource)
		writer.name("notifications")
		notificationsAdapter.toJson(writer, value.notifications)
		writer.name("webSocket")
		webSocketAdapter.toJson(writer, value.webSocket)
		writer.name("garviVo")
		nullableIntAdapter.toJson(writer, value.garviVo)
		writer.name("paidFunctionsAvailable")
		booleanAdapter.toJson(writer, value.paidFunctionsAvailable)
		writer.name("isReadyToMakeReview")
		booleanAdapter.toJson(writer, value.isReadyToMakeReview)
		writer.endObject()
	}

	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("UserData").append(')')
	}
}
