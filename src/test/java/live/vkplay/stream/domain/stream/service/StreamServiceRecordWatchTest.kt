/*
 * Runs the service's record tracking against a local test server with a signed-in viewer. The
 * service is only built, not created, and `apply` wires its sources, watch-time repository, chat
 * sender and config reader by hand, then marks the content as record "201". `onCues` with a player
 * at 65,999 ms has to raise the record's view count to 901. `savePlaybackPosition` then has to
 * store time code 65 without counting another view. `record()` fetches the record from the server
 * again on every call, so each wait sees fresh data.
 */
package live.vkplay.stream.domain.stream.service

import android.content.Context
import app.centrifuge.stream.ChatSender
import app.model.ClipApi
import app.model.RecordApi
import app.moments.paging.StreamDataSourceImpl
import app.network.api.BlogStreamApi
import app.network.api.StreamSourceImpl
import app.records.stream.RecordStreamSourceImpl
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ConfigValue
import app.video.player.ExoCastPlayer
import chat.awaitMain
import chat.chatBlog
import chat.signedInApi
import chat.signedInSession
import com.dravotra.coroutines.DispatchersProviderImpl
import content.ContentType
import kotlinx.coroutines.runBlocking
import live.boosty.domain.stream.StreamWatchTimeRepository
import live.sollevel.commonapi.channel.BlogStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import standin.server.StandInServer

/**
 * Watching a record in the background service: starting playback counts a view of the record and
 * stopping it saves the position for the signed-in viewer, through the service's record source on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StreamServiceRecordWatchTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun playingARecordCountsAViewAndStoppingSavesThePosition() {
        val records = signedInApi(server, RecordApi::class.java)
        val streams = StreamSourceImpl(signedInApi(server, BlogStream::class.java), signedInApi(server, BlogStreamApi::class.java))
        // Without `create()` nothing is injected, so every field the tracking path reads has to be
        // set in this block.
        val service = Robolectric.buildService(StreamService::class.java).get().apply {
            userManager = signedInSession(server.testUserId())
            evlaRioSource = streams
            recordStreamSource = RecordStreamSourceImpl(streams, records)
            momentStreamSource = StreamDataSourceImpl(signedInApi(server, ClipApi::class.java), streams)
            streamWatchTimeRepository = StreamWatchTimeRepository(
                RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE), DispatchersProviderImpl())
            streamEventsChannel = noSocket
            featureManager = hourlyTimeCodes
            blog = chatBlog("alice", live = false)
            contentType = ContentType.RECORD
            streamKey = "201"
        }
        // Only the position is overridden; it is the value the save path sends.
        val player = object : ExoCastPlayer() {
            override fun currentPosition() = 65_999L
        }

        // `onCues` is the playback start the service reacts to; the view count is polled on the
        // main thread because the request completes asynchronously.
        service.playerListener.onCues(player)
        awaitMain { record().count.views == 901L }
        service.savePlaybackPosition(player)

        // A position of 65,999 ms is expected to come back as time code 65, in whole seconds with
        // the fraction dropped.
        awaitMain { record().timeCode == 65L }
        // Still 901 after the save, so stopping does not count a second view.
        assertEquals(901L, record().count.views)
    }

    private fun record() = runBlocking {
        (signedInApi(server, RecordApi::class.java).getRecord("alice", "201") as Result.Success).value.data.recordDto
    }

    /** The record's channel has no viewers' room, so the socket is never asked. */
    private val noSocket = object : ChatSender {
        // Any message or request fails the test with its text.
        override fun sendMessage(str: String?) = throw AssertionError(str)
        override fun sendRequest(str: String?, str2: String?) = throw AssertionError(str)
    }

    /** The periodic time code waits an hour, so only the stop sends one. */
    private val hourlyTimeCodes = object : ConfigValueReader {
        // Every integer setting reads as 3600, which sets the periodic interval to an hour.
        override suspend fun readIntValue(configValue: ConfigValue<Int>, default: Boolean) = 3600
        override suspend fun <T> readValue(configValue: ConfigValue<T>, default: Boolean): T = throw AssertionError(configValue)
        override suspend fun readStringValue(configValue: ConfigValue<String>, default: Boolean) = ""
    }
}
