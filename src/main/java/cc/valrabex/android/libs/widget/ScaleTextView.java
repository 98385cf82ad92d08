/*
 * Lowers the text size in fixed steps until the text fits on one line within the view width, and
 * restores the original size once it fits again. refitText runs on every setText and before every
 * draw; the first call records the starting size.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {
	private float defaultSize;
	private float otherSize;
	private Paint defaultPaint;
	/**
	 * Size of each reduction step in pixels.
	 */
	private int defaultScale = 10;// 默认10px

	public ScaleTextView(Context context) {
		super(context);
	}

	public ScaleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScaleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		refitText(text == null ? "" : text.toString());
		super.setText(text, type);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = getText().toString();
		refitText(text);
		super.onDraw(canvas);
	}

	private void refitText(String text) {
		// 初始化默认大小
		if (defaultSize == 0) {
			defaultSize = getTextSize();
		}
		otherSize = defaultSize - defaultScale;

		// A separate paint copy measures trial sizes without changing the view's own paint.
		if (defaultPaint == null) {
			defaultPaint = new Paint();
			defaultPaint.set(getPaint());
		}

		// Before layout the width is 0, so fitting waits for the onDraw call.
		if (getWidth() == 0) {
			return;
		}

		defaultPaint.setTextSize(defaultSize);
		float width = defaultPaint.measureText(text);
		if (width <= getWidth()) {
			// 文字长度小于控件长度，使用默认大小显示
			if (getTextSize() != defaultSize)
				setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
		} else {
			defaultPaint.setTextSize(otherSize);
			width = defaultPaint.measureText(text);
			if (width <= getWidth()) {
				// 小于控件长度，使用默认测试缩小值显示
				if (Math.abs(getTextSize() - otherSize) >= 0.0000001) {
					setTextSize(TypedValue.COMPLEX_UNIT_PX, otherSize);
				}
			} else {
				// 大于控件长度，使用逐级缩小直到和控件相符
				for (otherSize -= defaultScale; true; otherSize -= defaultScale) {
					defaultPaint.setTextSize(otherSize);
					width = defaultPaint.measureText(text);
					if (width > getWidth() && otherSize > defaultScale) {
						continue;
					}

					// 满足条件
					break;
				}

				setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(otherSize, 1));
			}
		}

	}
}
