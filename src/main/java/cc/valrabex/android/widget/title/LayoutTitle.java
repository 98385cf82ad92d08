/*
 * Holds the views of a shared title bar layout and gives chainable setters to fill and show them.
 * The views are looked up once by id in the constructor, from an activity or from a view. Set the
 * layout up before constructing, or the fields stay null. If an id is absent, its field is null
 * and the setters for that view throw. Setters that set an image or text also make that view
 * visible. Setters that set a click listener or a colour leave visibility unchanged.
 */
package cc.valrabex.android.widget.title;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.valrabex.android.libs.widget.AutoTitle;
import cc.valrabex.android.libs.widget.title.R;

/**
 * 统一管理Layout_Title类，
 * 为了统一大家的标题
 * */
public class LayoutTitle {
    private final AutoTitle autotitle;
    private final TextView center_txt;
    private final TextView left_txt;
    private final TextView right_txt;
    private final ImageView right_res;
    private final ImageView right_left_res;
    private final ImageView left_res;
    private final View right_res_top;
    /**
     * Set only by the activity constructor and stays null when the view constructor is used.
     */
    private Activity activity;
    public LayoutTitle(Activity activity){
        this.activity=activity;
        this.autotitle = activity.findViewById(R.id.autotitle);
        this.left_res = activity.findViewById(R.id.left_res);
        this.left_txt = activity.findViewById(R.id.left_txt);
        this.center_txt = activity.findViewById(R.id.center_txt);
        this.right_left_res = activity.findViewById(R.id.right_left_res);
        this.right_res = activity.findViewById(R.id.right_res);
        this.right_txt = activity.findViewById(R.id.right_txt);
        this.right_res_top = activity.findViewById(R.id.right_res_top);
    }
    public LayoutTitle(View view){
        this.autotitle = view.findViewById(R.id.autotitle);
        this.left_res = view.findViewById(R.id.left_res);
        this.left_txt = view.findViewById(R.id.left_txt);
        this.center_txt = view.findViewById(R.id.center_txt);
        this.right_left_res = view.findViewById(R.id.right_left_res);
        this.right_res = view.findViewById(R.id.right_res);
        this.right_txt = view.findViewById(R.id.right_txt);
        this.right_res_top = view.findViewById(R.id.right_res_top);
    }
    public LayoutTitle setLeftRes(int resid){
        left_res.setImageResource(resid);
        left_res.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setLeftResOnClick(View.OnClickListener click){
        this.left_res.setOnClickListener(click);
        return this;
    }
    public LayoutTitle setLeftTxt(int strid){
        left_txt.setText(strid);
        left_txt.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setLeftTxt(String strid){
        left_txt.setText(strid);
        left_txt.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setLeftTxtColor(int color){
        left_txt.setTextColor(color);
        return this;
    }
    public LayoutTitle setLeftTxtOnClick(View.OnClickListener click){
        this.left_txt.setOnClickListener(click);
        return this;
    }
    public LayoutTitle setCenterTxt(int strid){
        center_txt.setText(strid);
        center_txt.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setCenterTxt(String str){
        center_txt.setText(str);
        center_txt.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setBackgroundColor(int color){
        autotitle.setBackgroundColor(color);
        return this;
    }
    public LayoutTitle setCenterTxtColor(int color){
        center_txt.setTextColor(color);
        return this;
    }
    public LayoutTitle setRightLeftRes(int resid){
        right_left_res.setImageResource(resid);
        right_left_res.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setRightLeftResOnClick(View.OnClickListener click){
        this.right_left_res.setOnClickListener(click);
        return this;
    }
    public LayoutTitle setRightRes(int resid){
        right_res.setImageResource(resid);
        right_res.setVisibility(View.VISIBLE);
        return this;
    }
    public LayoutTitle setRightTxt(int strid){
        // Resets the colour to the default each time, so call setRightTxtColor after setRightTxt
        // or the custom colour is lost.
        right_txt.setText(strid);
        right_txt.setVisibility(View.VISIBLE);
        // The colour is looked up through left_txt's context, which is the same layout's context.
        right_txt.setTextColor(ContextCompat.getColor(left_txt.getContext(), R.color.layouttitle_right_text_color_default));
        return this;
    }
    public LayoutTitle setRightTxt(String str){
        right_txt.setText(str);
        right_txt.setVisibility(View.VISIBLE);
        right_txt.setTextColor(ContextCompat.getColor(left_txt.getContext(), R.color.layouttitle_right_text_color_default));
        return this;
    }
    public LayoutTitle setRightTxtColor(int color){
        right_txt.setTextColor(color);
        return this;
    }
    public LayoutTitle setRightResOnClick(View.OnClickListener click){
        this.right_res.setOnClickListener(click);
        return this;
    }
    public LayoutTitle setRightTxtGone(){
        this.right_txt.setVisibility(View.GONE);
        return this;
    }
    public LayoutTitle setRightTxtOnClick(View.OnClickListener click){
        this.right_txt.setOnClickListener(click);
        return this;
    }
    /**
     * Toggles between VISIBLE and GONE, so a hidden view takes up no space.
     */
    public LayoutTitle showRightResTop(boolean isShow){
        right_res_top.setVisibility(isShow?View.VISIBLE:View.GONE);
        return this;
    }

    /**
     * The getters return the underlying views for changes that the setters do not cover.
     */
    public AutoTitle getAutoTitle() {
        return autotitle;
    }

    public ImageView getRightRes(){
        return  right_res;
    }
    public ImageView getLeftRes(){
        return left_res;
    }
    public TextView getLeftTxt(){
        return left_txt;
    }
    public TextView getCenterTxt(){
        return center_txt;
    }
    public TextView getRightTxt(){
        return right_txt;
    }
}
