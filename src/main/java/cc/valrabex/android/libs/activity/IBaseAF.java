package cc.valrabex.android.libs.activity;

/**
 * Hook contract shared by the base activities and fragments; each host decides the order in which
 * the hooks are called.
 */
public interface IBaseAF {
    /**
     * 加载View
     * 需要设置布局 {@link #getContentView()}, 并在之前初始化一些参数 {@link #handleCreate()}
     */
    void inflateView();

    /**
     * 获取启动这个Activity的Intent
     */
    void handleIntent();

    /**
     * 初始化一些参数
     */
    void handleCreate();

    /**
     * 获取布局 ID 或者视图
     *
     * @return 布局 ID 或者视图
     */
    Object getContentView();

    /**
     * Called after the content view is set, to look up and set up child views.
     */
    void handleView();

    void handleListener();

    /**
     * Called last in the lifecycle, after the view and listeners are ready.
     */
    void handleData();
}
