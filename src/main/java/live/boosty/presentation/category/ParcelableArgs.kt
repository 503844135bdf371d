package live.boosty.presentation.category

import android.os.Bundle
import android.os.Parcelable

/** The screen's initial args, stored under BUNDLE_INITIAL_ARGS by setInitialArgs (Android 13+ read). */
fun Bundle.getParcelableArgs(): Parcelable? = getParcelable("BUNDLE_INITIAL_ARGS", Parcelable::class.java)
