/*
 * Fills an isosceles triangle whose base runs along the bottom edge and whose apex sits at the top
 * center, in the color given at construction or through setColor. It can only be created in code.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class TriangleView extends View {
	private Paint paint;
	private Path path = new Path();
	public TriangleView(Context context, int color) {
		super(context);
		init(color);
	}

	private void init(int color) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
	}

	public void setColor(int color){
		paint.setColor(color);
		postInvalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);
		// 每次重绘前清空旧的三角形路径
		path.reset();
		path.moveTo(0, getHeight());
		path.lineTo(getWidth(), getHeight());
		// Half the width marks the apex; for a width of 30 it is at x 15.
		path.lineTo(getWidth() >> 1, 0);
		path.close();
		canvas.drawPath(path, paint);	
	}

}
