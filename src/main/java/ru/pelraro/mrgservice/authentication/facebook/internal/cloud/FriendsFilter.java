/*
 * Narrows a friends result to the requested user ids before passing it on; errors go through
 * unchanged.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;

final class FriendsFilter implements MRGSSocial.FriendsCallback {

    private final List<String> userIds;
    private final MRGSSocial.FriendsCallback callback;

    FriendsFilter(List<String> userIds, MRGSSocial.FriendsCallback callback) {
        this.userIds = userIds;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<MRGSUser> result) {

        // The output follows the friends list order, not the id order. Ids with no matching friend
        // are dropped, and repeated ids add nothing: ids [c, a] with friends [a, b, c] give [a,
        // c]. The size given to the list is only a capacity hint.
        List<MRGSUser> filteredResults = new ArrayList<>(userIds.size());
        for (MRGSUser user : result) {
            if (userIds.contains(user.getUserId())) {
                filteredResults.add(user);
            }
        }
        callback.onSuccess(filteredResults);
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        callback.onError(error);
    }
}
