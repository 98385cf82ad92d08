package net.fenvozo.android.libs.network.data.bean;

/**
 * A port; its id selects the goods, cart and orders shown.
 */
public class PortInfo {
    /**
     * A long, matching the ids sent in goods, cart and order requests.
     */
    public long id;
    public String portName;
}
