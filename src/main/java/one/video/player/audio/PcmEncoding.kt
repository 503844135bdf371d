/*
 * Gives a name to each integer code for a PCM sample encoding; valueMap finds the entry for a
 * given code.
 */
package one.video.player.audio

internal enum class PcmEncoding(private val value: Int) {
    NO_VALUE(-1),

    ENCODING_INVALID(0),

    ENCODING_PCM_8BIT(3),

    ENCODING_PCM_16BIT(2),

    ENCODING_PCM_16BIT_BIG_ENDIAN(268435456),

    ENCODING_PCM_24BIT(536870912),

    ENCODING_PCM_32BIT(805306368),

    ENCODING_PCM_FLOAT(4),

    ;

    companion object {
        /**
         * Each code is distinct, so there is one entry per constant. Looking up an unknown code
         * returns null.
         */
        val valueMap = values().associateBy { it.value }
    }
}
