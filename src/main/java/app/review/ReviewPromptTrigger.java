/*
 * App startup hook that, on each onAppCreate call, asks the review store to record the install
 * date through recordInstallDateIfAbsent; the store is null-checked at construction.
 */
package app.review;

import app.lifecycle.AppDelegate;

import review2.ReviewStateStore;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPromptTrigger implements AppDelegate {

    public final ReviewStateStore reviewConfigStorage;

    public ReviewPromptTrigger(ReviewStateStore reviewStateStore) {
        Intrinsics.checkNotNullParameter(reviewStateStore, "reviewConfigStorage");
        this.reviewConfigStorage = reviewStateStore;
    }

    @Override
    public final void onAppCreate() {
        this.reviewConfigStorage.recordInstallDateIfAbsent();
    }
}
