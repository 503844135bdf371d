package live.sollevel.mentionspopup.presentation

import reflect.cache.AnalyticsEventFactory
import android.content.Context
import android.util.AttributeSet
import app.sollevel.support.PlayerUtils
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class MentionAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {

    override fun enoughToFilter(): Boolean {
        val cursorPosition = this.selectionStart
        val text = this.text
        // Filtering starts only when the word at the cursor is a mention and the superclass
        // threshold is also met.
        return AnalyticsEventFactory.isMention(PlayerUtils.trimSpacesAround(cursorPosition, text)) && super.enoughToFilter()
    }
}
