/*
 * Lists fixed web addresses for app screens and sections, with each constant carrying one absolute
 * URL string.
 */
package live.boosty.domain.config

/**
 * url is the only data each constant holds; ordinal and values() follow declaration order, so
 * inserting or reordering entries changes both.
 */
enum class AppLinks(val url: String) {
    DASHBOARD("https://streaming-platform.example"),
    CATEGORIES("https://streaming-platform.example/categories"),
    FOLLOWED_CATEGORIES("https://streaming-platform.example/categories/followed"),
    STREAMS_OFTEN("https://streaming-platform.example/streams/often"),
    STREAMS_COZY("https://streaming-platform.example/streams/cozy"),
    STREAMS_VISITED("https://streaming-platform.example/streams/visited"),
    STREAMS_ALL("https://streaming-platform.example/streams/all"),
    RECORDS_LATEST("https://streaming-platform.example/records/latest"),
    SETTINGS_EDIT("https://streaming-platform.example/app/settings/edit"),
    SUBSCRIPTIONS("https://streaming-platform.example/app/settings/subscriptions"),
    CATEGORIES_NEWEST("https://streaming-platform.example/categories/newest"),
    /**
     * CATEGORY carries only the base category path, with no category identifier appended to it.
     */
    CATEGORY("https://streaming-platform.example/category"),
    DEVICE_AUTHORIZATION("https://streaming-platform.example/device"),
}
