/*
 * An ImageView that wraps every bitmap it is given in a ShapeImageDrawable, tints its content with
 * a foreground colour, and sets its height from its width. The super constructor can set an image
 * before this class's fields are initialised. While isLoaded is false, that bitmap is kept in
 * tempBitmap and shown again once initAttrs has read the attributes. The view and every drawable
 * it creates share the same mVariable, so later changes reach those drawables at their next bounds
 * change.
 */
package cc.valrabex.android.libs.widget.spi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import cc.valrabex.android.libs.widget.R;

/**
 * 特有的形状图控件
 * <p>
 * 圆角/边框/外层颜色/内层颜色/宽高比
 * <p>
 *
 * @attr R.styleable#ShapeImageView_spiRadius
 * @attr R.styleable#ShapeImageView_spiBorderWidth
 * @attr R.styleable#ShapeImageView_spiBorderColor
 * @attr R.styleable#ShapeImageView_spiForegroundColor
 * @attr R.styleable#ShapeImageView_spiFullColor
 * @attr R.styleable#ShapeImageView_spiAspectRatio
 */
public class ShapeImageView extends AppCompatImageView {

    private Bitmap tempBitmap;
    /**
     * Checked first in both setImage methods, so mVariable, which is still null during super
     * construction, is never read before initAttrs.
     */
    private boolean isLoaded=false;
    public ShapeImageView(Context context) {
        super(context);
        initAttrs(context,null);
    }

    protected ShapeImageVariable mVariable=getDefaultVariable();
    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The default radius and border width are converted from dp to pixels before they serve as
     * attribute fallbacks. The -1 default radius is left as it is, so it keeps meaning fully
     * rounded. getDimension throws when spiRadius is given as a plain number, and that number is
     * then read with getFloat and used as pixels.
     */
    protected void initAttrs(Context context, AttributeSet attrs){
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if(mVariable.mRadius>0) {
            mVariable.mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mVariable.mRadius, displayMetrics);
        }
        mVariable.mBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mVariable.mBorderWidth, displayMetrics);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);

        try{
            mVariable.mRadius = typedArray.getDimension(R.styleable.ShapeImageView_spiRadius,mVariable.mRadius);
        }catch (Exception e){
            mVariable.mRadius = typedArray.getFloat(R.styleable.ShapeImageView_spiRadius,mVariable.mRadius);
        }

        mVariable.mBorderWidth = typedArray.getDimension(R.styleable.ShapeImageView_spiBorderWidth,mVariable.mBorderWidth);
        mVariable.mBorderColor = typedArray.getColor(R.styleable.ShapeImageView_spiBorderColor,mVariable.mBorderColor);
        mVariable.mForegroundColor = typedArray.getColor(R.styleable.ShapeImageView_spiForegroundColor,mVariable.mForegroundColor);
        mVariable.mFullColor = typedArray.getColor(R.styleable.ShapeImageView_spiFullColor,mVariable.mFullColor);
        mVariable.mAspectRatio = typedArray.getFloat(R.styleable.ShapeImageView_spiAspectRatio,mVariable.mAspectRatio);
        typedArray.recycle();
        checkVariable();
        isLoaded=true;
        // Re-applies an image received before loading, this time going through shaping.
        if(tempBitmap!=null){
            setImageBitmap(tempBitmap);
            tempBitmap=null;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if(!isLoaded){
            tempBitmap=bm;
        }
        // A radius of exactly 0 means square corners, so the plain bitmap path is used.
        if(isLoaded&&mVariable.mRadius != 0&&bm!=null) {
            super.setImageDrawable(new ShapeImageDrawable(bm, mVariable));
        }else{
            super.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if(!isLoaded&&drawable instanceof BitmapDrawable){
            tempBitmap=((BitmapDrawable)drawable).getBitmap();
        }
        if(isLoaded&&mVariable.mRadius != 0) {
            // Only BitmapDrawables can be reshaped; any other drawable is shown unchanged.
            if(drawable instanceof BitmapDrawable) {
                super.setImageDrawable(new ShapeImageDrawable(((BitmapDrawable)drawable).getBitmap(), mVariable));
            }else{
                super.setImageDrawable(drawable);
            }
        }else{
            super.setImageDrawable(drawable);
        }

    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // The colour is drawn over the whole canvas after the content, so it needs an alpha below
        // full to leave the image visible.
        if(mVariable.mForegroundColor!=0){
            canvas.drawColor(mVariable.mForegroundColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows width. For example, width 300 with ratio 1.5 gives a height of 200 after
        // truncation. The default ratio of 1 makes the view square.
        if(mVariable.mAspectRatio>0) {
            this.setMeasuredDimension(getMeasuredWidth(),
                    (int)(getMeasuredWidth()/ mVariable.mAspectRatio));
        }

    }

    protected void checkVariable(){
        // A full round needs a square view, so any other ratio drops the radius to 0, which turns
        // shaping off.
        if(mVariable.mAspectRatio!=1&&mVariable.mRadius<0){
            mVariable.mRadius=0;
        }
        if(mVariable.mBorderWidth==0||mVariable.mBorderColor==0){
            mVariable.mBorderWidth=0;
        }
    }

    public ShapeImageVariable getDefaultVariable() {
        return new ShapeImageVariable();
    }

    /**
     * Ratios of 0 or below are ignored.
     */
    public void setAspectRatio(float ratio){
        if(ratio<=0){
            return;
        }
        mVariable.mAspectRatio=ratio;
        checkVariable();
        requestLayout();
    }

}
