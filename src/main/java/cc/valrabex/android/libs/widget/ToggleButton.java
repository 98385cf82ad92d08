/*
 * Acts as a toggle switch: a single child, the spot, slides between the left (unchecked) and right
 * (checked) inner edges by scrolling the container's content, while the rounded background
 * switches between the normal and checked colors. If no child is supplied, onFinishInflate adds a
 * plain View, and onLayout gives it a circular drawable sized to the inner height. The drawables
 * and scroll distance are created on the first layout, so before that setChecked only records the
 * state. A tap first asks the optional listener's onClick, which can cancel it, and
 * onCheckedChanged fires only for animated changes.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 功能描述：toggle 不同于switch,双道具，左右位移切换,不支持xml定义两个Child，不支持直接获取到child
 */
public class ToggleButton extends FrameLayout implements View.OnClickListener {
	private boolean isChecked;
	private int duration=400;
	private int padding=1;
	private int normalColor=0xffCCCCCC;
	private int checkedColor=0xff66D521;
	private int spotColor=0xffffffff;
	private boolean isDefaultSpot=false;
	
	private GradientDrawable spotDrawable;
	private GradientDrawable normalDrawable;
	private GradientDrawable checkedDrawable;
	private Scroller scroller;
	private OnCheckedChangeListener checkedChangeListener;
	private int scrollDistance;

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		padding=( int ) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, dm);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
		padding = a.getDimensionPixelSize(R.styleable.ToggleButton_tbPadding, padding);
		spotColor = a.getColor(R.styleable.ToggleButton_tbSpotDefaultColor, spotColor);
		normalColor = a.getColor(R.styleable.ToggleButton_tbNormalColor, normalColor);
		checkedColor = a.getColor(R.styleable.ToggleButton_tbSelectedColor, checkedColor);
		isChecked =a.getBoolean(R.styleable.ToggleButton_tbChecked,isChecked);
		duration=a.getInt(R.styleable.ToggleButton_tbDuration,duration);
		a.recycle();
		// With null attrs the view is never inflated, so the setup in onFinishInflate is run
		// directly.
		if(attrs==null){
			this.onFinishInflate();
		}

	}
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// At most one child is kept: adding another removes the existing one and clears
		// isDefaultSpot, so a custom child replaces the default spot.
		if(getChildCount()>0) {
			isDefaultSpot=false;
			removeAllViews();
		}
		super.addView(child, index, params);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		scroller = new Scroller(getContext());
		setOnClickListener(this);
		setPadding(padding, padding, padding, padding);
		if(getChildCount()==0){
			isDefaultSpot=true;
			addView(getSpotView(getContext()));
		}
	}
	@Override
	public void onClick(View v) {
		if(checkedChangeListener!=null){
			if(checkedChangeListener.onClick(this)){
				selectedByAni(!isChecked);
			}
		}else{
			selectedByAni(!isChecked);
		}
		
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Example: width 100, height 40, padding 2. The default spot is 36 wide and laid out at
		// (2, 2, 38, 38), and scrollDistance is 100 - 4 - 36 = 60; scrolling to -60 shifts the
		// spot to the right edge.
		if (getChildCount() == 1) {
			int w=getChildAt(0).getWidth();
			if(isDefaultSpot){//使用默认的spot
				w=getHeight()- getPaddingTop() - getPaddingBottom();
				if(spotDrawable==null){
					spotDrawable=getShapeDrawable(w, spotColor);
					setBgDrawable(getChildAt(0), spotDrawable);
				}
				getChildAt(0).layout(getPaddingLeft(),getPaddingTop(),getHeight()-getPaddingLeft(),getHeight()-getPaddingTop());
			}
			scrollDistance=getWidth() - getPaddingLeft() - getPaddingRight()-w;			
			// Done only once. The checked state stored before layout is applied here without
			// animation.
			if(normalDrawable==null){
				normalDrawable=getShapeDrawable(getHeight(), normalColor);
				checkedDrawable=getShapeDrawable(getHeight(), checkedColor);
				setBgDrawable(this, normalDrawable);
				selectedByNoAni(isChecked);
			}
		}
	}
	private View getSpotView(Context context) {
		View spot=new View(context);
		LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CLIP_VERTICAL;
		spot.setLayoutParams(params);
		return spot;
	}
	private GradientDrawable getShapeDrawable(int h,int color){
		final GradientDrawable g=new GradientDrawable();
		g.setShape(GradientDrawable.RECTANGLE);
		// A radius of half the height gives fully rounded ends: a pill for the track, a circle for
		// the square spot.
		g.setCornerRadius(h/2);
		g.setColor(color);
		return g;
	}
	private void setBgDrawable(View view,Drawable drawable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
	}
	private void selectedByNoAni(boolean isChecked) {
		this.isChecked=isChecked;
		if(isChecked) {
			scrollTo(-scrollDistance, 0);
			setBgDrawable(this, checkedDrawable);
		}else{
			scrollTo(0, 0);
			setBgDrawable(this, normalDrawable);
		}
	}
	private void selectedByAni(boolean isChecked) {
		// Stopping the running animation and starting from the current scrollX lets a tap during
		// an animation reverse from wherever the spot is.
		if (!scroller.isFinished()) {
			scroller.forceFinished(true);
		}
		this.isChecked=isChecked;
		if(isChecked) {
			setBgDrawable(this, checkedDrawable);
			int distance = getScrollX();
			// From scrollX 0 with scrollDistance 60 this scrolls by -60 to end at -60; unchecking
			// from -60 goes back to 0.
			scroller.startScroll(distance, 0, (-distance) + (-scrollDistance), 0, duration);
		}else{
			setBgDrawable(this, normalDrawable);
			int start=getScrollX();
			int distance = (scrollDistance - (-start) );
			if(start<=-scrollDistance){
				scroller.startScroll(getScrollX(), 0, scrollDistance+distance, 0, duration);
			}else {
				scroller.startScroll(getScrollX(), 0, (-start), 0, duration);
			}
		}
		if(checkedChangeListener!=null){
			checkedChangeListener.onCheckedChanged(this, isChecked);
		}
		invalidate();
	}
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		}
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked){
		setChecked(isChecked,true);
	}
	public void setChecked(boolean isChecked,boolean isAni) {
		// Before the first layout there are no drawables or scroll distance, so only the state is
		// stored and onLayout applies it.
		if(normalDrawable==null){
			this.isChecked=isChecked;
			return;
		}
		if(isAni){
			selectedByAni(isChecked);
		}else{
			selectedByNoAni(isChecked);
		}
	}
	public void setOnCheckedChangeListener(
			OnCheckedChangeListener checkedChangeListener) {
		this.checkedChangeListener = checkedChangeListener;
	}	
	public OnCheckedChangeListener getCheckedChangeListener() {
		return checkedChangeListener;
	}
	public void setCheckedChangeListener(
			OnCheckedChangeListener checkedChangeListener) {
		this.checkedChangeListener = checkedChangeListener;
	}
	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getPadding() {
		return padding;
	}

	/**
	 * Applied to all four sides; the spot and scrollDistance pick it up at the next layout.
	 */
	public void setPadding(int padding) {
		this.padding = padding;
		setPadding(padding, padding, padding, padding);
	}

	public int getNormalColor() {
		return normalColor;
	}

	public void setNormalColor(int normalColor) {
		this.normalColor = normalColor;
	}

	public int getCheckedColor() {
		return checkedColor;
	}

	public void setCheckedColor(int checkedColor) {
		this.checkedColor = checkedColor;
	}

	public int getSpotColor() {
		return spotColor;
	}

	public void setSpotColor(int spotColor) {
		this.spotColor = spotColor;
	}

	public int getScrollDistance() {
		return scrollDistance;
	}

	public void setScrollDistance(int scrollDistance) {
		this.scrollDistance = scrollDistance;
	}

	/**
	 * Returning false from onClick cancels the toggle for that tap.
	 */
	public interface OnCheckedChangeListener {
		public boolean onClick(ToggleButton toggleButton);
		public void onCheckedChanged(ToggleButton toggleButton,boolean isChecked);
	}

}
