/*
 * Joins the item-list, item-access and holder contracts into one adapter type.
 */
package cc.valrabex.android.libs.adapter.base;

public interface IBaseAdapter<T> extends IBaseAdapterMetaData<T>, IBaseAdapterUnity<T>, IBaseAdapterHolder<T> {
}
