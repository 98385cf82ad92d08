/*
 * Callback through which a SimpleViewHolder hands its item to the adapter for binding.
 */
package cc.valrabex.android.libs.adapter.simple;

public interface ISimpleAdapter<T> {
    public void convert(SimpleViewHolder<T> holder, T data);
}
