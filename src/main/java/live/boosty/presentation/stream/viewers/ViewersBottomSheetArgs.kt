/*
 * Carries a blog and two access flags into the viewers sheet through a Parcel. hasAccess is
 * derived from the flags and is never written, so it is rebuilt on every construction.
 */
package live.boosty.presentation.stream.viewers

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.dashboard.Blog

class ViewersBottomSheetArgs(
	val blog: Blog,
	val isSubscribed: Boolean,
	val isMember: Boolean,
) : Parcelable {

	/**
	 * True when either flag is set, for example a subscriber who is not a member.
	 */
	val hasAccess: Boolean = isMember || isSubscribed

	override fun describeContents(): Int = 0

	/**
	 * The write order here (blog, isSubscribed, isMember) must match the read order in
	 * createFromParcel, because Kotlin evaluates the named arguments there in the order they are
	 * written.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		blog.writeToParcel(dest, flags)
		dest.writeInt(if (isSubscribed) 1 else 0)
		dest.writeInt(if (isMember) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ViewersBottomSheetArgs> = object : Parcelable.Creator<ViewersBottomSheetArgs> {
			override fun createFromParcel(parcel: Parcel): ViewersBottomSheetArgs {
				// Any non-zero int reads back as true, and writeToParcel only writes 1 or 0.
				return ViewersBottomSheetArgs(
					blog = Blog.CREATOR.createFromParcel(parcel),
					isSubscribed = parcel.readInt() != 0,
					isMember = parcel.readInt() != 0,
				)
			}

			override fun newArray(size: Int): Array<ViewersBottomSheetArgs?> = arrayOfNulls(size)
		}
	}
}
