package playback

import live.boosty.domain.stream.StreamWatchTimeRepository

/**
 * The stream store's watch-time store: the store's tracker hands it on where the background service hands its
 * [StreamWatchTimeRepository] (the start of the watch that the stop event measures).
 */
typealias PlaybackRepository = StreamWatchTimeRepository
