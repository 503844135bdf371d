/*
 * Edit field that keeps only digits and shows them in groups of three separated by spaces. While
 * the view is attached, GroupingTextWatcher snapshots the text in beforeTextChanged. It rebuilds
 * the snapshot with the edit applied in onTextChanged, computing the new cursor index. Then
 * afterTextChanged swaps the whole content for the result while the watcher is detached.
 * unformattedText drops everything but the digits when the value is read.
 */
package com.dravotra.commonui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import kotlin.properties.Delegates

/**
 * Устанавливает [AppCompatEditText] с разбивкой по три цифры с пробелом между ними.
 */
open class DigitGroupedEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The same instance is added on attach and removed on detach, so an override must keep
     * returning one stable object.
     */
    open val textWatcher: GroupingTextWatcher = GroupingTextWatcher(this)

    /**
     * Геттер для получения плейнового текста из выражения в поле ввода.
     */
    val unformattedText: String
        get() = (text?.toString() ?: "").filterTo(StringBuilder()) { char -> char.isDigit() }.toString()


    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addTextChangedListener(textWatcher)
        // Reassigning the text runs it through the just-attached watcher, so text set before
        // attachment gets formatted too.
        text = text
    }


    final override fun onDetachedFromWindow() {
        removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }


    class GroupingTextWatcher(private val editText: EditText) : TextWatcher {

        /**
         * Throws if read before beforeTextChanged has stored a snapshot.
         */
        private var fieldValue: String by Delegates.notNull()

        /**
         * Cursor index into the rebuilt string, shared by onTextChanged, GroupFormatter and
         * afterTextChanged.
         */
        private var cursorPosition = 0

        private val formatter: GroupFormatter = GroupFormatter()

        inner class GroupFormatter {

            // Digits seen since the last inserted space; onTextChanged resets it before each pass.
            var digitCount = 0

            // Expects a right-to-left scan: the third digit gets a space inserted before it, and
            // any non-digit, including old spaces, is removed. Scanning "1234" from index 3 yields
            // "1 234".
            fun groupDigitAt(position: Int, str: StringBuilder) {
                if (str[position].isDigit().also { isDigit -> if (isDigit) digitCount += 1 }) {
                    if (digitCount == 3) {
                        digitCount = 0
                        str.insert(position, ' ')
                    }
                } else str.deleteCharAt(position)
            }


            // Runs only when no nonzero digit exists. Length is read after the replace or delete,
            // so it is 1 or 0 there; onTextChanged later caps the cursor to the new length.
            fun stripLeadingZeros(str: StringBuilder) {
                str.apply {
                    val zeroLeadingIndex = indexOf('0')
                    val end = lastIndex + 1
                    // Если в строке все заполнено нулями, оставляем только один 0, иначе удаляем.
                    // Новую позицию курсора расчитываем исходя из изменения длины строки.
                    val newPosition = if (zeroLeadingIndex in indices) {
                        replace(0, end, "0")
                        if (zeroLeadingIndex < this@GroupingTextWatcher.cursorPosition) {
                            this@GroupingTextWatcher.cursorPosition - length + 1
                        } else this@GroupingTextWatcher.cursorPosition - length
                    } else {
                        delete(0, end)
                        this@GroupingTextWatcher.cursorPosition - length
                    }
                    cursorPosition = if (newPosition >= 0) newPosition else 0
                }
            }
        }


        override fun afterTextChanged(s: Editable) {
            // Detached so the full replace below does not re-enter this watcher.
            editText.removeTextChangedListener(this)
            val filters = s.filters
            // Отключим все фильтры для редактора, чтобы при замене всего поля ничего неожиданно не пошло не так
            s.filters = emptyArray<InputFilter>()
            s.replace(0, s.length, fieldValue)
            // Восстановление фильтров.
            s.filters = filters
            // После изменения всего текста перенесем курсор в сохраненную и скорректированную ранее позицию.
            if (editText.isFocused) editText.setSelection(cursorPosition)
            editText.addTextChangedListener(this)
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Example: "1 234" with "3" deleted (start 3, before 1, count 0) puts the cursor at 4,
            // then 3, leaving "1 24". Regrouping drops the old space and prefixes one, giving "
            // 124" with the cursor at 3. Stripping then yields "124" with the cursor at 2.
            cursorPosition = start + before
            val builder = StringBuilder(fieldValue)
            repeat(before) { builder.deleteCharAt(--cursorPosition) }
            // Only digits from the inserted text are kept, so pasted letters or spaces are
            // dropped.
            s.subSequence(start, start + count).toString().forEach { char ->
                if (char.isDigit()) builder.insert(cursorPosition++, char)
            }

            // Сначала расставим пробелы по 3 цифры в каждой группе справа налево до текущей позиции курсора.
            formatter.digitCount = 0
            val groupStart = cursorPosition.coerceIn(0, builder.length)
            // Digits right of the cursor are grouped first, since length changes there do not move
            // the cursor.
            for (index in builder.lastIndex downTo groupStart) formatter.groupDigitAt(index, builder)
            // Продолжаем справа налево от курсора. Если меняется длина строки, корректируем позицию курсора.
            for (index in groupStart - 1 downTo 0) {
                val builderLen = builder.length
                formatter.groupDigitAt(index, builder)
                // A space inserted or removed left of the cursor shifts it by the change in
                // length.
                cursorPosition += builder.length - builderLen
            }

            // Убираем ведущие нули.
            val firstNoneZero = builder.indexOfFirst { char -> char.isDigit() && char != '0' }
            // Deletes everything before the first nonzero digit, which covers leading zeros and
            // the leading space grouping adds when the digit count is a multiple of three (" 123"
            // becomes "123").
            if (firstNoneZero in builder.indices) {
                builder.delete(0, firstNoneZero)
                cursorPosition -= firstNoneZero
                if (cursorPosition < 0) cursorPosition = 0
            } else if (editText.isFocused) {
                val zeroIndex = builder.indexOf('0', cursorPosition)
                if (zeroIndex in builder.indices) {
                    builder.delete(0, zeroIndex)
                    cursorPosition = 0
                } else {
                    formatter.stripLeadingZeros(builder)
                }
            } else {
                formatter.stripLeadingZeros(builder)
            }

            cursorPosition = cursorPosition.coerceIn(0, builder.length)
            fieldValue = builder.toString()
        }


        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Snapshot that onTextChanged edits and afterTextChanged writes back.
            fieldValue = s.toString()
        }
    }
}
