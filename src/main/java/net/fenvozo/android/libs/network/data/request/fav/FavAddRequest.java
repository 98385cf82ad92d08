package net.fenvozo.android.libs.network.data.request.fav;

/**
 * Adds one favourite or browse-history entry; businessType 1 is a goods favourite and 2 is browse
 * history.
 */
public class FavAddRequest {

    /**
     * 1	int	业务类型 1=商品收藏，2=浏览历史
     */
    public int businessType;

    /**
     * 2	long	商品，或是文章ID
     */
    public long businessId;
}
