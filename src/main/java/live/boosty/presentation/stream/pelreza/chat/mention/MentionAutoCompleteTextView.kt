/*
 * Auto-complete field whose suggestions open only for a mention query at the cursor, not for any
 * text.
 */
package live.boosty.presentation.stream.pelreza.chat.mention

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import live.boosty.presentation.dashboard.recentReleases.isValidMentionQuery
import live.boosty.presentation.dashboard.recommended.findMentionQuery

internal class MentionAutoCompleteTextView: AppCompatAutoCompleteTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun enoughToFilter(): Boolean {
        // Both the mention query found at the cursor and the base length check must pass.
        val enoughToFilter = findMentionQuery(selectionStart, text)
            .isValidMentionQuery()
        return enoughToFilter && super.enoughToFilter()
    }
}
