/*
 * Defines the intents a category screen sends: two singletons that carry no data, and two error
 * intents that each wrap a non-null FullScreenError and compare by that error alone, so two
 * intents holding equal errors are equal and hash alike.
 */
package live.boosty.domain.category;

import live.vkplay.commonui.error.FullScreenError;

import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryIntent {

    public static final class RecordsErrorIntent extends CategoryIntent {

        public final FullScreenError error;

        public RecordsErrorIntent(FullScreenError fullScreenError) {
            // Null is rejected here by a thrown exception, which lets hashCode call
            // error.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(fullScreenError, "error");
            this.error = fullScreenError;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecordsErrorIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((RecordsErrorIntent) obj).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // The label printed is RecordsFullScreenError, not the class name, so logs show that
            // text.
            return "RecordsFullScreenError(error=" + this.error + ")";
        }
    }

    public static final class ReloadIntent extends CategoryIntent {

        /**
         * No equals is overridden, so instances compare by identity and a comparison matches only
         * when this shared instance is used on both sides.
         */
        public static final ReloadIntent INSTANCE = new ReloadIntent();
    }

    public static final class StartIntent extends CategoryIntent {

        public static final StartIntent INSTANCE = new StartIntent();
    }

    public static final class StreamsErrorIntent extends CategoryIntent {

        public final FullScreenError error;

        public StreamsErrorIntent(FullScreenError fullScreenError) {
            Intrinsics.checkNotNullParameter(fullScreenError, "error");
            this.error = fullScreenError;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StreamsErrorIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((StreamsErrorIntent) obj).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // As with the records intent, the printed label differs from the class name.
            return "StreamsFullScreenError(error=" + this.error + ")";
        }
    }
}
