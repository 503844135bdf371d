/*
 * Stores Glide disk-cache entries for recognised image keys as files under img_cache in the app
 * cache directory, and hands every other key to the wrapped DiskCache. Each file is named from the
 * image source plus its width and height, and a FileCacheDao row holds its last-access time. Reads
 * refresh that row or drop it when the file is gone; writes first trim the directory under the
 * limit. Both get and put hold the instance lock so file and row updates do not interleave.
 */
package live.boosty.presentation.glide

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import imagekey.toArgumentChecks
import live.boosty.data.db.cache.FileCache
import live.boosty.data.db.cache.FileCacheDao
import java.io.File

class CustomCache(
    context: Context,
    delegate: DiskLruCacheWrapper,
    private val dao: FileCacheDao
) : DiskCache {

    /**
     * Limit of 128 MiB (134,217,728 bytes), checked by removeOldFiles before each write.
     */
    private val maxSize: Long = 128L * 1024 * 1024

    private val delegate: DiskCache = delegate

    private val cacheDirectory = File(context.cacheDir, "img_cache")
    private val keyGenerator = SafeKeyGenerator()

    init {
        // Created once here so later writes can place files without checking for the directory.
        cacheDirectory.mkdirs()
    }

    override fun get(key: Key): File? {
        val image = key.toArgumentChecks()
        // Keys that do not convert, and Glide resource keys recognised by their toString prefix,
        // bypass this cache entirely.
        if (image == null || key.toString().startsWith("ResourceCacheKey{")) {
            return delegate.get(key)
        } else {
            synchronized(this) {
                val cacheKey = buildCacheKey(image)
                val file = File(cacheDirectory, cacheKey)
                return when {
                    // An exact match needs a DAO row; syncEntry then confirms the file itself
                    // still exists.
                    dao.findByName(file.name) != null -> syncEntry(file)
                    // No exact size cached: fall back to the largest stored variant
                    image.allowOtherSizes -> syncEntry(findLargestVariant(image))
                    else -> null
                }
            }
        }
    }

    /**
     * Scores each DAO row found by prefix by the width plus height parsed from its name, so a
     * 200x100 entry scores 300, and returns the file of the highest score.
     */
    private fun findLargestVariant(image: ArgumentChecks): File? {
        val prefix = buildCacheKey(image)
        val filesWithArea = dao.findByPrefix(prefix)
            .map { fileCache ->
                val width = fileCache.name
                    .substringAfter("_w=", "")
                    .substringBefore("_h")
                    .toInt()
                val height = fileCache.name
                    .substringAfter("_h=", fileCache.name)
                    .toInt()
                fileCache to width + height
            }
        val path = filesWithArea.maxByOrNull { it.second }?.first?.name
        return path?.let { File(cacheDirectory, it) }
    }

    private fun buildCacheKey(image: ArgumentChecks): String {
        // For example, width 200 and height 100 give "<safe key>_w=200_h=100", with the safe key
        // computed by SafeKeyGenerator from the source.
        return keyGenerator.getSafeKey(ImageKey(image.source)) + "_w=" + image.width + "_h=" + image.height
    }

    /**
     * A hit updates the row's last-access time; a row whose file was deleted is removed so that
     * later lookups miss directly.
     */
    private fun syncEntry(file: File?): File? {
        file ?: return null
        if (file.exists()) {
            dao.save(FileCache(file.name, System.currentTimeMillis()))
            return file
        } else {
            dao.deleteByName(file.name)
            return null
        }
    }

    private fun removeOldFiles() {
        val directorySize = cacheDirectory.walkTopDown()
            .map { if (it.isDirectory) 0L else it.length() }
            .sum()

        // Trimming starts only once the whole directory, subfolders included, exceeds the limit.
        if (directorySize <= maxSize) return

        val metaFiles = dao.getAll()

        val diskFiles = cacheDirectory.listFiles()?.toList()

        val trimCache = diskFiles
            ?.mapNotNull { file ->
                if (file.isDirectory) return@mapNotNull null
                val index = metaFiles.binarySearch { cache -> cache.name.compareTo(file.path) }
                if (index != -1) {
                    ConfigIntentHandler(file, metaFiles[index].lastAccess)
                } else {
                    el.a_2.a.h("${file.path} not found")
                    null
                }
            }
            ?.sortedWith(ActionDelegate())
            ?: emptyList()

        var freedBytes = 0L
        // Deletes entries in the comparator's order until the remaining total fits; a 130 MiB
        // directory stops once about 2 MiB are freed.
        for (entity in trimCache) {
            if (directorySize - freedBytes <= maxSize) {
                break
            }
            freedBytes += entity.file.length()
            entity.file.delete()
            dao.deleteByName(entity.file.path)
        }
    }

    override fun put(key: Key, writer: DiskCache.Writer) {
        val image = key.toArgumentChecks()
        if (image == null || key.toString().startsWith("ResourceCacheKey{")) {
            delegate.put(key, writer)
        } else {
            synchronized(this) {
                // Trimming runs before the new file is written, so the directory can exceed the
                // limit by up to the size of that file.
                removeOldFiles()
                val cacheKey = buildCacheKey(image)
                val file = File(cacheDirectory, cacheKey)
                val entity = FileCache(file.name, System.currentTimeMillis())
                // An existing file is left untouched, so a repeated put neither rewrites the file
                // nor refreshes its row.
                if (!file.exists()) {
                    dao.save(entity)
                    writer.write(file)
                }
            }
        }
    }

}
