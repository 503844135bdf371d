package reflect.cache

import store.logging.NamedIntentImpl

object AnalyticsEventFactory {
    @JvmStatic
    fun create(name: String, params: Map<String, Any?>): NamedIntentImpl = NamedIntentImpl(name, params)

    @JvmStatic
    fun isMention(text: String): Boolean = text.startsWith("@")

    /**
     * Puts text into the field only when it differs, so a field the user is typing in keeps its
     * cursor; the cursor then goes to the end.
     */
    @JvmStatic
    fun setText(editText: android.widget.EditText, text: String) {
        if (editText.text.toString() != text) {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }
}
