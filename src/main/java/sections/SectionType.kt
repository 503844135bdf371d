/*
 * The two section kinds a screen can show: playlists and records.
 */
package sections

enum class SectionType {
    PLAYLISTS,
    RECORDS
}
