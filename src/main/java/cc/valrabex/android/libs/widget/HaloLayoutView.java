/*
 * Draws three concentric filled circles centred on the first child, in one colour at rising
 * opacity, then lets LinearLayout draw the children on top.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 自定义实现波光雷达效果
 */
public class HaloLayoutView extends LinearLayout {

    private Paint paint;

    public HaloLayoutView(Context context) {
        super(context);
        init();
    }

    public HaloLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // LinearLayout skips onDraw by default; this makes it run.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] position = new int[2];
        position[0] = getChildAt(0).getLeft();
        position[1] = getChildAt(0).getTop();
        int width = getChildAt(0).getMeasuredWidth();
        int height = getChildAt(0).getMeasuredHeight();
        // The radius is half the child's width, and the rings grow by a sixth of the spare screen
        // width; for example, a 1080 screen and a 180 child give wx 150 and radii 90, 240, 390.
        int radius = width / 2;
        int cx = position[0] + radius;
        int cy = position[1] + height / 2;
        int wx = (getResources().getDisplayMetrics().widthPixels - width) / 6;
        // Same RGB at alpha 0x22, then 0x44, then opaque, drawn largest first so each smaller ring
        // covers the centre of the larger one.
        paint.setColor(0x22 << 24 | 0x060812);
        canvas.drawCircle(cx, cy, radius + 2 * wx, paint);
        paint.setColor(0x44 << 24 | 0x060812);
        canvas.drawCircle(cx, cy, radius + wx, paint);
        paint.setColor(0xff << 24 | 0x060812);
        canvas.drawCircle(cx, cy, radius, paint);
        super.onDraw(canvas);
    }
}
