/*
 * Actions the view model emits on its actions channel; ReadMainNews carries a novelty id and the
 * time it was shown, and two instances are equal only when both fields match.
 */
package mainnews;

public abstract class MainNewsBottomSheetAction {

    public static final class ReadMainNews extends MainNewsBottomSheetAction {
        public final long noveltyId;
        public final long showTime;

        public ReadMainNews(long noveltyId, long showTime) {
            this.noveltyId = noveltyId;
            this.showTime = showTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadMainNews)) {
                return false;
            }
            ReadMainNews readMainNews = (ReadMainNews) obj;
            return this.noveltyId == readMainNews.noveltyId && this.showTime == readMainNews.showTime;
        }

        @Override
        public final int hashCode() {
            // Equals 31 * hash(noveltyId) + hash(showTime); noveltyId 2 and showTime 5 give 31 * 2
            // + 5 = 67, since Long.hashCode of a small non-negative long is the value itself.
            return Long.hashCode(this.showTime) + (Long.hashCode(this.noveltyId) * 31);
        }

        @Override
        public final String toString() {
            // For those values this renders as ReadMainNews(noveltyId=2, showTime=5).
            return new StringBuilder("ReadMainNews(noveltyId=").append(this.noveltyId)
                    .append(", showTime=").append(this.showTime).append(")").toString();
        }
    }
}
