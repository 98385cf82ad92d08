/*
 * Builds styled text fluently: each text or image call starts a new segment, and the following
 * add*Span calls attach spans to that latest segment. execute turns every segment into its own
 * SpannableStringBuilder, resolving Integer text as a string resource when a context is present,
 * and execute(TextView) appends them all to the view in order. Segments accumulate across calls,
 * so executing twice appends the same text again.
 */
package cc.valrabex.android.libs.util.span;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpanUtils {
    private List<MySpan> autos = new ArrayList<MySpan>();
    private List<SpannableStringBuilder> builders = new ArrayList<SpannableStringBuilder>();
    private MySpan currentMySpan;
    private Context context;


    private SpanUtils() {

    }

    public static SpanUtils build(Context context) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.context = context;
        return spanUtils;
    }

    public void execute() {
        builders.clear();
        for (MySpan mySpan : autos) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Without a context an Integer is kept and printed as its decimal digits, so 42
            // becomes the text '42'.
            if (context != null && mySpan.text instanceof Integer) {
                mySpan.text = context.getString((Integer) mySpan.text);
            }
            String s = mySpan.text.toString();
            // Each builder is fresh, so start is always 0 and spans cover the whole segment.
            int start = builder.length();
            builder.append(s);
            for (Object span : mySpan.spans) {
                // Image spans cover only the first character, the leading space added by image(),
                // so for ' 5' the digit stays plain text.
                if (span instanceof EmojiconSpan) {
                    builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.setSpan(span, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            builders.add(builder);
        }
    }

    public void execute(TextView textView) {
        execute();
        for (SpannableStringBuilder builder : builders) {
            textView.append(builder, 0, builder.length());
        }
    }

    public SpanUtils text(Object text) {
        // Null becomes an empty segment so toString in execute never sees null.
        if (text == null) {
            text = "";
        }
        currentMySpan = new MySpan(text);
        autos.add(currentMySpan);
        return this;
    }

    public SpanUtils image(int resid, int size) {
        text(" ");
        addSpan(new EmojiconSpan(context, resid, size, 1, size));
        return this;
    }

    public SpanUtils image(String number, int resid, int size) {
        text(" " + number);
        addSpan(new EmojiconSpan(context, resid, size, 1, size));
        return this;
    }

    public SpanUtils addUnderlineSpan() {
        // Span calls made before any text() are silently dropped.
        if (currentMySpan != null) {
            currentMySpan.addSpan(new UnderlineSpan());
        }
        return this;
    }

    public SpanUtils addForegroundColorSpan(int color) {
        if (currentMySpan != null) {
            currentMySpan.addSpan(new ForegroundColorSpan(color));
        }
        return this;
    }

    public SpanUtils addSpan(Object span) {
        if (currentMySpan != null) {
            currentMySpan.addSpan(span);
        }
        return this;
    }


    public static class MySpan {
        public Object text;
        public List<Object> spans;

        public MySpan(Object text) {
            this.text = text;
            spans = new ArrayList<Object>();
        }

        public void addSpan(Object object) {
            // The public spans field may have been set to null, so it is recreated on demand.
            if (spans == null) {
                spans = new ArrayList<Object>();
            }
            spans.add(object);
        }

    }
}
