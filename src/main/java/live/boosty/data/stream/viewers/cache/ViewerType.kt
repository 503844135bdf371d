/*
 * Roles a cached viewer row is tagged with, each carrying a private lowercase string.
 */
package live.boosty.data.stream.viewers.cache

enum class ViewerType(private val value: String) {
    OWNER("owner"),
    MODERATORS("moderators"),
    USERS("users"),
    TEMPORARY_BANNED_USERS("temporary_banned_users"),
    PERMANENT_BANNED_USERS("permanent_banned_users"),
}
