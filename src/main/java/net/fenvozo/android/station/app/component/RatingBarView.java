/*
 * Builds five star images in a row at construction time. Each star's click sets the rating to its
 * 1-based position, fades the stars after it through setStar and tells the listener if one is set.
 */
package net.fenvozo.android.station.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.fenvozo.android.station.app.R;

/**
 * 五星评分条：点第 n 颗星评 n 分，未选中的星变淡；默认 1 分
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Copied into a final local so each click lambda captures its own score, not the loop
            // counter.
            final int score = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.ic_star);
            star.setOnClickListener(v -> {
                setStar(score);
                if (onRatingListener != null) {
                    // Passes this view itself as bindObject.
                    onRatingListener.onRating(this, score);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd((int) (5 * getResources().getDisplayMetrics().density));
            addView(star, params);
        }
        setStar(1);
    }

    private void setStar(int score) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Children before index score stay opaque: score 3 keeps stars 0-2 at full alpha and
            // fades 3 and 4 to 0.3.
            getChildAt(i).setAlpha(i < score ? 1f : 0.3f);
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int ratingScore);
    }
}
