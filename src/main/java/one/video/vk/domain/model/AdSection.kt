package one.video.vk.domain.model

import java.io.Serializable

/**
 * Three ad sections, Serializable so values can be written with Java serialization.
 */
enum class AdSection: Serializable {
    PREROLL,
    MIDROLL,
    POSTROLL
}
