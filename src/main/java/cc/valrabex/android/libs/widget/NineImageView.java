/*
 * Lays out a fixed set of child views as a picture grid: special patterns for one to five items
 * and an even grid of lineItemNum columns for any other count. Children are created up front by
 * addItems and kept in imgs, which getImageViews hands to callers so they can fill them. Slot
 * sizes and positions are computed into whs by initWhs, then doXY, once the first measure or
 * layout supplies a width. onMeasure reports the height from cureHeight, and onLayout places child
 * i at whs entry i. setLimitWidth and setLineItemNum only store values; they are used at the next
 * initWhs.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineImageView extends ViewGroup {
	public static class Rect {
		public int x, y, w, h;

		public Rect(int x, int y, int w, int h) {
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
		}
	}
	
	private int defaultItemNum = 0 ;
	private int viewWidth;

	private int canvasWidth;
	private int limitWidth;
	/**
	 * Gap between items in pixels. It starts as 3, is converted from dp in initDefaultValue, and
	 * can then be replaced by ninePadding, which is already in pixels, so the dp conversion must
	 * run before initAttrs.
	 */
	private int TAB = 3;// 默认3dp

	private int allItemNum = 9;
	private int lineItemNum = 3;
	private int nineItemBackgroundColor = 0;

	/**
	 * One Rect per item slot, index-aligned with the children, filled by initWhs and positioned by
	 * doXY.
	 */
	private ArrayList<Rect> whs = new ArrayList<Rect>();
	private List<View> imgs = new ArrayList<View>();

	public NineImageView(final Context context) {
		this(context, null);
	}

	public NineImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.init(context, attrs);
	}

	/**
	 * Children are added last so that defaultItemNum from the attributes decides how many are
	 * created.
	 */
	public void init(final Context context, final AttributeSet attrs) {
		this.initDefaultValue();
		this.initAttrs(context, attrs);
		addItems(defaultItemNum);
	}

	public void initDefaultValue() {
		final DisplayMetrics dm = this.getResources().getDisplayMetrics();
		this.TAB = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.TAB, dm);
	}

	public void initAttrs(final Context context, final AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineImageView);
		this.TAB = a.getDimensionPixelSize(R.styleable.NineImageView_ninePadding, this.TAB);
		this.allItemNum = a.getInteger(R.styleable.NineImageView_nineAllItemNum, this.allItemNum);
		this.lineItemNum = a.getInteger(R.styleable.NineImageView_nineLineItemNum, this.lineItemNum);
		this.limitWidth = a.getDimensionPixelSize(R.styleable.NineImageView_nineMaxWidth, this.limitWidth);
		this.defaultItemNum = a.getInteger(R.styleable.NineImageView_nineDefaultItemNum, defaultItemNum);
		this.nineItemBackgroundColor = a.getColor(R.styleable.NineImageView_nineItemBackgroundColor,
				this.nineItemBackgroundColor);
		this.item_layout = a.getResourceId(R.styleable.NineImageView_nineItemLayout, 0);
		a.recycle();
	}
	
	public void setLimitWidth(int limitWidth) {
		this.limitWidth = limitWidth;
	}
	
	public void setLineItemNum(int lineItemNum) {
		this.lineItemNum = lineItemNum;
	}

	/**
	 * Only grows the set: with 4 children and maxNine 9, five new views are added; a smaller or
	 * equal maxNine does nothing.
	 */
	public void addItems(int maxNine){
		if(maxNine > imgs.size()){
			int newAddNum = maxNine - imgs.size();
			for (int i = 0; i < newAddNum; i++) {
				View img = createView();
				imgs.add(img);
				addView(img);
			} 
		}
	}
	
	protected LayoutInflater mInflater;
	
	private int item_layout;
	/**
	 * A null inflate root means the item layout's own root params are not applied; addView then
	 * assigns default params, which onMeasure overwrites for ViewGroup items.
	 */
	protected View createView(){
		if(this.item_layout != 0){
			if(mInflater == null){
				mInflater = LayoutInflater.from(getContext());
			}
			return this.mInflater.inflate(this.item_layout, null, false);
		}else{
			final ImageView img = new ImageView(this.getContext());
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			img.setBackgroundColor(Color.BLACK);
			return img;
		}
	}
	
	/**
	 * 设置默认展示的个数
	 * @param allItemNum
	 */
	public void setAllItemNum(int allItemNum) {
		this.allItemNum = allItemNum;
		this.initWhs();
	}

	public List<View> getImageViews() {
		return this.imgs;
	}

	/**
	 * Does nothing until a width is known. The canvas is limitWidth when that is set and narrower
	 * than the view. Example with canvas 300 and TAB 9: one item is 300 by 166 (width / 1.8);
	 * three items give a big square of 197 (two 94 cells plus a gap) and two 94 squares; five give
	 * two 145 squares over three 94 squares; other counts give 94 squares for three columns.
	 */
	private void initWhs() {
		if (this.viewWidth == 0) {
			return;
		}
		if (this.limitWidth != 0 && this.limitWidth < this.viewWidth) {
			this.canvasWidth = this.limitWidth;
		} else {
			this.canvasWidth = this.viewWidth;
		}
		this.whs.clear();
		if (this.allItemNum == 1) {
			this.whs.add(new Rect(0, 0, this.canvasWidth, (int) (this.canvasWidth / 1.8)));
		} else if (this.allItemNum == 2) {
			final int w = (this.canvasWidth - this.TAB) / 2;
			this.whs.add(new Rect(0, 0, w, w));
			this.whs.add(new Rect(0, 0, w, w));
		} else if (this.allItemNum == 3) {
			final int w = (this.canvasWidth - this.TAB * 2) / 3;
			final int big = w * 2 + this.TAB;
			this.whs.add(new Rect(0, 0, big, big));
			this.whs.add(new Rect(0, 0, w, w));
			this.whs.add(new Rect(0, 0, w, w));
		} else if (this.allItemNum == 4) {
			final int w = (this.canvasWidth - this.TAB) / 2;
			final int h = w * 3 / 4;
			this.whs.add(new Rect(0, 0, w, h));
			this.whs.add(new Rect(0, 0, w, h));
			this.whs.add(new Rect(0, 0, w, h));
			this.whs.add(new Rect(0, 0, w, h));
		} else if (this.allItemNum == 5) {
			final int big = (this.canvasWidth - this.TAB) / 2;
			final int small = (this.canvasWidth - this.TAB - this.TAB) / 3;
			this.whs.add(new Rect(0, 0, big, big));
			this.whs.add(new Rect(0, 0, big, big));
			this.whs.add(new Rect(0, 0, small, small));
			this.whs.add(new Rect(0, 0, small, small));
			this.whs.add(new Rect(0, 0, small, small));
		} else {
			for (int i = 0; i < this.allItemNum; i++) {
				final int w = (this.canvasWidth - (this.lineItemNum - 1) * this.TAB) / this.lineItemNum;
				this.whs.add(new Rect(0, 0, w, w));
			}
		}
		this.doXY();
	}

	/**
	 * Fills rows left to right, wrapping when the next rect would pass the canvas width; a new row
	 * starts TAB below the last placed rect. For three items the wrap restarts at the x just after
	 * the big square: with big 197, w 94, TAB 9, item 1 goes to (206, 0) and item 2 wraps to (206,
	 * 103), stacking the small squares in the right column.
	 */
	private void doXY() {
		if (this.allItemNum == 3) {
			int swidth = 0;
			int sheight = 0;
			int lastBottom = 0;
			int fristSwidth = 0;
			final int size = this.whs.size();
			for (int i = 0; i < size; i++) {
				final Rect rect = this.whs.get(i);
				if (rect.w + swidth > this.canvasWidth) {// 另起一行
					sheight = lastBottom + this.TAB;// 上下间隔
					swidth = fristSwidth;
				}
				setRect(rect, swidth, sheight, rect.w, rect.h);
				swidth = swidth + rect.w + this.TAB;// 横向间隔
				if (i == 0) {
					fristSwidth = swidth;
				}
				lastBottom = sheight + rect.h;
			}
		} else {
			int swidth = 0;
			int sheight = 0;
			int lastBottom = 0;
			final int size = this.whs.size();
			for (int i = 0; i < size; i++) {
				final Rect rect = this.whs.get(i);
				// For five items, 145 + 154 fits in 300, so both big squares share row one; the
				// first small square wraps to y 154 and x 0.
				if (rect.w + swidth > this.canvasWidth) {// 另起一行
					sheight = lastBottom + this.TAB;// 上下间隔
					swidth = 0;
				}
				setRect(rect, swidth, sheight, rect.w, rect.h);
				swidth = swidth + rect.w + this.TAB;// 横向间隔
				lastBottom = sheight + rect.h;
			}
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		// whs is computed here only if measure has not already done it with a nonzero width; the
		// second test just repeats that width is new.
		if (this.getChildCount() != 0 && this.allItemNum > 0) {
			final int width = r - l;
			if (this.viewWidth == 0 && this.viewWidth != width) {// 首次绘制
				this.viewWidth = width;
				this.initWhs();
			}
			final int chindCount = getChildCount();
			final int whsSize = this.whs.size();
			// Children beyond the number of slots are not positioned.
			for (int i = 0; i < chindCount && i < whsSize; i++) {
				final View view = this.getChildAt(i);
				setPos(view, this.whs.get(i));
			}
		}
	}

	/**
	 * One to three items form a single row, so item 0, the tallest, gives the height. Four and
	 * five items use two rows: item 0 plus item 2 plus one gap, e.g. 145 + 94 + 9 = 248. Other
	 * counts take the lowest bottom edge among children that have a slot. Returns 0 while whs is
	 * still empty.
	 */
	public int cureHeight() {
		int height = 0;
		if (this.allItemNum > 0 && this.whs.size() > 0) {
			if (this.allItemNum == 1) {
				height = this.whs.get(0).h;
			} else if (this.allItemNum == 2) {
				height = this.whs.get(0).h;
			} else if (this.allItemNum == 3) {
				height = this.whs.get(0).h;
			} else if (this.allItemNum == 4) {
				height = this.whs.get(0).h + this.whs.get(2).h + this.TAB;
			} else if (this.allItemNum == 5) {
				height = this.whs.get(0).h + this.whs.get(2).h + this.TAB;
			} else {
				final int chindCount = getChildCount();
				final int whsSize = this.whs.size();
				for (int i = 0; i < chindCount && i < whsSize; i++) {
					int thisH = this.whs.get(i).y + this.whs.get(i).h;
					if (thisH > height) {
						height = thisH;
					}
				}
			}
		}
		return height;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The first measure stores its width even if it is 0, in which case initWhs returns early
		// and the height reported is 0.
		int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		if (this.viewWidth == 0) {
			this.viewWidth = w;
			this.initWhs();
		}
		int h = this.cureHeight();
		
		// 设置当前控件的总的长宽
		this.setMeasuredDimension(w == 0 ? this.viewWidth : w, h + this.getPaddingBottom());

		int Count = this.getChildCount();
		for (int i = 0; i < Count; i++) {
			final View v = this.getChildAt(i);
			// Only ViewGroup children get their layout params set to the slot size before
			// measuring. Plain views are measured as they are, and onLayout sets their bounds
			// directly.
			if (!(v instanceof ViewGroup)) {
				continue;
			}
			if(v.getLayoutParams() != null){
				if(i < this.whs.size()){
					v.getLayoutParams().width = this.whs.get(i).w;
					v.getLayoutParams().height = this.whs.get(i).h; 
				}
			}
			this.measureChild(v, widthMeasureSpec, heightMeasureSpec);
		}
	}

	private void setPos(final View view, final int x, final int y, final int w, final int h) {
		view.layout(x, y, x + w, y + h);
	}

	private void setPos(final View view, final Rect rect) {
		view.layout(rect.x, rect.y, rect.x + rect.w, rect.y + rect.h);
	}

	private void setRect(final Rect rect, final int x, final int y, final int w, final int h) {
		rect.x = x;
		rect.y = y;
		rect.w = w;
		rect.h = h;
	}
}
