/*
 * Callback through which a port picked from the list is handed back.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import net.fenvozo.android.libs.network.data.bean.PortInfo;

/**
 * 选中网点的回调
 */
public interface IPickCity {
    void select(PortInfo portInfo);
}
