package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiffItemCallbackKt {
    public static final DiffItemCallback createDiffItemCallback(Function2 itemsTheSame, Function2 areContentsTheSame, Function2 getChangePayload) {
        Intrinsics.checkNotNullParameter(areContentsTheSame, "areContentsTheSame");
        Intrinsics.checkNotNullParameter(getChangePayload, "getChangePayload");
        return new DiffItemCallback(itemsTheSame, areContentsTheSame, getChangePayload);
    }

    /**
     * Default-argument bridge. Bit 2 of mask selects the equals-based contents check and bit 4
     * selects the null payload. For example, mask 6 replaces both and mask 0 keeps the caller's
     * functions.
     */
    public static DiffItemCallback createDiffItemCallback$default(Function2 itemsTheSame, Function2 areContentsTheSame, Function2 getChangePayload, int mask) {
        return createDiffItemCallback(itemsTheSame,
                (mask & 2) != 0 ? ContentsEqualityPredicate.INSTANCE : areContentsTheSame,
                (mask & 4) != 0 ? NullChangePayloadFunction.INSTANCE : getChangePayload);
    }

    /**
     * The same bridge under the plain name, as the Java adapters call it with a mask.
     */
    public static DiffItemCallback createDiffItemCallback(Function2 itemsTheSame, Function2 areContentsTheSame, Function2 getChangePayload, int mask) {
        return createDiffItemCallback$default(itemsTheSame, areContentsTheSame, getChangePayload, mask);
    }

    /**
     * The default-argument bridge under the name the tablet hidden-categories view calls.
     */
    public static DiffItemCallback diffItemCallback(Function2 itemsTheSame, Function2 areContentsTheSame, Function2 getChangePayload, int mask) {
        return createDiffItemCallback$default(itemsTheSame, areContentsTheSame, getChangePayload, mask);
    }

    /**
     * The default-argument bridge under the name the phone records view calls.
     */
    public static DiffItemCallback createDiffItemCallbackWithDefaults(Function2 itemsTheSame, Function2 areContentsTheSame, Function2 getChangePayload, int mask) {
        return createDiffItemCallback$default(itemsTheSame, areContentsTheSame, getChangePayload, mask);
    }

    /**
     * The default-argument bridge under the name the TV loading rows' adapter calls.
     */
    public static DiffItemCallback diffCallbackWithDefaults(Function2 itemsTheSame, Function2 areContentsTheSame, Function2 getChangePayload, int mask) {
        return createDiffItemCallback$default(itemsTheSame, areContentsTheSame, getChangePayload, mask);
    }
}
