/*
 * Queues a one-time background upload of a trace sample file. The app's version code, the feature
 * name, the gzip flag, the file path, the optional span id and the custom properties are packed
 * into WorkManager Data. A SampleUploadWorker request then waits for an unmetered network, a
 * battery that is not low and an idle device.
 */
package app.tracer.upload

import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config4.ApiConfig
import common.getLongVersionCodeCompat
import compat.getPackageInfoCompat
import java.io.File
import ru.ok.tracer.upload.SampleUploadWorker
import tracer.Category2

object SampleUploadScheduler {
    @Throws(PackageManager.NameNotFoundException::class)
    fun enqueueUpload(
        context: Context,
        feature: Category2,
        sampleFile: File,
        gzip: Boolean = true,
        spanId: Long? = null,
        customProperties: Map<String, Any> = emptyMap()
    ) {
        // The package lookup can throw NameNotFoundException, which reaches the caller before
        // anything is queued.
        val versionCode = getLongVersionCodeCompat(
            getPackageInfoCompat(context.packageManager, context.packageName)
        )

        val inputData = Data.Builder().apply {
            putString("tracer_feature_name", feature.featureName)
            putBoolean("tracer_feature_uze_gzip", gzip)
            putString("tracer_sample_file_path", sampleFile.path)
            putString("tracer_feature_tag", null)

            // A null spanId writes neither key; otherwise the flag and the id are both set.
            if (spanId != null) {
                putBoolean("tracer_has_attr1", true)
                putLong("tracer_attr1", spanId)
            }

            // The key list is stored beside the entries. putAll runs after the fixed string keys,
            // so a custom key with the same name replaces one of them, while tracer_version_code
            // is written last and overrides any custom entry of that name.
            putStringArray("tracer_custom_properties_keys", customProperties.keys.toTypedArray())
            putAll(customProperties)

            putLong("tracer_version_code", versionCode)
        }.build()

        ApiConfig.Companion.getInstance()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresBatteryNotLow(true)
            .setRequiresCharging(false)
            .setRequiresDeviceIdle(true)
            .setRequiresStorageNotLow(false)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(SampleUploadWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(context).enqueue(listOf(workRequest))
    }
}
