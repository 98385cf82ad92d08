/*
 * Callback that approves each selection change and may observe the changes that are applied.
 */
package cc.valrabex.android.libs.adapter.check;

/**
 * 条目选中接口
 */
public interface ICheckedListener<T> {

    boolean isExecute(int position, boolean checked);

    default void onCheckedChanged(int position, T data, boolean checked) {

    }
}
