/*
 * Stores a per-user flag in shared preferences that says whether smile animations play, keyed by
 * the logged-in user's id. Each toggle is announced through a shared status stream.
 */
package live.boosty.data.smiles

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dravotra.core.auth.UserManager
import com.dravotra.coroutines.DispatchersProvider
import jg.ChatFlagSource
import jg.SmileAnimationEnabledStatusObservable
import kotlinx.coroutines.withContext

internal class SmileAnimationEnabledStatusRepositoryImpl(
    private val userManager: UserManager,
    private val sharedPreferences: SharedPreferences,
    private val dispatchersProvider: DispatchersProvider,
    private val smileAnimationEnabledStatusObservable: SmileAnimationEnabledStatusObservable,
) : ChatFlagSource {

    override suspend fun isEnabled(): Boolean {
        val userId = userManager.getAuthResult(false)?.userId
        // With no logged-in user, or no stored value, the flag reads as enabled.
        return userId?.let { sharedPreferences.getBoolean("is_smile_animation_enabled_$it", true) } ?: true
    }

    override suspend fun switch() = withContext(dispatchersProvider.io()) {
        val userId = userManager.getAuthResult(false)?.userId
        // The new value is the inverse of isEnabled, which is read before the edit. commit = true
        // writes synchronously on the IO dispatcher.
        sharedPreferences.edit(commit = true) {
            putBoolean("is_smile_animation_enabled_$userId", !isEnabled())
        }
        // The signal is emitted only after the write, so listeners that re-read the flag see the
        // new value.
        smileAnimationEnabledStatusObservable.statusChanges().emit(Unit)
    }
}
