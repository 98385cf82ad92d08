/*
 * Builds a bottom-anchored menu dialog from MenuItem entries queued by the add methods. onCreate
 * turns the queue into one vertical LinearLayout of text rows, buttons, divider lines,
 * fixed-height spacers and caller views, then pins the window to the bottom with the alert_anim
 * animation. Items, style fields and the click listener are read only while that layout is built,
 * so they must be set before the first show. show refuses to open an empty menu and toasts
 * instead.
 */
package cc.valrabex.android.libs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.valrabex.android.libs.widget.R;

import java.util.ArrayList;
import java.util.List;

public class AutoBottomMenuDialog extends Dialog {

	private Context mContext;
	private boolean isAutoLine;
	private boolean isDimEnabled;

	/**
	 * Heights and padding are in dp and go through dp2px at build time; textSize is in sp; the
	 * colors are ARGB ints.
	 */
	public int spaceHeight = 15;
	public int lineHeight = 1;
	public int containerColor = 0xfff0f0f0;
	public int textSize = 18;
	public int textPadding = 15;
	public int textBackGroupResource = android.R.color.white;
	public int buttonBackGroupResource = android.R.color.white;
	public int textColor = 0xff999999;
	public int buttonColor = 0xff2b2b2b;
	public int lineColor = 0x80cfcfcf;

	private View.OnClickListener listener;
	private LinearLayout menuContainer;
	private LinearLayout.LayoutParams menuParams, buttonParams, lineParams, spaceParams;

	/**
	 * Shared by test only; later calls reuse it while they pass the same context, and a new
	 * context replaces it.
	 */
	private static AutoBottomMenuDialog dialog;
	/**
	 * Queued entries in display order, read by initButtonsMenu.
	 */
	private List<MenuItem> elements = new ArrayList<>();

	public AutoBottomMenuDialog(Context context) {
		this(context, true, true, true);
	}

	/**
	 * Dim is applied to the window here, at construction, rather than at show time.
	 */
	public AutoBottomMenuDialog(Context context, boolean _isAutoLine, boolean _isCanceledOuutside, boolean _isDimEnabled) {
		super(context, R.style.dialog_base);
		mContext = context;
		isAutoLine = _isAutoLine;
		isDimEnabled = _isDimEnabled;
		setCanceledOnTouchOutside(_isCanceledOuutside);

		if (_isDimEnabled) {
			getWindow().getAttributes().dimAmount = 0.6f;
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
	}

	/**
	 * Builds a sample of three buttons with a line after the first and a spacer before the last.
	 * Lines and spacers take no id, so the buttons get ids 0, 1 and 2, and only the last one, id
	 * 2, dismisses.
	 */
	public static void test(final Context context) {
		if (dialog == null || dialog.mContext != context) {
			dialog = new AutoBottomMenuDialog(context, false, true, true);
			dialog.addButtonView("拍照");
			dialog.addLineView(0);
			dialog.addButtonView("相册");
			dialog.addSpaceView();
			dialog.addButtonView("取消");
			dialog.setOnclickListener(new View.OnClickListener() {
				@Override
				public void onClick (View v) {
					Toast.makeText(context, ((Button) v).getText() + "|" + v.getId(), Toast.LENGTH_SHORT).show();
					if (v.getId() == 2) {
						dialog.dismiss();
					}
				}
			});
		}
		dialog.show();
	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initButtonsMenu();
	}

	@Override
	public void show () {
		// An empty queue would show a blank window, so a toast is shown in its place.
		if (elements == null || elements.size() == 0) {
			Toast.makeText(mContext, "弹窗未设置显示元素!", Toast.LENGTH_SHORT).show();
		} else {
			super.show();
		}
	}

	private void initButtonsMenu () {
		menuParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Text rows and buttons share this one params object, sized to the screen's pixel width.
		buttonParams = new LinearLayout.LayoutParams(getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		buttonParams.gravity = Gravity.CENTER;
		lineParams = new LinearLayout.LayoutParams(getScreenWidth(), dp2px(lineHeight));
		// The spacer is 1 px wide and spaceHeight dp tall, for example 15 dp at density 2.0 gives
		// 30 px.
		spaceParams = new LinearLayout.LayoutParams(1, dp2px(spaceHeight));

		menuContainer = new LinearLayout(mContext);
		menuContainer.setOrientation(LinearLayout.VERTICAL);
		menuContainer.setLayoutParams(menuParams);
		menuContainer.setBackgroundColor(containerColor);

		// buttons get consecutive ids starting at 0, in the order they were added
		int button_id = 0;
		int size = elements.size();
		for (int i = 0; i < size; i++) {
			MenuItem menuItem = elements.get(i);
			// With auto lines, a divider goes before the first item and after every item, so three
			// items get four dividers.
			if (isAutoLine && i == 0) {
				menuContainer.addView(getLineView(null));
			}
			switch (menuItem.menu_type) {
				case MenuItem.MENUTYPE_TEXT:
					TextView textView = getTextView();
					textView.setText(menuItem.value.toString());
					menuContainer.addView(textView);
					break;
				case MenuItem.MENUTYPE_LINE:
					menuContainer.addView(getLineView(menuItem));
					break;
				case MenuItem.MENUTYPE_CUSTOM:
					// A custom item whose value is not a View is skipped without a row.
					if (menuItem.value != null && menuItem.value instanceof View) {
						menuContainer.addView((View) menuItem.value);
					}
					break;
				case MenuItem.MENUTYPE_BUTTON:
					Button bt = getButtonView(menuItem);
					menuContainer.addView(bt);
					// The id is taken only by buttons and rises in queue order, which is what the
					// listener's getId checks rely on.
					bt.setId(button_id++);
					// The listener is attached only here, so one set after the layout is built
					// reaches no button.
					if (listener != null) {
						bt.setOnClickListener(listener);
					}
					break;
				case MenuItem.MENUTYPE_SPACE:
					menuContainer.addView(getSpaceView());
					break;
			}
			if (isAutoLine) {
				menuContainer.addView(getLineView(null));
			}
		}

		setContentView(menuContainer);

		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		this.getWindow().setWindowAnimations(R.style.alert_anim);
	}

	private TextView getTextView () {
		TextView tv = new TextView(mContext);
		tv.setLayoutParams(buttonParams);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		tv.setTextColor(textColor);
		tv.setPadding(0, dp2px(textPadding), 0, dp2px(textPadding));
		tv.setBackgroundResource(textBackGroupResource);
		return tv;
	}

	private Button getButtonView (MenuItem menuItem) {
		Button bt = new Button(mContext);
		bt.setLayoutParams(buttonParams);
		bt.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		bt.setTextColor(buttonColor);
		bt.setPadding(0, dp2px(textPadding), 0, dp2px(textPadding));
		bt.setBackgroundResource(buttonBackGroupResource);
		// An Integer value is passed to setText(int) as a string resource id; a value of any other
		// type leaves the button blank.
		if (menuItem.value != null) {
			if (menuItem.value instanceof Integer) {
				bt.setText((int) menuItem.value);
			} else if (menuItem.value instanceof String) {
				bt.setText(menuItem.value.toString());
			}
		}

		// Per-item overrides: a textSize of 0 keeps the dialog-wide size, and a null or
		// non-Integer color is ignored.
		if (menuItem.textSize != 0) {
			bt.setTextSize(TypedValue.COMPLEX_UNIT_SP, menuItem.textSize);
		}
		if (menuItem.textColor != null && menuItem.textColor instanceof Integer) {
			bt.setTextColor((int) menuItem.textColor);
		}
		// When both are Integers, the background resource wins over the background color.
		if (menuItem.backgroupResource != null && menuItem.backgroupResource instanceof Integer) {
			bt.setBackgroundResource((int) menuItem.backgroupResource);
		} else if (menuItem.backgroupColor != null && menuItem.backgroupColor instanceof Integer) {
			bt.setBackgroundColor((int) menuItem.backgroupColor);
		}
		return bt;
	}

	private View getLineView (MenuItem menuItem) {
		View line = new View(mContext);
		line.setLayoutParams(lineParams);
		// Auto lines pass null and take lineColor; a line item with an Integer value uses it as
		// its ARGB color.
		if (menuItem != null && menuItem.value != null && menuItem.value instanceof Integer) {
			line.setBackgroundColor((int) menuItem.value);
		} else {
			line.setBackgroundColor(lineColor);
		}
		return line;
	}

	private View getSpaceView () {
		View space = new View(mContext);
		space.setLayoutParams(spaceParams);
		return space;
	}

	public void setContainerColor (int _containerColor) {
		containerColor = _containerColor;
	}

	public void addCustomView (View view) {
		elements.add(new MenuItem(MenuItem.MENUTYPE_CUSTOM, view));
	}

	/**
	 * Only an Integer color has an effect; any other value falls back to lineColor.
	 */
	public void addLineView (Object color) {
		elements.add(new MenuItem(MenuItem.MENUTYPE_LINE, color));
	}

	public void addButtonView (String txt) {
		elements.add(new MenuItem(MenuItem.MENUTYPE_BUTTON, txt));
	}

	public void addSpaceView () {
		elements.add(new MenuItem(MenuItem.MENUTYPE_SPACE, null));
	}

	public void addTextView (String txt) {
		elements.add(new MenuItem(MenuItem.MENUTYPE_TEXT, txt));
	}

	/**
	 * Lets callers queue an item with its own text color, size or background already set.
	 */
	public void addViewByMenuItem (MenuItem menuItem) {
		elements.add(menuItem);
	}

	public void setOnclickListener (View.OnClickListener _listener) {
		listener = _listener;
	}

	/**
	 * The width comes from the default display's metrics in pixels.
	 */
	private int getScreenWidth () {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	/**
	 * The cast truncates, so 1 dp at density 1.5 gives 1.5 and becomes 1 px.
	 */
	private int dp2px (float dpVal) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpVal, mContext.getResources().getDisplayMetrics());
	}

	/**
	 * One queued menu entry, whose value means a color for a line, a text or resource id for a
	 * button, a string for text, or a View for custom items.
	 */
	public static class MenuItem {
		public static final int MENUTYPE_TEXT = 1;
		public static final int MENUTYPE_BUTTON = 2;
		public static final int MENUTYPE_LINE = 3;
		public static final int MENUTYPE_SPACE = 4;
		public static final int MENUTYPE_CUSTOM = 5;

		public int menu_type;
		public Object value;

		public Object textColor, backgroupColor, backgroupResource;
		public int textSize;

		public MenuItem(int _menu_type, Object _value) {
			menu_type = _menu_type;
			value = _value;
		}
	}
}
