/*
 * Declares the sealed Parcelable base type that Record extends.
 */
package live.boosty.domain.stream.records

import android.os.Parcelable

sealed class RecordBlock : Parcelable
