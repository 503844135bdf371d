/*
 * At app startup, copies a timer from the application context into the shared logger config and
 * returns that config object. Any exception while reading the timer leaves the config timer
 * unchanged.
 */
package ru.ok.tracer.utils

import android.content.Context
import logging.LoggerConfig
import androidx.startup.Initializer
import app.config4.TimerProvider

class LoggerInitializer : Initializer<LoggerConfig> {

    override fun create(context: Context) = LoggerConfig.apply {
        try {
            if (context is TimerProvider) {
                timer = context.getTimer()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * With no dependencies declared, this initializer does not wait for any other startup
     * initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
