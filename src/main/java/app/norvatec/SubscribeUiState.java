/*
 * Defines the two UI states the view model emits to the screen: load a URL in the web view, or go
 * back to the stream with the subscribe outcome. Each subclass has value semantics over its one
 * field. Two instances with equal fields are equal, hash alike and print the same.
 */
package app.norvatec;


import kotlin.jvm.internal.Intrinsics;


public abstract class SubscribeUiState {
    public static final class BackToStream extends SubscribeUiState {
        /**
         * Carries the success flag from the store's BackToStream effect to the screen.
         */
        public final boolean isSubscribeSuccess;

        public BackToStream(boolean isSubscribeSuccess) {
            this.isSubscribeSuccess = isSubscribeSuccess;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscribeUiState.BackToStream)) {
                return false;
            }
            BackToStream other = (BackToStream) obj;
            // Equality depends only on the flag, so BackToStream(true) equals any other
            // BackToStream(true).
            return this.isSubscribeSuccess == other.isSubscribeSuccess;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
            // equals.
            return Boolean.hashCode(this.isSubscribeSuccess);
        }

        @Override
        public final String toString() {
            return new StringBuilder("BackToStream(isSubscribeSuccess=").append(this.isSubscribeSuccess).append(")").toString();
        }
    }

    public static final class LoadWebView extends SubscribeUiState {
        public final String url;

        public LoadWebView(String url) {
            // A null url fails here with an exception that names "url", so equals and hashCode can
            // rely on a non-null value.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscribeUiState.LoadWebView)) {
                return false;
            }
            SubscribeUiState.LoadWebView other = (SubscribeUiState.LoadWebView) obj;
            // areEqual tolerates null, although the constructor already guarantees that both urls
            // are non-null.
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Safe to call without a null test because the constructor rejected a null url.
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoadWebView(url=").append(this.url).append(")").toString();
        }
    }
}
