/*
 * A plain row model for the port-picking list, where type says the kind of row and each
 * constructor fills only the field that kind uses, leaving the others null.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.PortInfo;

/**
 * 选择网点列表的一行；type：1 当前选择，2 历史选择，3 网点，4 空白，5 搜索框
 */
public class CityBean {

    public int type;
    public PortInfo portInfo;
    /**
     * Filled only by the list constructor, for the history row; the same list object is stored,
     * not copied.
     */
    public List<PortInfo> history;
    /**
     * 搜索框输入的网点名
     */
    public String portName;

    public CityBean(int type) {
        this.type = type;
    }

    public CityBean(int type, PortInfo portInfo) {
        this.type = type;
        this.portInfo = portInfo;
    }

    public CityBean(int type, List<PortInfo> history) {
        this.type = type;
        this.history = history;
    }
}
