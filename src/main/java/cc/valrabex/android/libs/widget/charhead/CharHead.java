/*
 * Renders a name as a round avatar: a filled circle with a short label centred in it, drawn either
 * onto a given Canvas or into a new square bitmap. setFullName derives the label through
 * CharHeadUtils.getShortName. Both draw methods first measure the label into the shared mRect,
 * then pick a radius if none is set, then draw the circle and the text around the point (radius,
 * radius). Setters return this so calls chain.
 */
package cc.valrabex.android.libs.widget.charhead;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * 字符绘制头像
 */
public class CharHead {
    private int fontSize = 100;
    private String charName;
    /**
     * 0 means the radius is not chosen yet. The draw methods then compute it and keep it, so later
     * label changes do not resize the circle unless the radius is set back to 0.
     */
    private int radius = 0;
    /**
     * Fraction of the text size added as padding when a radius is computed automatically.
     */
    private float offsetScale = 0.4f;
    private boolean isAutoRadius = false;
    private String fullName;
    private Paint mPaintBackground;
    private Paint mPaintText;
    /**
     * Text bounds filled by getTextBounds, relative to the drawing origin on the baseline;
     * setRadius(boolean) reads whatever the last draw call stored here.
     */
    private Rect mRect;

    public CharHead() {
        this.charName = "";
        this.mPaintBackground = new Paint();
        this.mPaintText = new Paint();
        this.mRect = new Rect();

        this.mPaintBackground.setColor(Color.GRAY);
        this.mPaintBackground.setStrokeWidth(0);
        this.mPaintBackground.setAntiAlias(true);

        this.mPaintText.setColor(Color.WHITE);
        this.mPaintText.setAntiAlias(true);
        Typeface plain = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
        this.mPaintText.setTypeface(plain);
    }

    public CharHead setFullName(String _fullName) {
        this.fullName = _fullName;
        this.charName = CharHeadUtils.getShortName(_fullName);
        return this;
    }

    public CharHead setFontSize(int _fontSize) {
        this.fontSize = _fontSize;
        this.mPaintText.setTextSize(_fontSize);
        return this;
    }

    public CharHead setRadius(int _radius) {
        this.radius = _radius;
        return this;
    }

    public CharHead setRadius(boolean _isAutoRadius) {
        this.isAutoRadius = _isAutoRadius;
        // The measured variant uses mRect as last filled by a draw method; the other variant
        // derives the radius from fontSize alone.
        setRadius(_isAutoRadius ? getAutoRadius(this.mRect) : getAutoRadius());
        return this;
    }

    public float getOffsetScale() {
        return offsetScale;
    }

    public CharHead setOffsetScale(float offsetScale) {
        this.offsetScale = offsetScale;
        return this;
    }

    public void drawCharHead(Canvas canvas) {

        this.mPaintText.getTextBounds(this.charName, 0, this.charName.length(), this.mRect); // 获取字符区域

        if (this.radius == 0) {
            setRadius(this.isAutoRadius ? getAutoRadius(this.mRect) : getAutoRadius());
        }

        canvas.drawCircle(radius, radius, radius, this.mPaintBackground); // 画背景圆
        // Point(ps:基于字符中心对齐)
        int pointX = -this.mRect.left + this.radius - this.mRect.width() / 2;
        int pointY = -this.mRect.top + this.radius - this.mRect.height() / 2;
        canvas.drawText(this.charName, pointX, pointY, this.mPaintText); // 字符
    }

    public Bitmap getCharHead() {
        this.mPaintText.getTextBounds(this.charName, 0, this.charName.length(), this.mRect); // 获取字符区域

        if (this.radius == 0) {
            setRadius(this.isAutoRadius ? getAutoRadius(this.mRect) : getAutoRadius());
        }

        // The bitmap is a square of side 2 × radius, and createBitmap rejects a zero size.
        // ARGB_4444 has an alpha channel, so the corners outside the circle stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(radius, radius, radius, this.mPaintBackground); // 画背景圆

        int pointX = -this.mRect.left + this.radius - this.mRect.width() / 2;
        int pointY = -this.mRect.top + this.radius - this.mRect.height() / 2;

        canvas.drawText(this.charName, pointX, pointY, this.mPaintText); // 字符

        return bitmap;
    }

    private int getAutoRadius(Rect _rect) {
        int maxWidth = Math.max(_rect.width(), _rect.height());
        int length = maxWidth + (int) (maxWidth * offsetScale);
        // Rounds the padded length up to even before halving: maxWidth 55 with scale 0.4 gives 55
        // + 22 = 77, which becomes 78, giving radius 39.
        return ((length % 2 == 0) ? length : ((length / 2 + 1) * 2)) / 2;
    }

    private int getAutoRadius() {
        // With fontSize 100 and scale 0.4 this gives 200 + 80 = 280, which is already even, so the
        // radius is 140.
        int length = this.fontSize * 2 + (int) (this.fontSize * 2 * offsetScale);
        return ((length % 2 == 0) ? length : ((length / 2 + 1) * 2)) / 2;
    }
}
