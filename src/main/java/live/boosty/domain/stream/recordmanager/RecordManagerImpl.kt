/*
 * Keeps the current record id as JSON in SharedPreferences under "record_id" and publishes it on a
 * RecordChannel. On creation it reads the stored id on the IO dispatcher and sends it once. Each
 * update is written first and then sent, so listeners follow the stored value.
 */
package live.boosty.domain.stream.recordmanager

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dravotra.coroutines.DispatchersProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordManagerImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val preferences: SharedPreferences,
    private val recordChannel: RecordChannel,
    moshi: Moshi
) : RecordManager {

    private val adapter = moshi.adapter(RecordId::class.java)

    init {
        // Publish the stored record id once on creation
        CoroutineScope(dispatchersProvider.io())
            .launch {
                val recordId = getRecordId()
                recordChannel.send(recordId)
            }
    }

    /**
     * Yields null when no id has been stored.
     */
    override suspend fun getRecordId(): RecordId? = withContext(dispatchersProvider.io()) {
        val string = preferences.getString("record_id", null)
        string?.let {
            adapter.fromJson(string)
        }
    }

    override suspend fun updateRecordId(recordId: RecordId) {
        withContext(dispatchersProvider.io()) {
            // With commit = true the write is synchronous, so the id is saved before it is sent.
            preferences.edit(commit = true) {
                putString("record_id", adapter.toJson(recordId))
            }
            recordChannel.send(recordId)
        }
    }
}
