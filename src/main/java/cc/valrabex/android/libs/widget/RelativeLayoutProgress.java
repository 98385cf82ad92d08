/*
 * Shrinks its measured width to a fraction of the widest width it has been offered, and recolors a
 * GradientDrawable background, like a progress bar. baifenbi defaults to 1.0, meaning full width.
 * The setters only store values, which apply at the next measure.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutProgress extends RelativeLayout {
	private double baifenbi = 1.0f;
	private int color;
	private int maxWidth;

	public RelativeLayoutProgress(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public RelativeLayoutProgress(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public RelativeLayoutProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RelativeLayoutProgress(Context context) {
		super(context);
	}

	public void setBaifenbi(double baifenbi) {
		this.baifenbi = baifenbi;
	}

	public void setColor(int color) {
		this.color = color;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (isInEditMode()) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// maxWidth keeps the largest spec size seen, so a reduced width from an earlier pass
			// cannot compound. Example: a 400 spec with fraction 0.25 measures with a width of 100
			// in the original mode.
			int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
			if (selfWidth > maxWidth) {
				maxWidth = selfWidth;
			}
			super.onMeasure(MeasureSpec.makeMeasureSpec(
					(int) (maxWidth * baifenbi),
					MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
			
			// The color is reapplied on every measure; until setColor is called it is 0.
			Drawable background = getBackground();
			if(background instanceof GradientDrawable){
				((GradientDrawable) background).setColor(color);
			}
		}
	}

}
