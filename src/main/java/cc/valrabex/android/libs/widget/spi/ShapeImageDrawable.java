/*
 * Draws a bitmap clipped to a rounded rectangle, with an optional border stroke and an optional
 * colour fill, all sized from a shared ShapeImageVariable. The constructor builds one paint per
 * layer, creating the border and fill paints only when their settings are non-zero. onBoundsChange
 * must run before draw, because it fills mTargetRect, mBorderRect, the shader matrix and mRadius.
 * The image is scaled to cover the area inside the border, and the overflow is trimmed equally
 * from both sides.
 */
package cc.valrabex.android.libs.widget.spi;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ShapeImageDrawable extends Drawable {
    /**
     * CLAMP tiling repeats edge pixels, but the cover scaling in getMatrix means the rounded rect
     * never reaches past the bitmap.
     */
    protected final BitmapShader mBitmapShader;
    protected final Paint mBitmapPaint;

    protected final RectF mTargetRect = new RectF();
    /**
     * Stays null until the first bounds change with a border, so draw checks it before use.
     */
    protected RectF mBorderRect;

    protected int mBitmapWidth,mBitmapHeight;

    protected float mRadius;


    protected Paint mBorderPaint;
    protected Paint mFullPaint;

    protected ShapeImageVariable mVariable;

    public ShapeImageDrawable(Bitmap mBitmap,ShapeImageVariable variable) {
        mVariable = variable;
        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapWidth = mBitmap.getWidth();
        mBitmapHeight = mBitmap.getHeight();

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);



        if(variable.mBorderWidth != 0 && variable.mBorderColor != 0){
            mBorderPaint = new Paint();
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setStrokeWidth(variable.mBorderWidth);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setColor(variable.mBorderColor);
        }

        if(variable.mFullColor != 0 ){
            mFullPaint = new Paint();
            mFullPaint.setAntiAlias(true);
            mFullPaint.setStyle(Paint.Style.FILL);
            mFullPaint.setColor(variable.mFullColor);
        }
    }

    /**
     * Uses the larger of the two scale factors so the bitmap covers the target, then centres the
     * overflowing axis and shifts by dX,dY. Example: a 100x50 bitmap into 80x80 gives scaleX 0.8
     * and scaleY 1.6, so it scales by 1.6 to 160x80 and moves x by -(160-80)/2 = -40 plus dX.
     */
    public static Matrix getMatrix(float oldW,float oldH,float newW,float newH,float dX,float dY){
        Matrix matrix = new Matrix();
        final float scaleX = newW / oldW;
        final float scaleY = newH / oldH;
        if (scaleX < scaleY) {
            matrix.postScale(scaleY, scaleY);
            matrix.postTranslate(-((oldW * scaleY - newW) / 2) +  dX,  dY);
        } else if (scaleX > scaleY) {
            matrix.postScale(scaleX,  scaleX);
            matrix.postTranslate( dX,-((oldH * scaleX - newH) / 2) + dY);
        } else {
            matrix.postScale(scaleX, scaleX);
            matrix.postTranslate( dX,  dY);
        }
        return matrix;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float out=0;
        // The border stroke is centred on its path, so the border rect is inset by half the width
        // to keep the stroke inside the bounds. The image is inset by the full width so it sits
        // just inside the stroke.
        if(mVariable.mBorderWidth != 0 && mVariable.mBorderColor != 0) {
            out = mVariable.mBorderWidth;
            if (mBorderRect == null) {
                mBorderRect = new RectF();
            }
            float inset=out/2;
            mBorderRect.set(inset, inset, bounds.width() - inset, bounds.height() - inset);
        }
        // Coordinates start at 0,0 rather than bounds.left/top, so this assumes the canvas is
        // already translated to the bounds origin.
        mTargetRect.set(out, out, bounds.width() - out, bounds.height() - out);
        Matrix matrix = getMatrix(mBitmapWidth,mBitmapHeight,mTargetRect.width(),mTargetRect.height(),out,out);
        mBitmapShader.setLocalMatrix(matrix);

        // A negative radius asks for fully rounded corners. (w+h)/2 is at least half of each side,
        // so the corners become a circle or pill shape.
        if(mVariable.mRadius < 0){
            mRadius = (mTargetRect.width() + mTargetRect.height()) / 2;
        }else{
            mRadius = mVariable.mRadius;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mTargetRect, mRadius,  mRadius, mBitmapPaint);

        if(mVariable.mBorderWidth != 0 && mVariable.mBorderColor != 0 && mBorderRect != null && mBorderPaint != null) {
            canvas.drawRoundRect(mBorderRect, mRadius,  mRadius, mBorderPaint);
        }

        // The fill is drawn last, so it paints over the image and the border.
        if(mVariable.mFullColor != 0 && mFullPaint != null){
            canvas.drawRoundRect(mTargetRect, mRadius,  mRadius, mFullPaint);
        }

    }

    @Override
    public void setAlpha(int alpha) {
        mBitmapPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBitmapPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
