package com.my.tracker;

/** Stand-in for the tracker SDK's MyTrackerParams: keeps the custom user id. */
public final class MyTrackerParams {
    private String customUserId;

    public String getCustomUserId() {
        return customUserId;
    }

    public void setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
    }
}
