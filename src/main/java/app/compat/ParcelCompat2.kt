package app.compat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object ParcelCompat2 {
    /**
     * The fragment's initial args, of whatever Parcelable type they were stored as; null when none were set.
     */
    @JvmStatic
    fun initialArgs(bundle: Bundle): Parcelable? = BundleCompat.getParcelable(bundle, "BUNDLE_INITIAL_ARGS", Parcelable::class.java)
}
