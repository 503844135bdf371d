/*
 * Defines the events sent to stream observers. NewMessageEvent carries a publication's text, and
 * UnitChatEvent is a shared signal with no data. NewMessageEvent compares and hashes by its text
 * alone, so two events with equal text are equal.
 */
package app.centrifuge.stream;

public abstract class ChatEvent {

    public static final class NewMessageEvent extends ChatEvent {

        public final String data;

        public NewMessageEvent(String str) {
            this.data = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewMessageEvent)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NewMessageEvent) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on data directly, so a null data throws here even though equals
            // accepts null through areEqual.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("NewMessage(data=").append(this.data).append(")").toString();
        }
    }

    public static final class UnitChatEvent extends ChatEvent {

        /**
         * Shared instance; equals is not overridden, so comparisons against it are by identity.
         */
        public static final UnitChatEvent INSTANCE = new UnitChatEvent();
    }
}
