/*
 * Singleton navigation screen that builds a DebugMenuFragment and parcels itself as a single int,
 * so a saved navigation stack can restore it.
 */
package live.sollevel.presentation.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.android.AppScreen
import app.ui.screens.DebugMenuFragment

internal object DebugMenuScreen : AppScreen("DebugMenuScreen") {

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<DebugMenuScreen> = object : Parcelable.Creator<DebugMenuScreen> {
        override fun createFromParcel(parcel: Parcel): DebugMenuScreen {
            // Consumes the int written by writeToParcel so the parcel position stays in step, then
            // returns the singleton rather than building a new one.
            parcel.readInt()
            return DebugMenuScreen
        }

        override fun newArray(size: Int): Array<DebugMenuScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun createFragment(): Fragment {
        return DebugMenuFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
