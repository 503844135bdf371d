package live.sollevel.models.domain.record

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Processing state of a record; value is the string the API sends in Record.processState.
 */
@Parcelize
enum class ProcessState(val value: String) : Parcelable {
    WAIT("wait"),
    ORIGINAL_QUALITY_ONLY("original_quality_only")
}
