package com.arkivanov.mvikotlin.core.binder

/**
 * Determines the case when the Binder should be started and stopped
 */
enum class BinderLifecycleMode {

    /**
     * Start when created, stop when destroyed
     */
    CREATE_DESTROY,

    /**
     * Start when started, stop when stopped
     */
    START_STOP,

    /**
     * Start when resumed, stop when paused
     */
    RESUME_PAUSE
}
