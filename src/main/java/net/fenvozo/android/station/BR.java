/*
 * Holds the data binding field id table, where _all is 0.
 */
package net.fenvozo.android.station;

public class BR {
  public static final int _all = 0;
}
