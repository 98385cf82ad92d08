/*
 * Search response holding two keyword lists: popular and mySearch.
 */
package net.fenvozo.android.libs.network.data.request.search;

import java.util.List;

public class SearchResponse {
    public List<String> popular;
    public List<String> mySearch;
}
