/*
 * Builds telemetry records as JSON-array text and writes them as UTF-8 bytes to one of three
 * stores from loggerDatabases: common for events, devices for the device snapshot and errors for
 * crashes. Event and crash records start with the server URL plus a separator character that
 * depends on the debug flag, followed by the device header, the process id and the next number
 * from one shared counter. Event and crash payloads over EventBuffer.MAX_PAYLOAD_SIZE are rebuilt
 * once with shortened text. The device snapshot gathers build, memory, storage and screen data and
 * runs its size queries on the io dispatcher.
 */
package tracer

import android.content.Context
import android.os.Build
import app.auth.SessionManager
import app.config2.ConfigProvider
import app.eventbuffer.EventBuffer
import app.eventbuffer.StatisticsLogger
import app.format.escapeJson
import app.format.stackTraceString
import app.info.AppInfo
import app.logger.Logger2
import app.startup.AppConfig
import app.startup.ProcessIdStore
import app.startup.ProviderFactory
import app.startup.StoreTypeProvider
import device.DeviceIdentity
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.withContext

internal class LoggerImpl(
    private val context: Context,
    private val userManager: SessionManager,
    private val sessionStore: DeviceIdentity,
    private val sessionDataFlow: ProcessIdStore,
    private val storeTypeProvider: StoreTypeProvider,
    private val activityLifecycleObserver: AppConfig,
    private val dispatchersProvider: ConfigProvider,
    private val loggerDatabases: ProviderFactory,
) : Logger2 {

    /**
     * Shared by buildEventPayload and buildCrashPayload. Each build takes the next value, so the
     * first record gets 1, and a rebuilt oversized payload uses up two numbers.
     */
    private val sequence = AtomicLong(0)

    override fun logEvent(
        amountTry: Double,
        sessionCount: Long,
        totalStartupTime: Long,
        event: String,
        value: String,
        source: String,
    ) {
        var bytes =
            buildEventPayload(amountTry, sessionCount, totalStartupTime, event, value, source)
        // An oversized payload is rebuilt once with the value cut to 100 characters
        if (bytes.size > EventBuffer.MAX_PAYLOAD_SIZE && value.length > 100) {
            // The cut to 100 characters happens before escaping inside buildEventPayload, so the
            // escaped value can be longer than 100. The rebuilt bytes are written whatever their
            // size.
            bytes = buildEventPayload(
                amountTry,
                sessionCount,
                totalStartupTime,
                event,
                value.take(100),
                source,
            )
        }
        // Write errors here are not caught, unlike in logDevice.
        loggerDatabases.common.value.write(bytes)
    }

    override suspend fun logDevice() {
        // Whole seconds since the epoch, truncated: 5_999 ms gives 5.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val pid = sessionDataFlow.pidProvider.value.toLong()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val board = Build.BOARD
        val bootloader = Build.BOOTLOADER
        val brand = Build.BRAND
        val device = Build.DEVICE
        val display = Build.DISPLAY
        val fingerprint = Build.FINGERPRINT
        val hardware = Build.HARDWARE
        val host = Build.HOST
        val id = Build.ID
        val product = Build.PRODUCT
        val tags = Build.TAGS
        val time = Build.TIME
        val type = Build.TYPE
        val user = Build.USER
        // The Runtime figures are byte counts for this process's VM at the moment of the call.
        val memoryMax = Runtime.getRuntime().maxMemory()
        val memoryFree = Runtime.getRuntime().freeMemory()
        val memoryTotal = Runtime.getRuntime().totalMemory()
        val processorCount = Runtime.getRuntime().availableProcessors()
        // Each size query runs on dispatchersProvider.io and suspends logDevice until it returns.
        // The results are widened to Long.
        val storageStats = withContext(dispatchersProvider.io, FreeStorageQuery()).toLong()
        val appCacheSize1 =
            withContext(dispatchersProvider.io, DbSizeQuery(context, FILE_CACHE_DATABASE))
                .toLong()
        val appCacheSize2 =
            withContext(dispatchersProvider.io, DbSizeQuery(context, APP_CACHE_DATABASE))
                .toLong()
        // The two cache database sizes are reported as a single sum.
        val appCacheSize = appCacheSize1 + appCacheSize2
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val deviceHeader = buildDeviceHeader()

        // Fields are positional: the header, the pid, the quoted Build strings, then bare numbers
        // ending with the timestamp, so a reader depends on this exact order.
        val message = StringBuilder()
            .append("[")
            .append(deviceHeader)
            .append(",")
            .append(pid)
            .append(",\"")
            .append(manufacturer)
            .append("\",\"")
            .append(model)
            .append("\",\"")
            .append(board)
            .append("\",\"")
            .append(bootloader)
            .append("\",\"")
            .append(brand)
            .append("\",\"")
            .append(device)
            .append("\",\"")
            .append(display)
            .append("\",\"")
            .append(fingerprint)
            .append("\",\"")
            .append(hardware)
            .append("\",\"")
            .append(host)
            .append("\",\"")
            .append(id)
            .append("\",\"")
            .append(product)
            .append("\",\"")
            .append(tags)
            .append("\",")
            .append(time)
            .append(",\"")
            .append(type)
            .append("\",\"")
            .append(user)
            .append("\",")
            .append(memoryMax)
            .append(",")
            .append(memoryFree)
            .append(",")
            .append(memoryTotal)
            .append(",")
            .append(processorCount)
            .append(",")
            .append(0)
            .append(",")
            .append(storageStats)
            .append(",")
            .append(appCacheSize)
            .append(",")
            .append(screenWidth)
            .append(",")
            .append(screenHeight)
            .append(",")
            .append(timestamp)
            .append("]")
            .toString().toByteArray(Charsets.UTF_8)

        // Failures while writing the device record go to StatisticsLogger.logError instead of
        // reaching the caller.
        try {
            loggerDatabases.devices.value.write(message)
        } catch (e: Exception) {
            StatisticsLogger.logError(e)
        }
    }

    override fun logCrash(
        thread: Thread,
        e: Throwable,
        isFatal: Boolean,
        data: String,
    ) {
        // The stack trace and message are escaped so they can sit inside quoted JSON strings. A
        // null message stays null here.
        val throwableData = e.stackTraceString().escapeJson()
        val throwableMessage = e.message?.escapeJson()

        var payload =
            buildCrashPayload(thread, throwableData, throwableMessage, isFatal)
        // On overflow, both the stack trace and the message are cut to 100 characters before
        // escaping and the payload is rebuilt once. The result is written whatever its size.
        if (payload.size > EventBuffer.MAX_PAYLOAD_SIZE) {
            val throwableData1 = e.stackTraceString().take(100).escapeJson()
            val throwableMessage1 = e.message?.take(100)?.escapeJson()
            payload =
                buildCrashPayload(thread, throwableData1, throwableMessage1, isFatal)
        }
        loggerDatabases.errors.value.write(payload)
    }

    private companion object {

        /**
         * Character codes for the separator appended to the server URL. isDebug decides which one
         * is used.
         */
        const val INJECT_SEPARATOR_CODE = 102
        const val CRASH_SEPARATOR_CODE = 98
        const val CRASH_LOG_VERSION = "null"
        const val FILE_CACHE_DATABASE = "FileCacheDatabase"
        const val APP_CACHE_DATABASE = "AppCacheDatabase"
    }

    private fun buildEventPayload(
        amountTry: Double,
        sessionCount: Long,
        totalStartupTime: Long,
        event: String,
        value: String,
        source: String,
    ): ByteArray {
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val thread = Thread.currentThread().name
        val pid = sessionDataFlow.pidProvider.value.toLong()
        val separator = if (activityLifecycleObserver.isDebug) {
            INJECT_SEPARATOR_CODE.toChar()
        } else {
            CRASH_SEPARATOR_CODE.toChar()
        }
        val urlExtra = activityLifecycleObserver.serverUrl + separator
        val loggerIndex = sequence.incrementAndGet()
        // Combines the store's display name and package as "name (package)", then escapes the
        // result like the other text fields.
        val storeName =
            "${storeTypeProvider.lazyStoreType.value.displayName} (${storeTypeProvider.lazyStoreType.value.packageName})"
        val deviceHeader = buildDeviceHeader()
        val eventClass = event.escapeJson()
        val sourceClass = source.escapeJson()
        val valueSafe = value.escapeJson()
        val storeS = storeName.escapeJson()

        // Layout: the quoted URL plus separator, the header fields, the quoted thread, pid and
        // sequence, the quoted event, source and value, then session count, startup time,
        // amountTry, timestamp and the quoted store name.
        return StringBuilder()
            .append("[\"")
            .append(urlExtra)
            .append("\",")
            .append(deviceHeader)
            .append(",\"")
            .append(thread)
            .append("\",")
            .append(pid)
            .append(",")
            .append(loggerIndex)
            .append(",\"")
            .append(eventClass)
            .append("\",\"")
            .append(sourceClass)
            .append("\",\"")
            .append(valueSafe)
            .append("\",")
            .append(sessionCount)
            .append(",")
            .append(totalStartupTime)
            .append(",")
            .append(amountTry)
            .append(",")
            .append(timestamp)
            .append(",\"")
            .append(storeS)
            .append("\"]")
            .toString().toByteArray(Charsets.UTF_8)
    }

    private fun buildCrashPayload(
        thread: Thread?,
        throwableData: String,
        throwableMessage: String?,
        isFatal: Boolean,
    ): ByteArray {
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // A null thread is written as an empty name.
        val threadName1 = thread?.name ?: ""
        val pid = sessionDataFlow.pidProvider.value.toLong()
        val separator = if (activityLifecycleObserver.isDebug) {
            INJECT_SEPARATOR_CODE.toChar()
        } else {
            CRASH_SEPARATOR_CODE.toChar()
        }
        val urlExtra = activityLifecycleObserver.serverUrl + separator
        val loggerIndex = sequence.incrementAndGet()
        val deviceId = buildDeviceHeader()

        // throwableMessage goes in through a string template, so a null message is written as the
        // text null inside quotes. isFatal becomes 1 or 0.
        return (
            "[\"" +
                "$urlExtra\"," +
                "$deviceId," +
                "\"$threadName1\"," +
                "$pid," +
                "$loggerIndex," +
                "\"$throwableData\"," +
                "\"$throwableMessage\"," +
                "\"$CRASH_LOG_VERSION\"," +
                "${if (isFatal) 1 else 0}," +
                "$timestamp" +
                "]"
            ).toByteArray(Charsets.UTF_8)
    }

    /**
     * Supplies the leading fields shared by every record as comma-separated JSON values without
     * brackets, so callers can splice them in. String fields are quoted, while the version code
     * and SDK int are bare.
     */
    private fun buildDeviceHeader(): String {
        val deviceUid = sessionStore.uid
        val uuid = sessionStore.uuid.value
        // Without user data the id is null, and the template writes the text null inside quotes.
        val devicePayload = userManager.getUserData()?.id
        val appVersion = AppInfo.versionCode
        val appBuildType = AppInfo.buildType
        val sdkVersion = Build.VERSION.SDK_INT
        val sdkBuildVersion = Build.VERSION.RELEASE
        val appName = AppInfo.applicationId

        return "\"" +
            "$deviceUid\",\"" +
            "$uuid\",\"" +
            "$devicePayload\"," +
            "$appVersion,\"" +
            "$appBuildType\"," +
            "$sdkVersion," +
            "\"$sdkBuildVersion\",\"" +
            "$appName\""
    }
}
