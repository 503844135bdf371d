/*
 * Declares a reporter that can be checked for being enabled, flushed and handed sessions, along
 * with a session value type keyed by its id alone and three report types.
 */
package reporting;

public interface SessionReporter {

    boolean isEnabled();

    void flush();

    void sendSession(final SessionDetails sessionDetails);

    final class SessionDetails {
        /**
         * Equality and hashing use only this id, so a null id makes equals and hashCode throw.
         */
        public final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof test also fails for null, so equals(null) returns false.
            if (!(o instanceof SessionDetails)) return false;

            final SessionDetails that = (SessionDetails) o;

            return this.sessionId.equals(that.sessionId);
        }

        @Override
        public int hashCode() {
            return this.sessionId.hashCode();
        }

        @Override
        public String toString() {
            return "SessionDetails(sessionId="+this.sessionId+")";
        }
    }

    enum ReportType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI;
    }
}
