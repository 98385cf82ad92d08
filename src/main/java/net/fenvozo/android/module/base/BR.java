/*
 * Holds the data binding id _all, fixed at 0.
 */
package net.fenvozo.android.module.base;

/**
 * DataBinding 自定义变量重写
 */
public class BR {
    public static final int _all = 0;

}
