/*
 * Contract between the web client and the presenter of the sign-in screen, plus the one-off
 * actions the view model emits. AuthAction.LoadAuthUrl carries a URL to open. Its equality, hash
 * and text form are all derived from that URL alone, so two actions with the same URL compare
 * equal and hash alike.
 */
package auth2;


import app.mvi2.MviView;
import auth.sezam.SezamAuthStore;
import kotlin.jvm.internal.Intrinsics;

public interface AuthView extends MviView<SezamAuthStore.State, SezamAuthStore.Intent> {

    void onAuthCodeReceived(String code, String state);
    void showLoading();
    void showContent();
    void showError(String mess);

    abstract class AuthAction {
        public static final class LoadAuthUrl extends AuthAction {
            public final String url;
            public LoadAuthUrl(String url) {
                super();
                // A null URL throws here, before the field is set.
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }
            @Override
            public final boolean equals(Object any) {
                if (this == any) {
                    return true;
                }
                if (!(any instanceof LoadAuthUrl)) {
                    return false;
                }
                LoadAuthUrl other = (LoadAuthUrl) any;
                return Intrinsics.areEqual(this.url, other.url);
            }
            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }
            @Override
            public final String toString() {
                return new StringBuilder("LoadAuthUrl(url=").append(this.url).append(")").toString();
            }
        }
    }
}
