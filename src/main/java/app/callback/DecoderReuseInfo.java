/*
 * Immutable record of a decoder reuse decision: the decoder name, the formats before and after, a
 * reuse result and the discard reasons. The constructor rejects an empty name, a null new format,
 * and a nonzero result paired with nonzero discard reasons. equals and hashCode then compare all
 * five fields.
 */
package app.callback;

import android.text.TextUtils;

import androidx.media3.common.Format;
import app.transition.FlowBinder;
import hashing.StringHashes;

public final class DecoderReuseInfo {
    public final int discardReasons;
    public final String decoderName;
    public final Format newFormat;
    public final Format oldFormat;
    public final int reuseResult;

    public DecoderReuseInfo(String decoderName, Format oldFormat, Format newFormat, int reuseResult, int discardReasons) {
        // At least one of the two codes must be zero. For example (2, 0) and (0, 4) pass, but (2,
        // 4) fails the check.
        FlowBinder.checkArgument(reuseResult == 0 || discardReasons == 0);
        if (TextUtils.isEmpty(decoderName)) {
            throw new IllegalArgumentException();
        }
        this.decoderName = decoderName;
        this.oldFormat = oldFormat;
        // getClass() throws NullPointerException when newFormat is null; oldFormat gets no such
        // check.
        newFormat.getClass();
        this.newFormat = newFormat;
        this.reuseResult = reuseResult;
        this.discardReasons = discardReasons;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            equal = false;
        } else {
            DecoderReuseInfo other = (DecoderReuseInfo) o;
            if (this.reuseResult == other.reuseResult && this.discardReasons == other.discardReasons && this.decoderName.equals(other.decoderName) && this.oldFormat.equals(other.oldFormat) && this.newFormat.equals(other.newFormat)) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so the hash starts at 17. It then folds in reuseResult, discardReasons,
        // the name, the old format and the new format in that order, each step multiplying by 31.
        int result = (((this.reuseResult + 527) * 31) + this.discardReasons) * 31;
        int nameHash = StringHashes.combineString(this.decoderName, result, 31);
        return ((this.oldFormat.hashCode() + nameHash) * 31) + this.newFormat.hashCode();
    }
}
