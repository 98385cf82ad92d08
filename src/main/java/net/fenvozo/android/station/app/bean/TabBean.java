/*
 * Plain mutable holder for one grid entry, with getters and setters and no logic.
 */
package net.fenvozo.android.station.app.bean;

/**
 * 宫格入口：名称、图标资源和角标数（null 不显示）
 */
public class TabBean {

    private String name;
    private int icon;
    /**
     * Boxed so it can hold null, which an int field could not.
     */
    private Integer orderNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }
}
