/*
 * Feedback text plus a list of image URL strings to attach.
 */
package net.fenvozo.android.libs.network.data.request.feedback;

import java.util.List;

public class AddFeedBackRequest {

    public String content;

    /**
     * 图片地址
     */
    public List<String> imageUrlList;
}
