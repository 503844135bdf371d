/*
 * Singleton navigation screen that builds a UrlSettingsFragment and parcels itself as a single
 * int, so a saved navigation stack can restore it.
 */
package live.sollevel.presentation.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.android.AppScreen
import debug.urlsettings.UrlSettingsFragment

internal object UrlSettingsMenuScreen : AppScreen("UrlSettingsScreen") {

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<UrlSettingsMenuScreen> =
        object : Parcelable.Creator<UrlSettingsMenuScreen> {
            override fun createFromParcel(parcel: Parcel): UrlSettingsMenuScreen {
                // Reads back the marker written in writeToParcel and returns the existing object,
                // so a restore never creates a second instance.
                parcel.readInt()
                return UrlSettingsMenuScreen
            }

            override fun newArray(size: Int): Array<UrlSettingsMenuScreen?> {
                return arrayOfNulls(size)
            }
        }

    override fun createFragment(): Fragment {
        return UrlSettingsFragment()
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
