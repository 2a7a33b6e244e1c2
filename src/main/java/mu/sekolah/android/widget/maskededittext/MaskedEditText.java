/*
 * The watcher reformats the field after every edit: unmask strips the mask's own characters,
 * applyMask lays what remains into the mask, and the text is replaced only when the result
 * differs. The formatting flag stops the nested callback that this replacement fires. setMask
 * carries the typed characters over to a new mask by reading them under the old mask and setting
 * them again under the new one.
 */
package mu.sekolah.android.widget.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field that lays what is typed out in a mask (attribute app:mask, e.g.
 * "#### #### #### ####"): each '#' takes one typed character, other mask characters are put in
 * between. getUnMaskedText() gives the typed characters alone.
 */
public class MaskedEditText extends TextInputEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read as the raw attribute value; with no attributes or no app:mask it stays null and the
        // watcher leaves the text as typed.
        mask = attrs == null ? null : attrs.getAttributeValue(APP_NS, "mask");
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null) {
                    return;
                }
                formatting = true;
                // Example with mask "## ##": "1234" unmasks to "1234", since '3' is not the space
                // at index 2, and applyMask gives "12 34".
                String masked = applyMask(unmask(s.toString()));
                if (!masked.equals(s.toString())) {
                    s.replace(0, s.length(), masked);
                }
                formatting = false;
            }
        });
    }

    public void setMask(String mask) {
        // Read before the mask changes, because unmask goes by the current mask; setText then
        // fires the watcher under the new one.
        String typed = getUnMaskedText();
        this.mask = mask;
        setText(typed);
    }

    public String getMask() {
        return mask;
    }

    /**
     * The typed characters without the mask's own characters.
     */
    public String getUnMaskedText() {
        Editable text = getText();
        return text == null ? "" : unmask(text.toString());
    }

    private String unmask(String text) {
        if (mask == null) {
            return text;
        }
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A character is dropped only when it equals the non-'#' mask character at the same
            // index, so characters beyond the mask's length are kept.
            boolean maskChar = i < mask.length() && mask.charAt(i) != '#' && mask.charAt(i) == c;
            if (!maskChar) {
                typed.append(c);
            }
        }
        return typed.toString();
    }

    private String applyMask(String typed) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        // Stops once the typed characters run out, so "12" under "## ##" stays "12" with no
        // trailing space; typed characters beyond the last '#' are dropped.
        for (int i = 0; i < mask.length() && next < typed.length(); i++) {
            if (mask.charAt(i) == '#') {
                out.append(typed.charAt(next++));
            } else {
                out.append(mask.charAt(i));
            }
        }
        return out.toString();
    }
}
