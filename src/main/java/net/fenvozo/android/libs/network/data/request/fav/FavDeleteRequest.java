package net.fenvozo.android.libs.network.data.request.fav;

import java.util.List;

/**
 * Deletes several entries of one business type at once, listed by their IDs in businessIdList.
 */
public class FavDeleteRequest {

    /**
     * 1	int	业务类型 1=商品收藏，2=浏览历史
     */
    public int businessType;

    /**
     * 2	List	商品，或是文章ID
     */
    public List<Long> businessIdList;
}
