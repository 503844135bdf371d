package payload

/** Change payloads of the smile grid's rows. */
object Payloads {
    const val PAYLOAD_ANIMATED_UPDATED = "PAYLOAD_ANIMATED_UPDATED"
}
