/*
 * Builds and shows a popup menu under an anchor view, with an optional triangle arrow pointing at
 * the anchor's centre and an optional fade of a host activity's window. Callers chain the setters,
 * then call build, which wraps the content view with the arrow in a FrameLayout and measures its
 * natural width. showAsDropDown then uses that width and the screen width to pick an x offset and
 * shift the arrow to match. When an activity was given, build installs a fading dismiss listener
 * and showAsDropDown starts a fade, both driven by a main-thread Handler that steps the window
 * alpha. Setters that change layout must come before build, since build reads them once.
 */
package cc.valrabex.android.libs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class AutoPopupMenu {
    private Context mContext;
    private View mContentView;
    private TriangleView mPointView;
    private ViewGroup mPopupView;
    private int mPopupWidth;// 窗口宽
    /**
     * Read once in build and used to keep the popup from running past the right edge of the
     * screen.
     */
    private int mScreenWidth;// 屏幕宽
    private PopupWindow popupWindow;
    /**
     * When true, the popup and its inner layout match the parent width, and the arrow is placed
     * from the anchor's screen position instead of by centring.
     */
    private boolean mIsOverWidth = false;/*是否占满宽度*/
    private boolean mPointVisible = true;/*是否显示箭头*/
    /**
     * Arrow size in pixels; the height also becomes the content's top margin, so the content sits
     * below the arrow.
     */
    private int mPointWidth = 30;/*箭头宽度*/
    private int mPointHeight = 20;/*箭头高度*/
    private int mPointColor = 0xff000000;/*箭头颜色*/
    /**
     * Window whose alpha and dimAmount are faded while the popup is shown; null disables the fade
     * and the Handler setup in build.
     */
    private Activity mSavedActivity;/*实现背景变暗效果*/
    /*渐变管理*/
    private Handler handler;
    private DimAmountRunnable task;
    /**
     * Start and target alpha of the current fade; comparing the two picks the fade direction in
     * doDimAmount.
     */
    private float from_sc;
    private float to_sc;
    /**
     * -1 marks that the window's own alpha has not been captured yet; showDimAmount records it on
     * the first show only, so later shows don't record an already faded value.
     */
    private float saved_alpha = -1;
    private float saved_dimAmount;
    /**
     * Read at dismiss time, so it may be set before or after build.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    public AutoPopupMenu(Context context) {
        this.mContext = context;
    }

    public AutoPopupMenu setContentView(int layoutRes) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutRes, null);
        return this;
    }

    public AutoPopupMenu setContentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    public AutoPopupMenu setIsOverWidth(boolean mIsOverWidth) {
        this.mIsOverWidth = mIsOverWidth;
        return this;
    }

    public AutoPopupMenu setPointVisible(boolean mPointVisible) {
        this.mPointVisible = mPointVisible;
        return this;
    }

    public AutoPopupMenu setPointWidth(int mPopWidth) {
        this.mPointWidth = mPopWidth;
        return this;
    }

    public AutoPopupMenu setPointHeight(int mPopHeight) {
        this.mPointHeight = mPopHeight;
        return this;
    }


    public AutoPopupMenu setPointColor(int mPopColor) {
        this.mPointColor = mPopColor;
        return this;
    }

    /**
     * Must be called before build, because build only sets up the Handler and the fading dismiss
     * listener when an activity is already set.
     */
    public AutoPopupMenu setDimAmount(Activity activity) {
        this.mSavedActivity = activity;
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    public AutoPopupMenu build() {
        mScreenWidth = getScreenWidth();
        initPopupView();
        popupWindow = new PopupWindow(mPopupView);
        popupWindow.setWidth(mIsOverWidth ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background and outside-touchable flag let taps outside the popup dismiss
        // it; focusable lets the popup take key events such as back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Both branches forward dismissal to the caller's listener; the activity branch also fades
        // the window back first.
        if (mSavedActivity != null) {
            initDimAmount();
        } else {
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                }
            });
        }
        return this;
    }

    private void initPopupView() {
        mPopupView = new FrameLayout(mContext);
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(mIsOverWidth ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        mPointView = new TriangleView(mContext, mPointColor);
        mPointView.setLayoutParams(new RelativeLayout.LayoutParams(mPointWidth, mPointHeight));
        // The arrow and the content both start at the top-left of the RelativeLayout; the top
        // margin set below pushes the content down by the arrow height so the arrow stays above
        // it.
        mPopupView.addView(relativeLayout);
        relativeLayout.addView(mPointView);
        relativeLayout.addView(mContentView);
        // measure(0,0) passes unspecified specs, so the measured width is the popup's natural
        // width, which showAsDropDown needs for centring before the popup is ever laid out on
        // screen.
        mPopupView.measure(0,0);
        mPopupWidth=mPopupView.getMeasuredWidth();
        if (mPointVisible) {
            // After addView the content's params are RelativeLayout params, so this cast holds.
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mContentView.getLayoutParams();
            mParams.setMargins(0, mPointHeight, 0, 0);
            mPointView.setVisibility(View.VISIBLE);
        } else {
            mPointView.setVisibility(View.GONE);
        }
    }

    public void showAsDropDown(View anchor) {
        // Uses a default gap of 20 pixels from the anchor's edge when the popup has to be shifted.
        showAsDropDown(anchor, 20);
    }

    public void showAsDropDown(View parent, int margin) {
        int parentW = parent.getWidth();
        if (mIsOverWidth) {
            int[] viewLocation = new int[2];
            parent.getLocationOnScreen(viewLocation);
            // The arrow's left margin becomes the anchor's horizontal centre on screen; for
            // example, an anchor at x=100 that is 200 wide gives 200.
            int viewLeft = viewLocation[0] + (parentW >> 1);
            setTranslationX(mPointView, viewLeft);
            popupWindow.showAsDropDown(parent, 0, 0);
        } else {
            int[] viewLocation = new int[2];
            parent.getLocationOnScreen(viewLocation);
            // Example: an anchor 200 wide and a popup 300 wide with a 30-pixel arrow give x_off =
            // -50 (popup centred under the anchor) and x_off_left = 135 (arrow centred in the
            // popup).
            int x_off = (parentW - mPopupWidth) >> 1;/*对其父视图的偏移*/
            int x_off_left = (mPopupWidth - mPointWidth) >> 1;/*箭头在内嵌视图中的偏移*/
            // Left overflow: an anchor at x=20 gives 20-50 = -30 < 0, so the popup starts margin
            // (20) right of the anchor, at screen x 40. The arrow margin -50+135-20 = 65 then puts
            // the arrow's centre at 40+65+15 = 120, the anchor centre.
            if (viewLocation[0] + x_off < 0) {/*PopupWindow显示在左侧*/
                popupWindow.showAsDropDown(parent, margin, 0);
                setTranslationX(mPointView, x_off + x_off_left - margin);
            } else if (viewLocation[0] + x_off + mPopupWidth > mScreenWidth) {/*PopupWindow显示在右侧*/
                int move_v = viewLocation[0] + mPopupWidth - mScreenWidth + margin;/*额外的偏移量*/
                popupWindow.showAsDropDown(parent, -move_v, 0);
                setTranslationX(mPointView, x_off + move_v + x_off_left);
            } else {/*PopupWindow显示在中央*/
                // In the centred case the arrow margin is just the arrow's offset inside the
                // popup.
                popupWindow.showAsDropDown(parent, x_off, 0);
                setTranslationX(mPointView, x_off_left);
            }
        }
        if (mSavedActivity != null) {
            showDimAmount();
        }
    }

    /**
     * Positions the arrow by its left margin in the RelativeLayout, since margins are what that
     * layout uses to place children.
     */
    private void setTranslationX(View view, float translationX) {
        if (view == null) return;
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (mParams == null) {
            mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        mParams.setMargins((int) translationX, 0, 0, 0);
    }

    public void dismiss() {
        // Requires build to have run, since popupWindow is created there.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public View getView() {
        return mPopupView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View findViewById(int resid) {
        return mPopupView.findViewById(resid);
    }

    /**
     * Full width of the default display in pixels, read once per build.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Holds the menu only weakly, so fade steps still queued in the main-thread Handler don't keep
     * it reachable; once the menu is collected, run does nothing.
     */
    static class DimAmountRunnable implements Runnable {
        private final WeakReference<AutoPopupMenu> reference;

        DimAmountRunnable(AutoPopupMenu popupMenu) {
            this.reference = new WeakReference<>(popupMenu);
        }

        @Override
        public void run() {
            AutoPopupMenu popupMenu = reference.get();
            if (popupMenu != null) {
                popupMenu.doDimAmount();
            }
        }
    }

    private void initDimAmount() {
        // Uses the main looper, so every fade step runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        task = new DimAmountRunnable(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fades back to the alpha captured at the first show.
                startDimAmount(saved_alpha);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    private void showDimAmount() {
        WindowManager.LayoutParams params = mSavedActivity.getWindow().getAttributes();
        if (saved_alpha == -1) {
            saved_alpha = params.alpha;
            saved_dimAmount = params.dimAmount;
        }
        // Target alpha is 0.7; from 1.0 the window steps 0.95, 0.90 and so on down to 0.7, about
        // six steps 15 ms apart.
        startDimAmount(0.7f);
    }

    private void startDimAmount(float to_sc) {
        // Cancels any fade in progress, so a show and a dismiss in quick succession don't step the
        // window in both directions at once.
        handler.removeCallbacks(task);
        // Starting from the current alpha lets a half-finished fade continue from where it
        // stopped.
        from_sc = mSavedActivity.getWindow().getAttributes().alpha;
        this.to_sc = to_sc;
        handler.post(task);
    }

    /**
     * Each step moves alpha and dimAmount 0.05 toward to_sc. It snaps both to to_sc once alpha
     * reaches or passes it, and otherwise reposts itself after 15 ms.
     */
    private void doDimAmount() {
        if (mSavedActivity != null) {
            // When from equals to, the else branch runs; its single step passes the target and
            // snaps straight back to it.
            if (from_sc > to_sc) {
                WindowManager.LayoutParams params = mSavedActivity.getWindow().getAttributes();
                params.alpha -= 0.05f;
                params.dimAmount -= 0.05f;
                if (params.alpha <= to_sc) {
                    params.alpha = to_sc;
                    params.dimAmount = to_sc;
                } else {
                    handler.postDelayed(task, 15);
                }
                mSavedActivity.getWindow().setAttributes(params);
            } else {
                WindowManager.LayoutParams params = mSavedActivity.getWindow().getAttributes();
                params.alpha += 0.05f;
                params.dimAmount += 0.05f;
                if (params.alpha >= to_sc) {
                    params.alpha = to_sc;
                    params.dimAmount = to_sc;
                } else {
                    handler.postDelayed(task, 15);
                }
                mSavedActivity.getWindow().setAttributes(params);
            }
        }
    }
}
