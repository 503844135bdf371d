package live.sollevel.mentionspopup.presentation

import reflect.cache.x0_2
import android.content.Context
import android.util.AttributeSet
import app.sollevel.support.a_2
import app.tasks.c_2

class MentionAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    c_2(context, attrs) {

    override fun enoughToFilter(): Boolean {
        val cursorPosition = this.selectionStart
        val text = this.text
        // Filtering starts only when the x0_2.h check on a_2.E's result passes and the superclass
        // threshold is also met.
        return x0_2.h(a_2.E(cursorPosition, text)) && super.enoughToFilter()
    }
}
