package cc.valrabex.android.libs.adapter.check;

/**
 * SINGLE_NONE allows unchecking, SINGLE_ONE keeps its last choice, and MULTI is the default.
 */
public interface Mode {

    /**
     * 单选 再次点击已选中的条目会取消选中
     */
    int SINGLE_NONE = 0;
    /**
     * 单选 再次点击最后选中的条目不做处理
     */
    int SINGLE_ONE = 1;
    /**
     * 多选
     */
    int MULTI = 2;
}
