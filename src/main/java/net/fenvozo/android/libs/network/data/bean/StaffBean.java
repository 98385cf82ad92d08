package net.fenvozo.android.libs.network.data.bean;

/**
 * A station staff member; staffType 1 is the station master.
 */
public class StaffBean {
    public static final int STAFFTYPE_MASTER = 1;

    /**
     * Compare with STAFFTYPE_MASTER, not with a bare 1.
     */
    public int staffType;
}
