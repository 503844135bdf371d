/*
 * Gets the avatar of the current user in two asynchronous steps. It first asks the authentication
 * for the current user, then requests that user's avatar at the given width and height. The avatar
 * request reports to an AvatarFileCallback that wraps this storage and the caller's callback. A
 * failure to get the user goes straight to the caller's onError.
 */
package ru.pelraro.mrgservice.authentication.internal;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSUser;

public class BitmapStorage {
    public void saveAvatarToFile(final MRGSAuthentication authentication,
                                 final int width,
                                 final int height,
                                 final BitmapStorageCallback callback){
        authentication.getCurrentUser(new MRGSAuthentication.UserCallback() {
            @Override
            public void onSuccess(final MRGSUser user) {
                AvatarFileCallback avatarFileCallback = new AvatarFileCallback(BitmapStorage.this, callback);
                authentication.getUserAvatar(user, width, height, avatarFileCallback);
            }

            @Override
            public void onError(MRGSError error) {
                callback.onError(error);
            }
        });
    }

    public interface BitmapStorageCallback {
        void onSuccess(String avatarUrl);
        void onError(final MRGSError error);
    }
}
