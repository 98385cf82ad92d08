/*
 * Request body carrying the single keyword to search for.
 */
package net.fenvozo.android.libs.network.data.request.search;

public class QueryRequest {
    public String keyWord;

    public QueryRequest(String keyWord) {
        this.keyWord = keyWord;
    }


}
