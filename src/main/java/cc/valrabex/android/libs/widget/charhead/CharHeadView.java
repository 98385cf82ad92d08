/*
 * Image view that paints a name avatar through a CharHead instead of its image once a non-empty
 * name is given. setFullName switches the mode and requests a redraw, and onDraw then sizes the
 * circle to the smaller view side and derives the font size from it.
 */
package cc.valrabex.android.libs.widget.charhead;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CharHeadView extends ImageView {
    private CharHead charHead = new CharHead();
    /**
     * False until setFullName gets a non-empty name; an empty name returns the view to normal
     * ImageView drawing.
     */
    private boolean isUseDraw = false;

    public CharHeadView(Context context) {
        super(context);
    }

    public CharHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isUseDraw) {
            int size = Math.min(getWidth(), getHeight());
            // Inverts the font-size radius rule, radius ≈ fontSize × (1 + scale): size 280 with
            // scale 0.4 gives 280 / 2.8 = 100.
            int fontSize = (int) (size / ((1 + charHead.getOffsetScale()) * 2));
            charHead.setFontSize(fontSize).setRadius(size / 2).drawCharHead(canvas);
        } else {
            super.onDraw(canvas);
        }

    }

    public CharHeadView setFullName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            isUseDraw = false;
        } else {
            isUseDraw = true;
            charHead.setFullName(fullName);
            // postInvalidate schedules onDraw and may be called from any thread.
            postInvalidate();
        }
        return this;
    }
}
