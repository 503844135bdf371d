/*
 * Answers, in a suspending call, whether paid functions are available.
 */
package app.paid.api

interface PaidFunctionsAvailableManager {
    suspend fun isAvailable(): Boolean
}
