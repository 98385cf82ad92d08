/*
 * A DynamicDrawableSpan that draws a drawable resource as a size-by-size square, loading the
 * drawable once and reusing it on later draws.
 */
package cc.valrabex.android.libs.util.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

/**
 * 以资源图片显示的span，图片宽高都为size；textSize 未使用
 */
public class EmojiconSpan extends DynamicDrawableSpan {
    private final Context context;
    private final int resourceId;
    private final int size;
    private Drawable drawable;

    public EmojiconSpan(Context context, int resourceId, int size, int alignment, int textSize) {
        super(alignment);
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // The drawable is loaded lazily and cached per span. The bounds set here are what
        // DynamicDrawableSpan measures, so they decide the span's width and height.
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resourceId);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
