/*
 * Lays out a horizontal segmented control of radio buttons whose backgrounds and text colours
 * follow their checked state. init reads sizes, colours and an optional string array from XML
 * attributes; if the array is given, it adds one equal-width button per string and checks the
 * first. Every RadioButton added, by init or by the caller, passes through the addView override,
 * which counts it and gives it a left, centre or right background according to its position
 * against mSize. mSize must therefore be set before the buttons are added. Each background is a
 * GradientDrawable per state, wrapped in a LayerDrawable whose insets push unwanted edges outside
 * the bounds.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class AutoRadioGroup extends RadioGroup {
    /**
     * String array resource for the items; 0 means init creates no buttons.
     */
    private int resid = 0;// 资源文件
    /**
     * Expected number of buttons; the button whose count equals it gets the right-hand background.
     * A value of 0 in XML means the array length is used.
     */
    private int mSize = 0;// 数目

    /**
     * Pixel values read from dimension attributes and truncated to int.
     */
    private int strokeWidth = 2;/*描边宽度*/
    private int radius = 10;/*半径*/
    /**
     * When true, only the bottom edge of each outline falls inside the button, and corners are not
     * rounded.
     */
    private boolean radioStrokeBottom = false;/*是否只显示底边描边*/
    ////////////////////选中
    private int checked_strokeColor = 0xFFF36222;/*外边*/
    private int checked_fullColor = 0xFFF36222;/*内边*/
    private int checked_textColor = Color.WHITE;/*文字*/
    ////////////////////未选中
    private int uncheck_strokeColor = 0xFFF36222;/*外边*/
    private int uncheck_fullColor = Color.WHITE;/*内边*/
    private int uncheck_textColor = 0xFFF36222;/*文字*/
    ///////////////////////
    private int mCount = 0;// 数目计数

    public AutoRadioGroup(Context context) {
        super(context);
        init(context, null);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoRadioGroup);
        strokeWidth = (int) typedArray.getDimension(R.styleable.AutoRadioGroup_radioStrokeWidth, strokeWidth);
        radius = (int) typedArray.getDimension(R.styleable.AutoRadioGroup_radioRadius, radius);
        radioStrokeBottom = typedArray.getBoolean(R.styleable.AutoRadioGroup_radioStrokeBottom, radioStrokeBottom);
        mSize = typedArray.getInt(R.styleable.AutoRadioGroup_radioSize, mSize);
        resid = typedArray.getResourceId(R.styleable.AutoRadioGroup_radioArray, resid);

        checked_strokeColor = typedArray.getColor(R.styleable.AutoRadioGroup_radioCheckedStrokeColor, checked_strokeColor);
        checked_fullColor = typedArray.getColor(R.styleable.AutoRadioGroup_radioCheckedFullColor, checked_fullColor);
        checked_textColor = typedArray.getColor(R.styleable.AutoRadioGroup_radioCheckedTextColor, checked_textColor);

        uncheck_strokeColor = typedArray.getColor(R.styleable.AutoRadioGroup_radioUnCheckStrokeColor, uncheck_strokeColor);
        uncheck_fullColor = typedArray.getColor(R.styleable.AutoRadioGroup_radioUnCheckFullColor, uncheck_fullColor);
        uncheck_textColor = typedArray.getColor(R.styleable.AutoRadioGroup_radioUnCheckTextColor, uncheck_textColor);

        typedArray.recycle();

        if (resid != 0) {
            // Width 0 with weight 1 splits the horizontal space equally; this one params object is
            // shared by every button.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            String[] rg_string = getResources().getStringArray(resid);
            if (rg_string == null || rg_string.length == 0) return;
            // Set before adding so the last button can be recognised; for example, three strings
            // give mSize 3 and buttons styled left, centre, right.
            setSize(mSize == 0 ? rg_string.length : mSize);
            for (String rg_string_curr : rg_string) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setLayoutParams(layoutParams);
                radioButton.setText(rg_string_curr);
                // With the radio circle removed, the state backgrounds are the only checked
                // indicator.
                radioButton.setButtonDrawable(null);
                radioButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                addView(radioButton);
            }
            // mSize is at least 1 here, so the first button starts checked.
            if (mSize > 0) {
                RadioButton radioButton = (RadioButton) getChildAt(0);
                radioButton.setChecked(true);
            }
        }
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Resetting lets buttons added afterwards start again with the left style.
        mCount = 0;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads end up here, so every way of adding a child is
        // counted.
        super.addView(child, index, params);
        if (child instanceof RadioButton) {
            mCount++;
            RadioButton radioButton = (RadioButton) child;
            radioButton.setTextColor(getSelector(uncheck_textColor, checked_textColor));
            // The first test wins, so with mSize 1 the single button gets the left style; a button
            // beyond mSize gets the centre style.
            if (mCount == 1) {
                if (Build.VERSION.SDK_INT >= 16) {
                    radioButton.setBackground(getSelector(getLeftDrawable(false), getLeftDrawable(true)));
                } else {
                    radioButton.setBackgroundDrawable(getSelector(getLeftDrawable(false), getLeftDrawable(true)));
                }
            } else if (mCount == mSize) {
                if (Build.VERSION.SDK_INT >= 16) {
                    radioButton.setBackground(getSelector(getRightDrawable(false), getRightDrawable(true)));
                } else {
                    radioButton.setBackgroundDrawable(getSelector(getRightDrawable(false), getRightDrawable(true)));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 16) {
                    radioButton.setBackground(getSelector(getCenterDrawable(false), getCenterDrawable(true)));
                } else {
                    radioButton.setBackgroundDrawable(getSelector(getCenterDrawable(false), getCenterDrawable(true)));
                }
            }
        }
    }

    /**
     * When layer is true this builds the checked look, otherwise the unchecked one.
     */
    public LayerDrawable getLeftDrawable(boolean layer) {
        GradientDrawable drawable = new GradientDrawable();
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        if (radioStrokeBottom) {
            // Negative insets enlarge the shape past the bounds; with strokeWidth 2, the left, top
            // and right edges move out by 4 pixels, so their strokes fall outside and only the
            // bottom stroke shows.
            layerDrawable.setLayerInset(0, -strokeWidth * 2, -strokeWidth * 2, -strokeWidth * 2, 0);
        } else {
            if (layer) {
                layerDrawable.setLayerInset(0, 0, 0, 0, 0);
            } else {
                // Unchecked: the right edge is pushed out by radius, so this segment's right
                // stroke is drawn outside the bounds; checked keeps the full outline.
                layerDrawable.setLayerInset(0, 0, 0, -radius, 0);
            }
            // Only the top-left corner is rounded.
            drawable.setCornerRadii(getRadii(radius, 0, 0, 0));
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (layer) {
            // A dash width of 0 draws a solid stroke.
            drawable.setStroke(strokeWidth, checked_strokeColor, 0, 0);
            drawable.setColor(checked_fullColor);
        } else {
            drawable.setStroke(strokeWidth, uncheck_strokeColor, 0, 0);
            drawable.setColor(uncheck_fullColor);
        }
        return layerDrawable;
    }

    public LayerDrawable getCenterDrawable(boolean layer) {
        GradientDrawable drawable = new GradientDrawable();
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        if (radioStrokeBottom) {
            layerDrawable.setLayerInset(0, -strokeWidth * 2, -strokeWidth * 2, -strokeWidth * 2, 0);
        } else if (layer) {
            layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        } else {
            // Unchecked centre segments push both side edges out, leaving only the top and bottom
            // strokes inside.
            layerDrawable.setLayerInset(0, -radius, 0, -radius, 0);
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (layer) {
            drawable.setStroke(strokeWidth, checked_strokeColor, 0, 0);
            drawable.setColor(checked_fullColor);
        } else {
            drawable.setStroke(strokeWidth, uncheck_strokeColor, 0, 0);
            drawable.setColor(uncheck_fullColor);
        }
        return layerDrawable;
    }

    public LayerDrawable getRightDrawable(boolean layer) {
        GradientDrawable drawable = new GradientDrawable();
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        if (radioStrokeBottom) {
            layerDrawable.setLayerInset(0, -strokeWidth * 2, -strokeWidth * 2, -strokeWidth * 2, 0);
        } else {
            if (layer) {
                layerDrawable.setLayerInset(0, 0, 0, 0, 0);
            } else {
                layerDrawable.setLayerInset(0, -radius, 0, 0, 0);
            }
            // Only the top-right corner is rounded; when unchecked, the left edge is pushed
            // outside the bounds.
            drawable.setCornerRadii(getRadii(0, radius, 0, 0));
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (layer) {
            drawable.setStroke(strokeWidth, checked_strokeColor, 0, 0);
            drawable.setColor(checked_fullColor);
        } else {
            drawable.setStroke(strokeWidth, uncheck_strokeColor, 0, 0);
            drawable.setColor(uncheck_fullColor);
        }
        return layerDrawable;
    }

    public StateListDrawable getSelector(Drawable undrawable, Drawable drawable) {
        StateListDrawable element = new StateListDrawable();
        // The checked state is added first because a StateListDrawable uses the first matching
        // entry; the unchecked entry covers everything else.
        element.addState(new int[]{android.R.attr.state_checked}, drawable);
        element.addState(new int[]{-android.R.attr.state_checked}, undrawable);
        return element;
    }

    public ColorStateList getSelector(int un_selectedColor, int selectedColor) {
        // Same order for the colour list: the checked colour first, the unchecked colour
        // otherwise.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
        int[] colors = new int[]{selectedColor, un_selectedColor};
        return new ColorStateList(states, colors);
    }

    private float[] getRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // GradientDrawable expects an x,y radius pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        return radii;
    }

}
