/*
 * Parcelable argument holder for a device code, which may be null.
 */
package live.boosty.domain.deviceAutorization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceAuthorizationArgs(val deviceCode: String?) : Parcelable
