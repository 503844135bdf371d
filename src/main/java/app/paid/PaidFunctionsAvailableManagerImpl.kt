/*
 * Decides whether paid functions are available by combining a remote config flag, read with a
 * default of true, with the current user's paidFunctionsAvailable field.
 */
package app.paid

import app.auth.SessionManager
import app.paid.api.PaidFunctionsAvailableManager
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.AvailabilityFlag
import com.dravotra.core.auth.User

class PaidFunctionsAvailableManagerImpl(
    private val featureManager: ConfigValueReader,
    private val userManager: SessionManager
) : PaidFunctionsAvailableManager {

    /**
     * Returns false when fetchUser returns null. Both the flag and the user are read on every
     * call.
     */
    override suspend fun isAvailable(): Boolean {
        // Проверяем флаг функции
        val isEnabled = featureManager.readValue(
            configValue = AvailabilityFlag.IsAvailable.INSTANCE,
            default = true
        )
        // Проверяем данные пользователя
        val user: User? = userManager.fetchUser(false)
        return user != null && user.paidFunctionsAvailable && isEnabled
    }

}
