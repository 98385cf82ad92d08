/*
 * Declares the binding variable id table, whose only entry, _all, is zero.
 */
package net.fenvozo.android.module.goods;

public class BR {
  public static final int _all = 0;
}
