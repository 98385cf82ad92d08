/*
 * Fragment base that keeps the attached context and the arguments, and runs handleIntent and
 * handleCreate in onCreate. It builds its view once and returns the same rootView when
 * onCreateView is called again. handleData runs right after the first build, unless isLazyLoad
 * returns true. In that case it runs only once the fragment is visible and prepared, and
 * setUserVisibleHint calls it again each time the fragment becomes visible.
 */
package cc.valrabex.android.libs.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements IBaseAF{
    protected View rootView;
    protected Context context; // 当前环境引用
    protected LayoutInflater inflater; //用于初始化根布局
    protected ViewGroup container; // 用于初始化子布局
    protected Bundle bundle;
    protected boolean isPrepared;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        handleIntent();
        handleCreate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bundle = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view must be taken off its old parent before it is returned, because a View can
        // have only one parent. The hooks and handleData are not run again on this path.
        if(rootView != null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // 布局已加载过
            isPrepared = true;
        } else {
            this.inflater = inflater;
            this.container = container;
            inflateView();
            isPrepared = true;
            // 如果isLazyLoad()返回true， 则判断当前fragment是否可见
            // 如果可见才加载数据
            if (isLazyLoad()) {
                // isPrepared was just set, so only the visibility hint decides here.
                if (getUserVisibleHint() && isPrepared) {
                    handleData();
                }
            } else { // isLazyLoad()返回false，则直接加载数据
                handleData();
            }
        }
        return rootView;
    }

    @Override
    public void inflateView() {
        Object obj = getContentView();
        if (obj instanceof Integer)
            rootView = inflater.inflate((Integer)obj, container, false);
        else if (obj instanceof View)
            rootView = (View) obj;
        else
            Log.i(getClass().getName(), "getContentView() Method does not set resources!");
        handleView();
        handleListener();
    }

    /**
     * Fragment设置是否显示的时候, 会调用此方法,
     * 因为ViewPager默认会加载当前页面的2边的页面, 所以Fragment的各个生命周期也会被执行,
     * 我们可以通过此方法, 检查Fragment是否当前显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLazyLoad()) { // 懒加载
            // isPrepared blocks loading before the first onCreateView. After that, every switch to
            // visible calls handleData again, so it may run many times.
            if (isVisibleToUser && isPrepared)  //Fragment当前显示
                handleData();
        }
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void handleCreate() {

    }

    @Override
    public void handleView() {

    }

    @Override
    public void handleListener() {

    }

    @Override
    public void handleData() {

    }

    protected boolean isLazyLoad() {
        return false;
    }
}
