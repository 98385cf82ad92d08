/*
 * The constructor takes ids already joined, e.g. "12,15" for two messages.
 */
package net.fenvozo.android.libs.network.data.request.message;

public class DeleteMessageRequest {

    /**
     * 1	String	消息id,多个用逗号拼接
     */
    public String id;

    public DeleteMessageRequest(String id) {
        this.id = id;
    }
}
