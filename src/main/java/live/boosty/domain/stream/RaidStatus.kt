/*
 * Lists raid states, each paired with a lowercase string key.
 */
package live.boosty.domain.stream

enum class RaidStatus(val key: String) {
    RAID_CREATE("created"),
    RAID_PREPARE("prepare"),
    RAID_READY("ready"),
    RAID_STARTED("started"),
    RAID_CANCELED("canceled")
}
