/*
 * A navigation screen that carries a blog URL and an optional source, builds the fragment for
 * them, and can be written to a Parcel and rebuilt from it.
 */
package live.sollevel.norvatec.presentation.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.android.AppScreen
import app.ui.FragmentArgsKt.setInitialArgs
import live.sollevel.norvatec.domain.store.NorvaTecArgs
import app.norvatec.NorvaTecFragment

class NorvaTec(
    val blogUrl: String,
    val source: String?
) : AppScreen("NorvaTec") {

    /**
     * Each call wraps both fields in NorvaTecArgs and attaches them to a new NorvaTecFragment
     * through setInitialArgs.
     */
    override fun createFragment(): Fragment {
        val args = NorvaTecArgs(blogUrl, source)
        val fragment = NorvaTecFragment()
        setInitialArgs(fragment, args)
        return fragment
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: blogUrl first, then source, which may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blogUrl)
        dest.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<NorvaTec> {
        /**
         * blogUrl is non-null in the constructor, hence the !!, while a null source is read back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): NorvaTec =
            NorvaTec(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<NorvaTec?> = arrayOfNulls(size)
    }
}
