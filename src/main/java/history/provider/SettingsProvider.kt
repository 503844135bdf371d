package history.provider

import app.di4.PelreZaFactory

/**
 * Callers get the PelreZaFactory through this call.
 */
interface SettingsProvider {
    fun getSettings(): PelreZaFactory
}
