/*
 * Converts OldUserData to and from a JSON object, one key per constructor parameter, each handled
 * by an adapter that Moshi supplies at construction. fromJson gathers values into locals and
 * throws at once when a non-null property reads as null. It also tracks in a bit mask which of the
 * five defaulted parameters were present. After the object closes it checks the required keys and
 * either calls the constructor directly or goes through a cached reflected constructor that fills
 * defaults. toJson writes every property under its JSON name.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class OldUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<OldUserData>() {

	/**
	 * A key's index in this list is its when branch below. These are JSON names, so blogUrl feeds
	 * channelUrl and sollevelProfileLink feeds solleVelProfileLink.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"nick",
			"hasAvatar",
			"hasVKLinks",
			"isStreamer",
			"blogUrl",
			"avatarUrl",
			"flags",
			"authSource",
			"notifications",
			"webSocket",
			"garviVo",
			"sollevelProfileLink",
			"paidFunctionsAvailable",
			"isReadyToMakeReview",
			"managedChannels"
	)

	/**
	 * Shared by id, nick and avatarUrl.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	/**
	 * Backs the four non-null Boolean properties: hasAvatar, isStreamer, paidFunctionsAvailable
	 * and isReadyToMakeReview.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
			"hasAvatar")
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"hasVKLinks")
	/**
	 * Shared by channelUrl and solleVelProfileLink, both of which may be null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"channelUrl")
	private val flagsAdapter: JsonAdapter<FrontendFlagsDto> = moshi.adapter(FrontendFlagsDto::class.java, emptySet(),
			"flags")
	private val authSourceAdapter: JsonAdapter<AuthSource> = moshi.adapter(AuthSource::class.java, emptySet(),
			"authSource")
	private val notificationsAdapter: JsonAdapter<Notifications> = moshi.adapter(Notifications::class.java, emptySet(),
			"notifications")
	private val webSocketAdapter: JsonAdapter<WebSocket?> = moshi.adapter(WebSocket::class.java, emptySet(),
			"webSocket")
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"garviVo")
	/**
	 * Built from a parameterized List type so that each element is read with the ManagedChannelDto
	 * adapter.
	 */
	private val managedChannelsAdapter: JsonAdapter<List<ManagedChannelDto>?> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, ManagedChannelDto::class.java),
			emptySet(),
			"managedChannels",
		)

	/**
	 * Holds the reflected default-filling constructor after the first lookup. It is volatile so
	 * that a write from one thread is visible to others.
	 */
	@Volatile
	private var constructorCache: Constructor<OldUserData>? = null

	override fun fromJson(reader: JsonReader): OldUserData {
		var id: String? = null
		var nick: String? = null
		var hasAvatar: Boolean? = null
		var hasVKLinks: Boolean? = null
		// These three locals start as false only so they have a value. When their key is absent,
		// the mask bit stays set and the constructor's own default is used instead.
		var isStreamer: Boolean = false
		var channelUrl: String? = null
		var avatarUrl: String? = null
		var flags: FrontendFlagsDto? = null
		var authSource: AuthSource? = null
		var notifications: Notifications? = null
		var webSocket: WebSocket? = null
		var garviVo: Int? = null
		var solleVelProfileLink: String? = null
		var paidFunctionsAvailable: Boolean = false
		var isReadyToMakeReview: Boolean = false
		var managedChannels: List<ManagedChannelDto>? = null
		reader.beginObject()
		// Each cleared bit marks a defaulted parameter that was read, at the bit of its
		// constructor position: isStreamer 4, channelUrl 5, webSocket 10, paidFunctionsAvailable
		// 13, isReadyToMakeReview 14.
		var mask: Int = -1
		while (reader.hasNext()) {
			// A key repeated in the object overwrites the earlier value, and its mask bit is
			// already clear.
			when (reader.selectName(options)) {
				0 -> {
					id = stringAdapter.fromJson(reader)
					// A required property read as null throws here. A key that never appears is
					// caught after endObject by missingProperty.
					if (id == null) {
						throw unexpectedNull("id", "id", reader)
					}
				}

				1 -> {
					nick = stringAdapter.fromJson(reader)
					if (nick == null) {
						throw unexpectedNull("nick", "nick", reader)
					}
				}

				2 -> {
					hasAvatar = booleanAdapter.fromJson(reader)
					if (hasAvatar == null) {
						throw unexpectedNull("hasAvatar", "hasAvatar", reader)
					}
				}

				3 -> {
					// hasVKLinks, garviVo, solleVelProfileLink and managedChannels have no
					// defaults, so they clear no bit and stay null when absent.
					hasVKLinks = nullableBooleanAdapter.fromJson(reader)
				}

				4 -> {
					isStreamer = booleanAdapter.fromJson(reader)
							?: throw unexpectedNull("isStreamer", "isStreamer", reader)
					mask = mask and 0xffffffef.toInt()
				}

				5 -> {
					channelUrl = nullableStringAdapter.fromJson(reader)
					// An explicit null still clears the bit, because the key's presence, not its
					// value, is what counts.
					mask = mask and 0xffffffdf.toInt()
				}

				6 -> {
					avatarUrl = stringAdapter.fromJson(reader)
					if (avatarUrl == null) {
						throw unexpectedNull("avatarUrl", "avatarUrl", reader)
					}
				}

				7 -> {
					flags = flagsAdapter.fromJson(reader)
					if (flags == null) {
						throw unexpectedNull("flags", "flags", reader)
					}
				}

				8 -> {
					authSource = authSourceAdapter.fromJson(reader)
					if (authSource == null) {
						throw unexpectedNull("authSource", "authSource", reader)
					}
				}

				9 -> {
					notifications = notificationsAdapter.fromJson(reader)
					if (notifications == null) {
						throw unexpectedNull("notifications", "notifications", reader)
					}
				}

				10 -> {
					webSocket = webSocketAdapter.fromJson(reader)
					mask = mask and 0xfffffbff.toInt()
				}

				11 -> {
					garviVo = nullableIntAdapter.fromJson(reader)
				}

				12 -> {
					solleVelProfileLink = nullableStringAdapter.fromJson(reader)
				}

				13 -> {
					paidFunctionsAvailable = booleanAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("paidFunctionsAvailable", "paidFunctionsAvailable", reader)
					mask = mask and 0xffffdfff.toInt()
				}

				14 -> {
					isReadyToMakeReview = booleanAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("isReadyToMakeReview", "isReadyToMakeReview", reader)
					mask = mask and 0xffffbfff.toInt()
				}

				15 -> managedChannels = managedChannelsAdapter.fromJson(reader)
				-1 -> {
					// Keys not in options are skipped together with their value, nested objects
					// included.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// When all five defaulted keys are present, the cleared bits sum to 0x6430, leaving
		// 0xffff9bcf. If only webSocket is missing, bit 10 stays set, giving 0xffff9fcf, and the
		// reflective branch runs.
		return if (mask == 0xffff9bcf.toInt()) {
			OldUserData(
					id = id ?: throw missingProperty("id", "id", reader),
					nick = nick ?: throw missingProperty("nick", "nick", reader),
					hasAvatar = hasAvatar ?: throw missingProperty("hasAvatar", "hasAvatar", reader),
					hasVKLinks = hasVKLinks,
					isStreamer = isStreamer,
					channelUrl = channelUrl,
					avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatarUrl", reader),
					flags = flags ?: throw missingProperty("flags", "flags", reader),
					authSource = authSource ?: throw missingProperty("authSource", "authSource", reader),
					notifications = notifications ?: throw missingProperty("notifications", "notifications", reader),
					webSocket = webSocket,
					garviVo = garviVo,
					solleVelProfileLink = solleVelProfileLink,
					paidFunctionsAvailable = paidFunctionsAvailable,
					isReadyToMakeReview = isReadyToMakeReview,
                    managedChannels = managedChannels,
			)
		} else {
			// Parameter types must follow the constructor's order, followed by an Int mask and the
			// default-constructor marker. List is erased, and Boolean is primitive or boxed
			// depending on whether the property is non-null or nullable. Any change to
			// OldUserData's constructor needs the same change here, or getDeclaredConstructor
			// throws NoSuchMethodException.
			val localConstructor: Constructor<OldUserData> = constructorCache ?: OldUserData::class.java.getDeclaredConstructor(
				String::class.java,
				String::class.java,
				Boolean::class.javaPrimitiveType!!,
				Boolean::class.javaObjectType,
				Boolean::class.javaPrimitiveType!!,
				String::class.java,
				String::class.java,
				FrontendFlagsDto::class.java,
				AuthSource::class.java,
				Notifications::class.java,
				WebSocket::class.java,
				Int::class.javaObjectType,
				String::class.java,
				Boolean::class.javaPrimitiveType!!,
				Boolean::class.javaPrimitiveType!!,
				List::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { constructorCache = it }
			// Required values are still checked before the call. The mask tells the constructor
			// which arguments to replace with their defaults, and the trailing null fills the
			// marker slot.
			localConstructor.newInstance(
					id ?: throw missingProperty("id", "id", reader),
					nick ?: throw missingProperty("nick", "nick", reader),
					hasAvatar ?: throw missingProperty("hasAvatar", "hasAvatar", reader),
					hasVKLinks,
					isStreamer,
					channelUrl,
					avatarUrl ?: throw missingProperty("avatarUrl", "avatarUrl", reader),
					flags ?: throw missingProperty("flags", "flags", reader),
					authSource ?: throw missingProperty("authSource", "authSource", reader),
					notifications ?: throw missingProperty("notifications", "notifications", reader),
					webSocket,
					garviVo,
					solleVelProfileLink,
					paidFunctionsAvailable,
					isReadyToMakeReview,
					managedChannels,
					mask,
					null
			)
		}
	}

	/**
	 * Writes every key in the same order as options, using blogUrl and sollevelProfileLink as JSON
	 * names and passing null values straight to the nullable adapters.
	 */
	override fun toJson(writer: JsonWriter, value: OldUserData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("nick")
		stringAdapter.toJson(writer, value.nick)
		writer.name("hasAvatar")
		booleanAdapter.toJson(writer, value.hasAvatar)
		writer.name("hasVKLinks")
		nullableBooleanAdapter.toJson(writer, value.hasVKLinks)
		writer.name("isStreamer")
		booleanAdapter.toJson(writer, value.isStreamer)
		writer.name("blogUrl")
		nullableStringAdapter.toJson(writer, value.channelUrl)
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
		writer.name("sollevelProfileLink")
		nullableStringAdapter.toJson(writer, value.solleVelProfileLink)
		writer.name("paidFunctionsAvailable")
		booleanAdapter.toJson(writer, value.paidFunctionsAvailable)
		writer.name("isReadyToMakeReview")
		booleanAdapter.toJson(writer, value.isReadyToMakeReview)
		writer.name("managedChannels")
		managedChannelsAdapter.toJson(writer, value.managedChannels)
		writer.endObject()
	}

	/**
	 * The capacity 33 is the exact length of the result: 21 for the prefix, 11 for the name and 1
	 * for the closing parenthesis.
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("OldUserData").append(')')
	}
}
