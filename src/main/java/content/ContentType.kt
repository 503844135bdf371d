package content

enum class ContentType {
    STREAM, RECORD, MOMENT
}
