/*
 * One row of the spec table: type selects the head or content layout, and value holds the row's
 * cell strings.
 */
package net.fenvozo.android.module.goods.detail.table;

import java.util.List;

public class TableData {
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_CONTENT = 2;

    public int type;
    public List<String> value;

    public TableData(int type, List<String> value) {
        this.type = type;
        this.value = value;
    }
}
