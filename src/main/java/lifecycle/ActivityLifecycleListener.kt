package lifecycle

import android.app.Application

/** The names the blocked-authors cache uses for the app's start-up work and the activity callbacks. */
typealias AppDelegate = app.lifecycle.AppDelegate

typealias ActivityLifecycleListener = Application.ActivityLifecycleCallbacks
