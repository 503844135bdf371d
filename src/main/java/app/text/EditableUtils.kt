package app.text

import android.text.Editable

/** Empties the text field's content, with its spans (smile images among them). */
fun clearEditable(editable: Editable?) {
    editable?.clear()
}
