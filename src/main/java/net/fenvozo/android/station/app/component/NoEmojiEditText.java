/*
 * Appends one input filter after the filters the layout already set, so those keep applying, and
 * that filter drops emoji-like characters from each edit.
 */
package net.fenvozo.android.station.app.component;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * 过滤掉表情字符的输入框，布局里设置的其他过滤（如最大长度）保留
 */
public class NoEmojiEditText extends AppCompatEditText {

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] filters = getFilters();
        filters = Arrays.copyOf(filters, filters.length + 1);
        filters[filters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder text = new StringBuilder();
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // Surrogate chars, the halves of characters beyond the basic plane where most
                // emoji live, and OTHER_SYMBOL chars are dropped one char at a time.
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    text.append(source.charAt(i));
                }
            }
            // null tells the framework to keep the source as typed; a shorter builder replaces it.
            return text.length() == end - start ? null : text;
        };
        setFilters(filters);
    }
}
