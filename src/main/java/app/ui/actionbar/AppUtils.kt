// AbortFlowException is internal to kotlinx.coroutines; AnalyticsEventListener calls safeEquals on AppUtils.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AppUtils")

package app.ui.actionbar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import androidx.lifecycle.LifecycleOwner
import app.permission.AppOpsCompat
import app.permission.AppOpsHelper
import app.permission.PackageNames
import app.state.StateHolder
import app.util.DeferredValue
import com.google.protobuf.ByteString
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import live.vkplay.app.R

@JvmField
var stateHolder: StateHolder<*>? = null

/**
 * Returns a PermissionChecker code. It gives PERMISSION_DENIED when the permission itself is
 * denied or no package is found for the uid, and PERMISSION_GRANTED when the permission maps to no
 * app op. Otherwise the app op mode picks PERMISSION_GRANTED or PERMISSION_DENIED_APP_OP.
 */
public fun checkOpPermission(context: Context, permission: String): Int {
    val pid: Int = Process.myPid()
    val uid: Int = Process.myUid()
    var packageName: String? = context.packageName
    // The plain permission check comes first, so the app op is consulted only for a permission
    // already granted.
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PermissionChecker.PERMISSION_DENIED
    }
    val op: String = AppOpsHelper.permissionToOp(permission)
        ?: return PermissionChecker.PERMISSION_GRANTED
    // When the context reports no package name, the first package registered for the uid stands
    // in.
    if (packageName == null) {
        val packages = context.packageManager.getPackagesForUid(uid)

        if (packages == null || packages.size <= 0) {
            return PermissionChecker.PERMISSION_DENIED
        }

        packageName = packages[0]
    }

    // On Q and later with matching package names, the op is checked without noting it. The first
    // check is for the calling uid with packageName; only if that allows does a second check run
    // for this uid with the context's op package name.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Process.myUid() == uid && PackageNames.areEqual(context.packageName, packageName)) {
        val appOpsManager = AppOpsCompat.getSystemService(context)

        var mode = AppOpsCompat.checkOpNoThrow(
            appOpsManager,
            op,
            Binder.getCallingUid(),
            packageName
        )

        if (mode == AppOpsManager.MODE_ALLOWED) {
            mode = AppOpsCompat.checkOpNoThrow(
                appOpsManager,
                op,
                uid,
                AppOpsCompat.getOpPackageName(context)
            )
        }

        if (mode != AppOpsManager.MODE_ALLOWED) PermissionChecker.PERMISSION_DENIED_APP_OP else PermissionChecker.PERMISSION_GRANTED
    } else {
        // Otherwise the op is noted as a proxy op for packageName, and only MODE_ALLOWED counts as
        // granted.
        val appOpsManager = AppOpsHelper.getSystemService(context, AppOpsManager::class.java)

        if (AppOpsHelper.noteProxyOpNoThrow(
                appOpsManager,
                op,
                packageName
            ) != AppOpsManager.MODE_ALLOWED
        ) {
            PermissionChecker.PERMISSION_DENIED_APP_OP
        } else {
            PermissionChecker.PERMISSION_GRANTED
        }
    }
}

/**
 * Zero passes; requireNonNegative("size", -1) throws IllegalArgumentException with "size (-1) must
 * be >= 0".
 */
internal fun requireNonNegative(
    name: String,
    value: Long
) {
    require(value >= 0L) { "$name ($value) must be >= 0" }
}

@Throws(IOException::class)
internal fun deflate(bytes: ByteArray): ByteArray {
    val deflater = Deflater(Deflater.BEST_SPEED)
    val result = ByteArrayOutputStream()
    try {
        // Closing the stream through use finishes the deflate data and writes its trailer, so
        // toByteArray must come after this block. end() frees the deflater, which closing does not
        // do for a caller-supplied deflater.
        DeflaterOutputStream(result, deflater).use { deflatingStream ->
            deflatingStream.write(bytes)
        }
    } finally {
        deflater.end()
    }
    return result.toByteArray()
}

/**
 * Inflates zlib data from inputStream into a new array of uncompressedSize bytes, reading 2 KiB
 * chunks until the inflater finishes or compressedSize bytes are read. Early end of stream,
 * malformed data, a byte count differing from compressedSize or an unfinished inflater all throw
 * IllegalStateException.
 */
@Throws(IOException::class)
internal fun inflateBytes(
    inputStream: FileInputStream,
    compressedSize: Int,
    uncompressedSize: Int
): ByteArray {
    val inflater = Inflater()
    try {
        val inflatedBytes = ByteArray(uncompressedSize)
        val chunkSize = 2 * 1024
        val input = ByteArray(chunkSize)
        var totalBytesRead = 0
        var totalBytesInflated = 0
        // Input needing a preset dictionary also ends the loop; none is supplied, so it then fails
        // the finished check.
        while (!inflater.finished() &&
            !inflater.needsDictionary() &&
            totalBytesRead < compressedSize
        ) {
            val bytesRead = inputStream.read(input)
            check(bytesRead >= 0) {
                "Invalid zip data. Stream ended after \$totalBytesRead bytes. " +
                    "Expected $compressedSize bytes"
            }
            inflater.setInput(input, 0, bytesRead)
            try {
                // Output is appended after earlier output and limited to the space left, so it is
                // never written past the end of the array.
                totalBytesInflated += inflater.inflate(
                    inflatedBytes,
                    totalBytesInflated,
                    uncompressedSize - totalBytesInflated
                )
                totalBytesRead += bytesRead
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }
        }

        check(totalBytesRead == compressedSize) {
            "Didn't read enough bytes during decompression. " +
                "expected=$compressedSize actual=$totalBytesRead"
        }
        check(inflater.finished()) {
            "Inflater did not finish"
        }
        return inflatedBytes
    } finally {
        inflater.end()
    }
}

@Throws(IOException::class)
internal fun readFully(length: Int, `in`: InputStream): ByteArray {
    val bytes = ByteArray(length)
    var count = 0
    var pos = 0
    while (pos < length && `in`.read(bytes, pos, length - pos).also { count = it } >= 0) {
        pos += count
    }
    check(pos == length) { "Not enough bytes to read: $length" }
    return bytes
}

@Throws(IOException::class)
internal fun readLittleEndianLong(length: Int, input: InputStream): Long {
    var result = 0L
    val bytes = readFully(length, input)
    for (i in 0 until length) {
        result += bytes[i].toLong() and 0xffL shl 8 * i
    }
    return result
}

/**
 * Throws IllegalArgumentException whenever get() returns null.
 */
fun DeferredValue<*>.requireInitialized() = get()
    ?: throw IllegalArgumentException("Value was not initialized".toString())

/**
 * Passing null stores null in the tag, replacing any earlier owner.
 */
internal fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {
    setTag(R.id.view_tree_lifecycle_owner, owner)
}

@Throws(IOException::class)
internal fun ByteArrayOutputStream.writeLongLE(length: Int, value: Long) {
    val bytes = ByteArray(length)
    for (i in bytes.indices) bytes[i] = ((value shr i * 8) and 0xffL).toByte()
    write(bytes)
}

@Throws(IOException::class)
internal fun ByteArrayOutputStream.writeShortLE(value: Int) {
    writeLongLE(2, value.toLong())
}

// Maps a zero-based index to its one-based code; unknown indices fall back to the first code.
internal fun mapCode(code: Int): Int {
    val codes = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in codes) {
        // Code 0 gives 1 and code 5 gives 6; 6 or -1 match nothing and give 1.
        if (value - 1 == code) {
            return value
        }
    }
    return 1
}

/**
 * Quotes, backslash and the named control bytes get backslash escapes, and printable ASCII from
 * space to tilde is kept. Every other byte becomes a backslash followed by three octal digits.
 */
internal fun ByteString.escapeBytes(): String {
    val builder = StringBuilder(size())
    for (i in 0 until size()) {
        val b = byteAt(i)
        when (b) {
            '\"'.code.toByte() -> {
                builder.append("\\\"")
            }
            '\''.code.toByte() -> {
                builder.append("\\\'")
            }
            '\\'.code.toByte() -> {
                builder.append("\\\\")
            }
            '\u0007'.code.toByte() -> {
                builder.append("\\a")
            }
            '\b'.code.toByte() -> {
                builder.append("\\b")
            }
            '\u000c'.code.toByte() -> {
                builder.append("\\f")
            }
            '\n'.code.toByte() -> {
                builder.append("\\n")
            }
            '\r'.code.toByte() -> {
                builder.append("\\r")
            }
            '\t'.code.toByte() -> {
                builder.append("\\t")
            }
            // Byte 11 is the vertical tab, which has no Kotlin char escape.
            11.toByte() -> {
                builder.append("\\v")
            }
            else -> {
                // Bytes are signed, so values 128 to 255 arrive negative, map outside the
                // printable range and take the octal branch.
                val ch = b.toInt().toChar()
                if (ch in ' '..'~') {
                    builder.append(ch)
                } else {
                    builder.append('\\')
                    // The three digits take 2, 3 and 3 low bits, highest first, plus 48 for '0';
                    // byte 0 gives \000 and byte -1 gives \377.
                    builder.append(((b.toInt() ushr 6 and 0x3) + 48).toChar())
                    builder.append(((b.toInt() ushr 3 and 0x7) + 48).toChar())
                    builder.append(((b.toInt() and 0x7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * True for the same reference (including both null) or for a non-null a whose equals accepts b.
 */
internal fun safeEquals(a: Any?, b: Any?) = a === b || a != null && a == b

/**
 * A view counts as its own ancestor, and a null descendant gives false. The walk stops at the
 * first parent that is not a View.
 */
internal fun isAncestor(
    ancestor: ViewGroup,
    descendant: View?
): Boolean {
    var p = descendant
    while (true) {
        if (p === ancestor) {
            return true
        } else if (p?.parent is View) {
            p = p.parent as View
        } else {
            return false
        }
    }
}

/**
 * Scheme and authority must equal content and media exactly; null parts never match.
 */
internal fun isMediaStoreUri(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

/**
 * The comparison is case sensitive, so lowercase get counts as unsafe.
 */
internal fun isUnsafeMethod(method: String) =
    method != "GET" && method != "HEAD"

/**
 * Inserts at index 0 of the caller's list a ValueAnimator that changes nothing, lasting until the
 * latest animator end (start delay plus duration). This makes the set span them all: delay 100
 * with duration 200 and delay 0 with duration 250 give 300.
 */
internal fun AnimatorSet.playAllTogether(animators: ArrayList<Animator>) {
    var maxDuration: Long = 0
    val animatorsSize = animators.size
    for (index in 0 until animatorsSize) {
        val animator = animators[index]
        val startDelay: Long = animator.startDelay
        val duration = animator.duration
        maxDuration = Math.max(maxDuration, startDelay + duration)
    }

    val maxAnimator = ValueAnimator.ofInt(0, 0).apply {
        duration = maxDuration
    }
    animators.add(0, maxAnimator)

    playTogether(animators)
}

/**
 * Emits one value and then always throws AbortFlowException tied to collector, the exception
 * kotlinx.coroutines uses to end collection early, so this never returns.
 */
internal suspend fun callSuspend(
    collector: FlowCollector<Any?>,
    value: Any?
): Nothing {
    collector.emit(value)
    throw AbortFlowException(collector)
}
