/*
 * Translates raw numeric player error codes into PlaybackError.ErrorCode values through one static
 * read-only map built at class load. Codes are grouped by thousands: 1xxx general and remote, 2xxx
 * input and output, 3xxx parsing, 4xxx decoding, 5xxx audio track, 6xxx DRM, 7xxx video frame
 * processing. Callers look a code up with get and receive null for anything not listed.
 */
package app.mapping;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;

import playback.PlaybackError;

public final class PlayerErrorMap {
	/**
	 * Not every round code is present: 3000, 4000 and 5000 have no entry and come back as missing.
	 * Both 7000 and 7001 resolve to VIDEO_FRAME_PROCESSING_FAILED, so the mapping cannot be
	 * reversed one-to-one. When adding a code, keep keys unique, since a repeated key leaves only
	 * a single entry.
	 */
	public static final PersistentMap<Integer, PlaybackError.ErrorCode> errorCodes = ExtensionsKt.persistentMapOf(
			new Pair<>(1000, PlaybackError.ErrorCode.UNSPECIFIED),
			new Pair<>(1001, PlaybackError.ErrorCode.REMOTE_ERROR),
			new Pair<>(1002, PlaybackError.ErrorCode.BEHIND_LIVE_WINDOW),
			new Pair<>(1003, PlaybackError.ErrorCode.TIMEOUT),
			new Pair<>(1004, PlaybackError.ErrorCode.FAILED_RUNTIME_CHECK),
			new Pair<>(2000, PlaybackError.ErrorCode.IO_UNSPECIFIED),
			new Pair<>(2001, PlaybackError.ErrorCode.IO_NETWORK_CONNECTION_FAILED),
			new Pair<>(2002, PlaybackError.ErrorCode.IO_NETWORK_CONNECTION_TIMEOUT),
			new Pair<>(2003, PlaybackError.ErrorCode.IO_INVALID_HTTP_CONTENT_TYPE),
			new Pair<>(2004, PlaybackError.ErrorCode.IO_BAD_HTTP_STATUS),
			new Pair<>(2005, PlaybackError.ErrorCode.IO_FILE_NOT_FOUND),
			new Pair<>(2006, PlaybackError.ErrorCode.IO_NO_PERMISSION),
			new Pair<>(2007, PlaybackError.ErrorCode.IO_CLEARTEXT_NOT_PERMITTED),
			new Pair<>(2008, PlaybackError.ErrorCode.IO_READ_POSITION_OUT_OF_RANGE),
			new Pair<>(3001, PlaybackError.ErrorCode.PARSING_CONTAINER_MALFORMED),
			new Pair<>(3002, PlaybackError.ErrorCode.PARSING_MANIFEST_MALFORMED),
			new Pair<>(3003, PlaybackError.ErrorCode.PARSING_CONTAINER_UNSUPPORTED),
			new Pair<>(3004, PlaybackError.ErrorCode.PARSING_MANIFEST_UNSUPPORTED),
			new Pair<>(4001, PlaybackError.ErrorCode.DECODER_INIT_FAILED),
			new Pair<>(4002, PlaybackError.ErrorCode.DECODER_QUERY_FAILED),
			new Pair<>(4003, PlaybackError.ErrorCode.DECODING_FAILED),
			new Pair<>(4004, PlaybackError.ErrorCode.DECODING_FORMAT_EXCEEDS_CAPABILITIES),
			new Pair<>(4005, PlaybackError.ErrorCode.DECODING_FORMAT_UNSUPPORTED),
			new Pair<>(5001, PlaybackError.ErrorCode.AUDIO_TRACK_INIT_FAILED),
			new Pair<>(5002, PlaybackError.ErrorCode.AUDIO_TRACK_WRITE_FAILED),
			new Pair<>(6000, PlaybackError.ErrorCode.DRM_UNSPECIFIED),
			new Pair<>(6001, PlaybackError.ErrorCode.DRM_SCHEME_UNSUPPORTED),
			new Pair<>(6002, PlaybackError.ErrorCode.DRM_PROVISIONING_FAILED),
			new Pair<>(6003, PlaybackError.ErrorCode.DRM_CONTENT_ERROR),
			new Pair<>(6004, PlaybackError.ErrorCode.DRM_LICENSE_ACQUISITION_FAILED),
			new Pair<>(6005, PlaybackError.ErrorCode.DRM_DISALLOWED_OPERATION),
			new Pair<>(6006, PlaybackError.ErrorCode.DRM_SYSTEM_ERROR),
			new Pair<>(6007, PlaybackError.ErrorCode.DRM_DEVICE_REVOKED),
			new Pair<>(6008, PlaybackError.ErrorCode.DRM_LICENSE_EXPIRED),
			new Pair<>(7000, PlaybackError.ErrorCode.VIDEO_FRAME_PROCESSING_FAILED),
			new Pair<>(7001, PlaybackError.ErrorCode.VIDEO_FRAME_PROCESSING_FAILED));
}
