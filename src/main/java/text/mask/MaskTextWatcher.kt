/*
 * Reformats an EditText through the holder's mask after each edit and then places the cursor.
 * beforeTextChanged records the cursor position. afterTextChanged builds a MaskedText and writes
 * it back with this watcher detached, so setText does not re-enter it. The holder and the field
 * are held weakly, so once either is gone no text is written.
 */
package text.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class MaskTextWatcher constructor(holder: MaskHolder, text: EditText): TextWatcher {
    private val holderRef = WeakReference(holder)
    private val editTextRef = WeakReference(text)

    private var previousText: String = ""
    private var selectionStart: Int = 0

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        editTextRef.get()?.let { eT -> selectionStart = eT.selectionStart }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }

        val fullText = s.toString()
        val masks = holderRef.get()?.mask?.slotCount ?: 0
        // Growth past the slot count is rejected by reverting to previousText. For example, with 5
        // slots and "12-34" shown, typing to "12-345" keeps "12-34".
        val newValue = if (fullText.length > previousText.length && masks < fullText.length) {
            previousText
        } else {
            fullText
        }

        val maskedText = holderRef.get()?.mask?.let { MaskedText(it, newValue) }
        maskedText?.let { text ->
            val lengthDiff = text.length - previousText.length
            editTextRef.get()?.let { editText ->
                editText.removeTextChangedListener(this)
                editText.setText(text)
                editText.addTextChangedListener(this)

                // Starts from the cursor before the edit: growth shifts it by the length
                // difference, and a deletion moves it back one.
                var positions = selectionStart
                if (lengthDiff > 0) {
                    positions += lengthDiff

                } else if (lengthDiff < 0) { // deleting
                    positions -= 1

                } else { // lengthDiff == 0 (replace)
                    val mask = holderRef.get()?.mask
                    val maskCount = holderRef.get()?.mask?.slotCount ?: 0
                    // For a same-length edit, clamps to the slot count and steps back before a
                    // literal. For example, with mask "(##)" and cursor 1, slot 0 is '(', so the
                    // cursor goes to 0.
                    val pos = if (positions <= maskCount) positions else maskCount
                    val posBefore = if (pos < 1) 1 else pos
                    val ignored = mask != null && mask.slots[posBefore - 1].isFixed
                    positions = posBefore - if (ignored) 1 else 0
                }
                // Clamps the cursor to the text length and never below 0.
                val posMax = if (positions <= text.length) positions else text.length
                val posMin = if (posMax > 0) posMax else 0
                editText.setSelection(posMin)
            }
        }

        // The next edit measures its length change against the text now shown.
        previousText = maskedText?.toString() ?: fullText
    }
}
