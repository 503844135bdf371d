/*
 * Levels for InfoButton; the FOLLOWING ones get no styling there.
 */
package com.dravotra.commonui.views

enum class InfoButtonLevel {

    SUBSCRIBE,
    SUBSCRIBED,
    TRACK,
    TRACKING,
    FOLLOWING,
    FOLLOWING_AND_TRACKING,
    FOLLOWER_AND_TRACKING,
    DONAT,
    NOT_LEVEL
}
