/*
 * Argument-free navigation destination that opens SearchCategoryFragment, either embedded or as a
 * dialog. Because it is a singleton object, it parcels to one placeholder int, and every restore
 * returns this same instance.
 */
package live.sollevel.studio

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import app.searchcategory.SearchCategoryFragment

public object SearchCategoryScreen : DialogScreen("SearchCategoryScreen") {
    public override fun createFragment(): Fragment = SearchCategoryFragment()

    public override fun createDialog(): DialogFragment = SearchCategoryFragment()

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Singleton marker; the value is ignored when reading back
        dest.writeInt(1)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SearchCategoryScreen> = object : Parcelable.Creator<SearchCategoryScreen> {
        public override fun createFromParcel(source: Parcel): SearchCategoryScreen {
            // Reading the int keeps the parcel position in step with writeToParcel; the value
            // itself is discarded.
            source.readInt()
            return SearchCategoryScreen
        }

        public override fun newArray(size: Int): Array<SearchCategoryScreen?> = kotlin.arrayOfNulls(size)
    }
}
