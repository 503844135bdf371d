/*
 * Defines the navigation destinations of the profile area. Each one is a Parcelable screen built
 * on Modo's AppScreen or DialogScreen, so a navigation stack holding it can be saved and restored.
 * Screens that carry data (BroadcastScreen, EditProfile and EditGarviVo) write their fields to the
 * Parcel and rebuild a new instance in CREATOR, reading the fields in the order they were written.
 * Screens without arguments are Kotlin objects whose CREATOR returns the singleton itself. Each
 * createFragment or createDialog call builds a new fragment and attaches arguments through
 * setInitialArgs before returning it.
 */
package live.sollevel.profile.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.broadcast.BroadcastFragment
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import app.deleteaccount.DeleteAccountFragment
import app.personalization.StreamPersonalizationFragment
import app.personalization2.ZentaTraFragment
import app.personalization2.FenvoLixFragment
import app.profile.editprofile.EditProfileFragment
import app.profile.garvivo.EditGarviVoSheet
import app.profile.settings.SettingsFragment
import app.ui.setInitialArgs
import com.dravotra.core.navigation.DialogScreen
import com.github.terrakok.modo.android.AppScreen
import zentatra.ProfileZentaTraFragment
import live.sollevel.profile.domain.editprofile.EditProfileArgs
import live.vkplay.profile.presentation.broadcast.BroadcastArgs
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment
import live.vkplay.profile.presentation.editnickcolor.EditGarviVoArgs
import logout.LogoutPromptFragment
import kotlinx.parcelize.parcelableCreator

/**
 * ProfileScreens declares no members of its own and only groups the nested screen types, so
 * callers write ProfileScreens.BroadcastScreen, ProfileScreens.EditProfile and so on.
 */
class ProfileScreens {

    /**
     * The same BroadcastArgs instance goes to the fragment as its arguments and into the Parcel
     * through BroadcastArgs' own writeToParcel.
     */
    class BroadcastScreen(val broadcastArgs: BroadcastArgs) : AppScreen("Broadcast") {
        override fun createFragment(): Fragment {
            val fragment = BroadcastFragment()
            // The arguments are attached before the fragment is handed back, so the navigator
            // never receives a fragment without them.
            fragment.setInitialArgs(broadcastArgs)
            return fragment
        }

        /**
         * Two separately built screens with equal broadcastArgs compare equal, which lets
         * navigation code treat them as the same destination.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BroadcastScreen) return false

            if (broadcastArgs != other.broadcastArgs) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash comes from blogUrl alone, so it stays consistent with equals only while
            // equal BroadcastArgs always have equal blogUrl values.
            return broadcastArgs.blogUrl.hashCode()
        }

        override fun toString(): String {
            return "BroadcastScreen(broadcastArgs=$broadcastArgs)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // BroadcastArgs is written inline, without a class-name header, so reading it back has
            // to call its creator directly rather than readParcelable.
            broadcastArgs.writeToParcel(out, flags)
        }

        /**
         * Because the companion is named CREATOR, Kotlin emits a static CREATOR field holding it,
         * and that is the field Android's Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<BroadcastScreen> {
            override fun createFromParcel(parcel: Parcel): BroadcastScreen {
                // parcelableCreator gets the kotlinx.parcelize-generated creator for
                // BroadcastArgs, which reads from the current Parcel position, where writeToParcel
                // began writing.
                return BroadcastScreen(parcelableCreator<BroadcastArgs>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<BroadcastScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * createFragment and createDialog both return a new LogoutPromptFragment, so this screen can
     * be shown either as a plain fragment or as a dialog.
     */
    object LogoutPrompt : DialogScreen("LogoutPrompt") {
        override fun createFragment(): Fragment = LogoutPromptFragment()

        override fun createDialog(): DialogFragment = LogoutPromptFragment()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogoutPrompt> {

            override fun createFromParcel(parcel: Parcel): LogoutPrompt? {
                // The marker Int is read and discarded so the Parcel position moves past exactly
                // what writeToParcel wrote.
                parcel.readInt()
                return LogoutPrompt
            }

            override fun newArray(size: Int): Array<LogoutPrompt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * DeleteAccount follows the LogoutPrompt pattern, opening a new DeleteAccountFragment in both
     * presentation modes.
     */
    object DeleteAccount : DialogScreen("DeleteAccount") {
        override fun createFragment(): Fragment = DeleteAccountFragment()

        override fun createDialog(): DialogFragment = DeleteAccountFragment()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteAccount> {

            override fun createFromParcel(parcel: Parcel): DeleteAccount? {
                parcel.readInt()
                return DeleteAccount
            }

            override fun newArray(size: Int): Array<DeleteAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the four values EditProfileFragment needs. avatarUrl is the only nullable one, and
     * writeString and readString carry that null across the Parcel.
     */
    class EditProfile(
        val avatarUrl: String?,
        val name: String,
        val userId: String,
        val status: Int
    ) : AppScreen("EditProfile") {
        /**
         * The screen's status is passed on as the garviVo field of EditProfileArgs.
         */
        override fun createFragment(): Fragment {
            val fragment = EditProfileFragment()
            fragment.setInitialArgs(
                EditProfileArgs(
                    avatarUrl = avatarUrl,
                    name = name,
                    userId = userId,
                    garviVo = status
                )
            )
            return fragment
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order avatarUrl, name, userId, status must match the read order in
            // createFromParcel. Reordering one side without the other would silently swap the
            // three strings.
            with(out) {
                writeString(avatarUrl)
                writeString(name)
                writeString(userId)
                writeInt(status)
            }
        }

        companion object CREATOR : Parcelable.Creator<EditProfile> {
            override fun createFromParcel(parcel: Parcel): EditProfile {
                // name and userId are asserted non-null with !!, which holds for parcels written
                // by writeToParcel above because those properties are non-null.
                return EditProfile(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EditProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Opens EditGarviVoSheet preselected with selectedGarviVo. Two screens with the same color
     * are equal.
     */
    class EditGarviVo(
        val selectedGarviVo: Int,
    ) : DialogScreen("EditGarviVo") {
        /**
         * Each call creates a new sheet. The Int passes into EditGarviVoArgs unchanged, so for
         * example selectedGarviVo 3 yields EditGarviVoArgs(3).
         */
        override fun createFragment(): Fragment {
            val sheet = EditGarviVoSheet()
            sheet.setInitialArgs(
                EditGarviVoArgs(selectedGarviVo),
            )
            return sheet
        }

        /**
         * Mirrors e(): same sheet type, same EditGarviVoArgs.
         */
        override fun createDialog(): DialogFragment {
            // The dialog path builds its own sheet and does not reuse createFragment's result, so
            // the two entry points never share an instance.
            val sheet = EditGarviVoSheet()
            sheet.setInitialArgs(
                EditGarviVoArgs(selectedGarviVo),
            )
            return sheet
        }

        override fun toString(): String {
            return "EditGarviVo(selectedGarviVo=$selectedGarviVo)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditGarviVo) return false

            if (selectedGarviVo != other.selectedGarviVo) return false

            return true
        }

        override fun hashCode(): Int {
            // An Int's hash is its own value, so EditGarviVo(5).hashCode() is 5, in line with
            // equals comparing only selectedGarviVo.
            return selectedGarviVo.hashCode()
        }

        /**
         * Only selectedGarviVo is parcelled. createFromParcel reads this single Int back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(selectedGarviVo)
            }
        }

        companion object CREATOR : Parcelable.Creator<EditGarviVo> {
            override fun createFromParcel(parcel: Parcel): EditGarviVo {
                return EditGarviVo(parcel.readInt())
            }

            override fun newArray(size: Int): Array<EditGarviVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * EditAvatar is a singleton dialog screen with no arguments, and both presentation paths
     * create a new EditAvatarFragment.
     */
    object EditAvatar : DialogScreen("EditAvatar") {
        override fun createFragment(): Fragment = EditAvatarFragment()

        override fun createDialog(): DialogFragment = EditAvatarFragment()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditAvatar> {

            override fun createFromParcel(parcel: Parcel): EditAvatar? {
                parcel.readInt()
                return EditAvatar
            }

            override fun newArray(size: Int): Array<EditAvatar?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SettingsScreen extends AppScreen and has no createDialog, so it can only be opened as a
     * regular fragment.
     */
    object SettingsScreen : AppScreen("Settings") {

        override fun createFragment(): Fragment {
            return SettingsFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsScreen> {

            // The read returns the singleton itself, so screen identity survives restore without a
            // new instance being created.
            override fun createFromParcel(parcel: Parcel): SettingsScreen {
                parcel.readInt()
                return SettingsScreen
            }

            override fun newArray(size: Int): Array<SettingsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * StreamPersonalizationScreen is an argument-free singleton whose fragment gets no initial
     * arguments.
     */
    object StreamPersonalizationScreen : AppScreen("StreamPersonalizationScreen") {

        override fun createFragment(): Fragment {
            return StreamPersonalizationFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamPersonalizationScreen> {

            override fun createFromParcel(parcel: Parcel): StreamPersonalizationScreen {
                parcel.readInt()
                return StreamPersonalizationScreen
            }

            override fun newArray(size: Int): Array<StreamPersonalizationScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * FenvoLixScreen uses the same singleton parcel pattern and opens a FenvoLixFragment without
     * arguments.
     */
    object FenvoLixScreen : AppScreen("FenvoLixScreen") {

        override fun createFragment(): Fragment {
            return FenvoLixFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FenvoLixScreen> {

            override fun createFromParcel(parcel: Parcel): FenvoLixScreen {
                parcel.readInt()
                return FenvoLixScreen
            }

            override fun newArray(size: Int): Array<FenvoLixScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the other argument-free screens, the fragment class here is picked at runtime from
     * AppConfig rather than fixed.
     */
    object ZentaTraScreen : AppScreen("ZentaTraScreen") {

        override fun createFragment(): Fragment {
            // Checked on every call, so the fragment type follows the device type while the screen
            // key stays "ZentaTraScreen".
            return if (AppConfig.INSTANCE.isTablet()) {
                ProfileZentaTraFragment()
            } else {
                ZentaTraFragment()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker is written; the singleton is returned on read
            out.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZentaTraScreen> {

            // After a restore, the singleton comes back and the next createFragment call checks
            // isTablet again, so a restored stack on a different form factor gets the matching
            // fragment.
            override fun createFromParcel(parcel: Parcel): ZentaTraScreen {
                parcel.readInt()
                return ZentaTraScreen
            }

            override fun newArray(size: Int): Array<ZentaTraScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
