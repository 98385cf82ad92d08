/*
 * Holds the shape settings that are shared by a view and its drawables. A negative radius means
 * fully rounded.
 */
package cc.valrabex.android.libs.widget.spi;

public class ShapeImageVariable {
    float mRadius=-1;
    float mBorderWidth=0;
    int mBorderColor=0;
    int mForegroundColor=0;
    int mFullColor=0;
    float mAspectRatio=1;
}
