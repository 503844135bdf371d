/*
 * Eight block kinds as plain constants, with no data attached.
 */
package blocktype

enum class BlockType {
    CATEGORIES, RECORDS, STREAMS, TOP_BUTTONS, GROUP, STREAM, RECORD, CATEGORY
}
