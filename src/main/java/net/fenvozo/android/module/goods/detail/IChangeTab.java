/*
 * Callback by which a tab row asks its host to switch content.
 */
package net.fenvozo.android.module.goods.detail;

public interface IChangeTab {
    void changeTab(int tab);
}
