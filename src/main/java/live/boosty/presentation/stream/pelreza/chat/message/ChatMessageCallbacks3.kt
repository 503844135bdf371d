/*
 * Another no-op String callback that discards whatever value it receives.
 */
package live.boosty.presentation.stream.pelreza.chat.message

internal object ChatMessageCallbacks3: (String) -> Unit {
    override fun invoke(value: String) {
    }
}
