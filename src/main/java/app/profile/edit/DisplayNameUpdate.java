/*
 * Receiver function for updateUserData that returns a copy of the UserData with the captured name
 * applied and every other field carried over.
 */
package app.profile.edit;

import com.dravotra.core.auth.UserData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayNameUpdate extends Lambda implements Function1 {
    public final String name;

    public DisplayNameUpdate(String str) {
        super(1);
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UserData userData = (UserData) obj;
        Intrinsics.checkNotNullParameter(userData, "$this$updateUserData");
        String str = this.name;
        // The fourth copy argument is true only when name is non-null and non-empty. The seventh
        // argument gets name, or an empty string when name is null.
        return userData.copy(userData.getId(), userData.getNick(), userData.getDisplayName(), !(str == null || str.length() == 0), userData.isStreamer(), userData.getBlogUrl(), str == null ? "" : str, userData.getFlags(), userData.getAuthSource(), userData.getNotifications(), userData.getWebSocket(), userData.getGarviVo(), userData.getPaidFunctionsAvailable(), userData.isReadyToMakeReview());
    }
}
