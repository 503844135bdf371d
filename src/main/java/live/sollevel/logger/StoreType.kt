/*
 * Models the stores and installers an app can come from as a closed set of parcelable types, each
 * pairing a package name with a display label. Fixed stores are singleton data objects, while
 * OtherStore carries any package name passed in.
 */
package live.sollevel.logger

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StoreType : Parcelable {
    abstract val packageName: String
    abstract val displayName: String

    /**
     * All three installers inherit the same "GooglePlay" label, so displayName alone cannot tell
     * them apart; use packageName or the subtype instead.
     */
    sealed class Google : StoreType() {
        override val displayName: String = "GooglePlay"

        @Parcelize
        data object GooglePlay : Google() {
            override val packageName: String = "com.android.vending"
        }

        @Parcelize
        data object GoogleInstaller : Google() {
            override val packageName: String = "com.google.android.packageinstaller"
        }

        @Parcelize
        data object AndroidInstaller : Google() {
            override val packageName: String = "com.android.packageinstaller"
        }
    }

    @Parcelize
    data object GalaxyStore : StoreType() {
        override val packageName: String = "com.sec.android.app.samsungapps"
        override val displayName: String = "GalaxyStore"
    }

    @Parcelize
    data object AuroraStore : StoreType() {
        override val packageName: String = "com.aurora.store"
        override val displayName: String = "AuroraStore"
    }

    @Parcelize
    data object GetApps : StoreType() {
        override val packageName: String = "com.xiaomi.mipicks"
        override val displayName: String = "GetApps"
    }

    @Parcelize
    data object ApkPure : StoreType() {
        override val packageName: String = "com.apkpure.aegon"
        override val displayName: String = "ApkPure"
    }

    @Parcelize
    data object Apk : StoreType() {
        override val packageName: String = ""
        override val displayName: String = "File"
    }

    @Parcelize
    data object Huawei : StoreType() {
        override val packageName: String = "com.huawei.appmarket"
        override val displayName: String = "AppGallery"
    }

    @Parcelize
    data object RuStore : StoreType() {
        override val packageName: String = "ru.vk.store"
        override val displayName: String = "RuStore"
    }

    @Parcelize
    data object Unknown : StoreType() {
        override val packageName: String = "Unknown"
        override val displayName: String = ""
    }

    @Parcelize
    data class OtherStore(override val packageName: String) : StoreType() {
        override val displayName: String = "Store"
    }
}
