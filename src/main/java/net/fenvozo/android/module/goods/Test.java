package net.fenvozo.android.module.goods;

/**
 * 暂无接口字段的演示数据
 */
public class Test {

    /**
     * 驿站头图；接口没有返回头图，为空时 Glide 不显示图片
     */
    public static String picHeadUrl;
}
