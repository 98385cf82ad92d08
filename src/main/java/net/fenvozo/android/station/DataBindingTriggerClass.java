/*
 * Declares an empty class whose unused warning is suppressed.
 */
package net.fenvozo.android.station;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
