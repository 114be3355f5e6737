/*
 * Shows a fixed-length code entry field whose text is always the typed characters followed by the
 * unused tail of the hint. Typed characters are black and the rest is in a hint color.
 * onTextChanged counts typed characters in textCount, afterTextChanged rebuilds the text from that
 * count, and setCodeText applies the colors, moves the cursor and reports completeness. The ignore
 * flag lets the rebuild's own setText pass through both callbacks without being counted.
 */
package com.telrotra.android.kitchen.common.custom

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.telrotra.android.kitchen.R

class PinEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {


    var textCount = 0
    var length = 0
    /**
     * Assigned by init(), which the init block calls before any text change can be handled.
     */
    lateinit var completeListener: (complete: Boolean) -> Unit
    /**
     * One-shot guard: it is set before a rebuild and cleared by the afterTextChanged that the
     * rebuild itself triggers.
     */
    var ignore = false
    init {
        // Runs before the watcher is attached, so the initial hint text is not counted as input;
        // length is taken from the hint.
        init()
        background = null
        isCursorVisible = false
        setOnClickListener {
            // Keeps the cursor at the boundary between typed characters and the hint tail.
            setSelection(textCount)
        }
        addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                if (ignore) {
                    ignore = false
                    return
                }
                ignore = true
                when {
                    // Input past length is cut off: with length 5, a sixth character makes
                    // textCount 6, which is reset to 5, and only the first five characters are
                    // kept.
                    textCount >= length -> {
                        textCount = length
                        setCodeText(s.toString().substring(0, length))
                    }
                    else -> {
                        // With hint "00000", typing "1" gives "100000" and textCount 1, which is
                        // rebuilt as "1" plus "0000", or "10000".
                        setCodeText(s.toString().substring(0, textCount) + hint.subSequence(textCount, length).toString())

                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                if(!ignore) {
                    // While the text contains a space, no change is counted.
                    if (!s.contains(" ")) {
                        when {
                            before < count -> {
                                textCount += count - before
                            }
                            // Deleting more characters than were typed clamps the count at zero
                            // instead of letting it go negative.
                            before - count > textCount -> {
                                textCount = 0
                            }
                            else -> {
                                textCount -= before - count
                            }
                        }
                    }
                }

            }

        })
    }

    fun init(hint: String = "00000", completeListener: (complete: Boolean) -> Unit = {}) {
        this.completeListener = completeListener
        setHint(hint)
        length = hint.length
        setCodeText(hint)
    }

    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    private fun setCodeText(text: String) {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, textCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if(length > textCount) {
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorKitchenPinHint)),
                textCount,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(spannable)
        setSelection(textCount)
        // Called after every rebuild, so the listener sees true only while all length positions
        // are typed.
        completeListener(textCount == length)
    }

}
