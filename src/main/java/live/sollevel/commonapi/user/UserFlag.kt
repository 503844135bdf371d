package live.sollevel.commonapi.user

import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import dI.b
import dI.p_2

import retrofit2.http.Path

import JK.a_2

import ru.galvivex.netutils.ServiceError
import ru.sollevel.user.models.data.FrontendFlagsDto

/**
 * Both calls take the flag name as the last path segment under user/current/flag.
 */
interface UserFlag {
    /**
     * Установка флага пользователя.
     *
     * @param flagName название флага.
     */
    @p_2("user/current/flag/{flag_name}")
    suspend fun setFlag(@Path("flag_name") flagName: String): a_2<UserFlags, ServiceError<String>>

    /**
     * Удаление флага пользователя.
     *
     * @param flagName название флага.
     */
    @b("user/current/flag/{flag}")
    suspend fun removeFlag(@Path("flag") flagName: String): a_2<Unit, ServiceError<String>>

    /**
     * Serialized both by Moshi and through Parcel. writeToParcel and the creator must stay in
     * step, with one parcelable field each.
     */
    @JsonClass(generateAdapter = true)
    data class UserFlags(val flags: FrontendFlagsDto) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // this.flags is needed because the flags parameter, the Parcel write flags, shadows
            // the property.
            dest.writeParcelable(this.flags, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserFlags> = UserFlagsCreator()
        }

        class UserFlagsCreator : Parcelable.Creator<UserFlags> {

            override fun createFromParcel(parcel: Parcel): UserFlags =
                UserFlags(parcel.readParcelable<FrontendFlagsDto>(UserFlags::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<UserFlags?> = arrayOfNulls(size)
        }
    }

    /**
     * Набор поддерживаемых флагов.
     *
     * @param flagName название флага.
     */
    enum class UserFlagName(val flagName: String) {
        /**
         * Флаг, предоставляющий возможность просмотра контента для взрослых.
         */
        CAN_VIEW_ADULT_CONTENT("canViewAdultContent"),
        /**
         * Флаг, отмечающий, что пользователю было показано оповещение о привязке аккаунта ВК.
         */
        IS_VK_LINK_POPUP_SHOWED("isVKLinkPopupShowed"),
        /**
         * Флаг, скрывающий предупреждение о платном дополнительном голосовании.
         */
        HIDE_ADDITIONAL_VOTE_PAID_WARNING("hideAdditionalVotePaidWarning")
    }
}
