/*
 * Models the three updates that can arrive for a prediction on a blog: new prediction data, a new
 * points count, or closing. Each keeps the blog url twice, once in the base field through the
 * super call and once in its own field. getBlogUrl returns the subclass field, and both fields
 * hold the same value. Each subclass has value equality over all of its fields.
 */
package live.sollevel.chat.domain.prediction;


import kotlin.jvm.internal.Intrinsics;

public abstract class PredictionUpdate {
    public final String url;

    /**
     * There is no null check here; subclasses reject a null url right after passing it up.
     */
    public PredictionUpdate(String url) {
        this.url = url;
    }

    /**
     * Every subclass shown overrides this to return its own copy of the same url.
     */
    public String getBlogUrl() {
        return this.url;
    }

    public static final class UpdatePredictionUpdate extends PredictionUpdate {
        public final String blogUrl;
        public final PredictionStore.Prediction prediction;

        public UpdatePredictionUpdate(PredictionStore.Prediction prediction, String blogUrl) {
            super(blogUrl);
            // The checks run after the super call, so a null still aborts construction before the
            // object can be used.
            Intrinsics.checkNotNullParameter(prediction, "prediction");
            Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
            this.prediction = prediction;
            this.blogUrl = blogUrl;
        }

        @Override
        public final String getBlogUrl() {
            return this.blogUrl;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePredictionUpdate)) {
                return false;
            }
            UpdatePredictionUpdate updatePredictionUpdate = (UpdatePredictionUpdate) obj;
            return Intrinsics.areEqual(this.prediction, updatePredictionUpdate.prediction) && Intrinsics.areEqual(this.blogUrl, updatePredictionUpdate.blogUrl);
        }

        public int hashCode() {
            // The prediction hash is multiplied by 31 and the url hash added, so both fields
            // affect the result.
            return (this.prediction.hashCode() * 31) + this.blogUrl.hashCode();
        }

        public String toString() {
            return "UpdatePrediction(prediction=" + this.prediction + ", blogUrl=" + this.blogUrl + ")";
        }
    }

    public static final class UpdatePointsCountUpdate extends PredictionUpdate {
        public final String blogUrl;
        public final int pointsCount;

        public UpdatePointsCountUpdate(int pointsCount, String blogUrl) {
            super(blogUrl);
            Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
            this.pointsCount = pointsCount;
            this.blogUrl = blogUrl;
        }

        @Override
        public final String getBlogUrl() {
            return this.blogUrl;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePointsCountUpdate)) {
                return false;
            }
            UpdatePointsCountUpdate updatePointsCountUpdate = (UpdatePointsCountUpdate) obj;
            // Both the count and the url must match, so the same count for another blog is a
            // different update.
            return this.pointsCount == updatePointsCountUpdate.pointsCount && Intrinsics.areEqual(this.blogUrl, updatePointsCountUpdate.blogUrl);
        }

        public int hashCode() {
            // For example, a count of 5 with url "b" hashes to 5 * 31 + 98 = 253.
            return (Integer.hashCode(this.pointsCount) * 31) + this.blogUrl.hashCode();
        }

        public String toString() {
            return "UpdatePointsCount(pointsCount=" + this.pointsCount + ", blogUrl=" + this.blogUrl + ")";
        }
    }

    public static final class ClosePredictionUpdate extends PredictionUpdate {
        public final String blogUrl;

        public ClosePredictionUpdate(String blogUrl) {
            super(blogUrl);
            Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
            this.blogUrl = blogUrl;
        }

        @Override
        public final String getBlogUrl() {
            return this.blogUrl;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClosePredictionUpdate)) {
                return false;
            }
            // Two closes are equal when they name the same blog.
            return Intrinsics.areEqual(this.blogUrl, ((ClosePredictionUpdate) obj).blogUrl);
        }

        public int hashCode() {
            return this.blogUrl.hashCode();
        }

        public String toString() {
            return new StringBuilder("ClosePrediction(blogUrl=").append(this.blogUrl).append(")").toString();
        }
    }
}
