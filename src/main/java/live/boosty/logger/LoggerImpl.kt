/*
 * Turns analytics events, crashes and a device snapshot into comma-joined JSON array text and
 * sends the bytes to one of three sinks on the injected Statistic: common, errors or devices.
 * buildEventPayload and buildCrashPayload both start each row with a marker string and the shared
 * identity fields from listSharedData. Both then take a sequence number from one shared counter. A
 * payload over StatisticSink.MAX_SIZE is rebuilt once with shortened text before it is sent.
 * logDevice suspends while disk and database sizes are read on the IO dispatcher, then assembles
 * its row.
 */
package live.boosty.logger

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.dravotra.core.auth.UserManager
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.netutils.id.DeviceId
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.ErrorLogger.error as reportError
import live.boosty.presentation.dashboard.recommended.escapeJson
import logging.Logger2 as Logger
import settings.AppSettings
import statistics.StatisticSink

internal class LoggerImpl(
    private val context: Context,
    private val userManager: UserManager,
    private val deviceId: DeviceId,
    private val pidCounter: PidCounter,
    private val config: LoggerConfig,
    private val dispatchersProvider: DispatchersProvider,
    private val statistic: Statistic,
) : Logger {

    /**
     * Both payload builders use this counter, so event and crash rows share one rising sequence
     * that starts at 1 for each instance. A rebuilt oversized payload uses up a second id.
     */
    private val eventCounter = AtomicLong()

    override fun send(event: String, extra: String?, value: String) {
        val payload = buildEventPayload(event, extra, value)
        // An oversized payload is rebuilt with the value cut to 100 characters
        val finalPayload = if (payload.size > StatisticSink.MAX_SIZE && value.length > 100) {
            buildEventPayload(event, extra, value.take(100))
        } else {
            // Also reached when the payload is over the limit but value has at most 100
            // characters. Event and extra are never shortened.
            payload
        }
        statistic.common.send(finalPayload)
    }

    override suspend fun logDevice() {
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val pid = pidCounter.pid
        val board = Build.BOARD
        val bootloader = Build.BOOTLOADER
        val brand = Build.BRAND
        val device = Build.DEVICE
        val display = Build.DISPLAY
        val fingerprint = Build.FINGERPRINT
        val hardware = Build.HARDWARE
        val host = Build.HOST
        val buildId = Build.ID
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val product = Build.PRODUCT
        val tags = Build.TAGS
        val buildTime = Build.TIME
        val type = Build.TYPE
        val user = Build.USER
        // All in bytes: maxMemory is the heap ceiling, totalMemory the heap reserved so far and
        // freeMemory the unused part of that reserve.
        val memoryMax = Runtime.getRuntime().maxMemory()
        val memoryFree = Runtime.getRuntime().freeMemory()
        val memoryTotal = Runtime.getRuntime().totalMemory()
        val processors = Runtime.getRuntime().availableProcessors()
        val battery = 0

        // Free bytes on the partition holding Environment.getRootDirectory() are block size times
        // available blocks, e.g. 4096 × 250000 = 1,024,000,000.
        val storageFree = withContext(dispatchersProvider.io()) {
            val internalStorage = StatFs(Environment.getRootDirectory().absolutePath)
            val availableBlocks = internalStorage.availableBlocksLong
            val blockSize = internalStorage.blockSizeLong
            blockSize * availableBlocks
        }

        // File.length returns 0 for a file that does not exist, so a missing database adds nothing
        // to dbCacheTotal.
        val fileCacheDb: Long = withContext(dispatchersProvider.io()) {
            context.getDatabasePath("FileCacheDatabase").length()
        }
        val databaseCacheDb: Long = withContext(dispatchersProvider.io()) {
            context.getDatabasePath("AppCacheDatabase").length()
        }
        val dbCacheTotal = databaseCacheDb + fileCacheDb
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Fields are positional and have no keys, so inserting or reordering an entry shifts every
        // later index. listSharedData adds eight fields directly after the opening bracket.
        val jsonPayload = buildString {
            append("[")
            append(listSharedData())
            append(",")
            append(pid)
            append(",")
            append("\"").append(manufacturer).append("\"").append(",")
            append("\"").append(model).append("\"").append(",")
            append("\"").append(board).append("\"").append(",")
            append("\"").append(bootloader).append("\"").append(",")
            append("\"").append(brand).append("\"").append(",")
            append("\"").append(device).append("\"").append(",")
            append("\"").append(display).append("\"").append(",")
            append("\"").append(fingerprint).append("\"").append(",")
            append("\"").append(hardware).append("\"").append(",")
            append("\"").append(host).append("\"").append(",")
            append("\"").append(buildId).append("\"").append(",")
            append("\"").append(product).append("\"").append(",")
            append("\"").append(tags).append("\"").append(",")
            append(buildTime).append(",")
            append("\"").append(type).append("\"").append(",")
            append("\"").append(user).append("\"").append(",")
            append(memoryMax).append(",")
            append(memoryFree).append(",")
            append(memoryTotal).append(",")
            append(processors).append(",")
            append(battery).append(",")
            append(storageFree).append(",")
            append(dbCacheTotal).append(",")
            append(width).append(",")
            append(height).append(",")
            append(time)
            append("]")
        }
        val payload = jsonPayload.toByteArray()
        // Only failures from the devices sink are caught here and reported through ErrorLogger. In
        // send and logException, exceptions from a sink reach the caller.
        try {
            statistic.devices.send(payload)
        } catch (ex: Exception) {
            reportError(ex)
        }
    }

    override fun logException(thread: Thread, e: Throwable, fatal: Boolean) {
        val exception = e.stackTraceToString()
        val crashPayload = buildCrashPayload(thread, escapeJson(exception), e.message?.let { escapeJson(it) }, fatal)
        // An oversized payload is rebuilt from the first 100 characters of the trace and message
        val finalPayload = if (crashPayload.size > StatisticSink.MAX_SIZE) {
            // Text is cut before it is escaped, so the escaped text can run past 100 characters.
            // The rebuilt payload is not size-checked again.
            buildCrashPayload(thread, escapeJson(e.stackTraceToString().take(100)), e.message?.take(100)?.let { escapeJson(it) }, fatal)
        } else {
            crashPayload
        }
        statistic.errors.send(finalPayload)
    }

    /**
     * Row order is: marker, eight shared fields, thread name, pid, sequence id, escaped event,
     * extra and value, then rating, revenue and cost fixed at zero, and the time in whole seconds.
     */
    fun buildEventPayload(event: String, extra: String?, value: String): ByteArray {
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val threadName = Thread.currentThread().name
        val pid = pidCounter.pid
        // The marker is config.prefix followed by 'f' in debug and 'b' otherwise, e.g. prefix "x"
        // gives "xf" in a debug build.
        val exception = "${config.prefix}${if (config.isDebug) 'f' else 'b'}"
        val rating = 0
        val revenue = 0
        val cost = 0.0
        val id = eventCounter.incrementAndGet()
        val jsonPayload = buildString {
            append("[")
            append("\"").append(exception).append("\"").append(",")
            append(listSharedData()).append(",")
            append("\"").append(threadName).append("\"").append(",")
            append(pid).append(",")
            append(id).append(",")
            append("\"").append(escapeJson(event)).append("\"").append(",")
            append("\"").append(escapeJson(extra)).append("\"").append(",")
            append("\"").append(escapeJson(value)).append("\"").append(",")
            append(rating).append(",")
            append(revenue).append(",")
            append(cost).append(",")
            append(time)
            append("]")
        }
        return jsonPayload.toByteArray()
    }

    fun buildCrashPayload(thread: Thread?, stackTrace: String, message: String?, fatal: Boolean): ByteArray {
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val threadName = thread?.name ?: ""
        val pid = pidCounter.pid
        val exception = "${config.prefix}${if (config.isDebug) 'f' else 'b'}"
        val id = eventCounter.incrementAndGet()
        // Always null, so StringBuilder writes the text null inside quotes for this slot. A null
        // message is written the same way.
        val value: String? = null
        val jsonPayload = buildString {
            append("[")
            append("\"").append(exception).append("\"").append(",")
            append(listSharedData()).append(",")
            append("\"").append(threadName).append("\"").append(",")
            append(pid).append(",")
            append(id).append(",")
            append("\"").append(stackTrace).append("\"").append(",")
            append("\"").append(message).append("\"").append(",")
            append("\"").append(value).append("\"").append(",")
            // fatal becomes 1 or 0, in the position where event rows carry rating.
            append(if (fatal) 1 else 0).append(",")
            append(time)
            append("]")
        }
        return jsonPayload.toByteArray()
    }

    /**
     * Returns eight comma-joined fields with no brackets, ready to be spliced into the other rows:
     * device id, uuid, user id, version code, build id, SDK level, release and channel.
     */
    fun listSharedData(): String {
        val did = deviceId.id
        val uuid = deviceId.uuid
        // runBlocking holds the calling thread until fetchUser returns, and every payload build
        // reaches this, including a crash report. With no user, the field holds the text null.
        val userId = runBlocking { userManager.fetchUser(false)?.id }
        val versionCode = AppSettings.getVersionCode()
        val buildId = AppSettings.buildId
        val sdk = Build.VERSION.SDK_INT
        val version = Build.VERSION.RELEASE
        val channel = AppSettings.channel
        return "\"$did\",\"$uuid\",\"$userId\",$versionCode,\"$buildId\",$sdk,\"$version\",\"$channel\""
    }
}
