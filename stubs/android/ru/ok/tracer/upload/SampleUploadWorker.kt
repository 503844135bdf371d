// Stand-in: the tracer SDK's sample upload worker (not in the tree, not served). It posts the sample file that
// SampleUploadScheduler names to the tracer's API (ApiConfig's apiUrl), gzipped when the scheduler asks, with the
// feature, version code, span id and custom properties as query parameters; a failed post is retried.
package ru.ok.tracer.upload

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config4.ApiConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class SampleUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val data = inputData
        val file = File(data.getString("tracer_sample_file_path") ?: return Result.failure())
        if (!file.exists()) return Result.failure()
        val gzip = data.getBoolean("tracer_feature_uze_gzip", true)
        val bytes = if (gzip) ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(file.readBytes()) } }
            .toByteArray() else file.readBytes()
        val url = ApiConfig.Companion.getInstance().getApiUrl().toHttpUrl().newBuilder()
            .addQueryParameter("feature", data.getString("tracer_feature_name"))
            .addQueryParameter("versionCode", data.getLong("tracer_version_code", 0).toString())
        if (data.getBoolean("tracer_has_attr1", false)) url.addQueryParameter("attr1", data.getLong("tracer_attr1", 0).toString())
        for (key in data.getStringArray("tracer_custom_properties_keys").orEmpty()) {
            url.addQueryParameter(key, data.keyValueMap[key]?.toString())
        }
        val request = Request.Builder().url(url.build()).post(bytes.toRequestBody())
        if (gzip) request.header("Content-Encoding", "gzip")
        return runCatching { OkHttpClient().newCall(request.build()).execute().use { it.isSuccessful } }
            .getOrDefault(false).let { if (it) Result.success() else Result.retry() }
    }
}
