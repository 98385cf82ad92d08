/*
 * Paged custom-item list for the user, starting at page 1 with ten items per page.
 */
package net.fenvozo.android.libs.network.data.request.custom;

public class ListCustomForUserRequest {

    public String customStatus = null;
    public int pageNum = 1;
    public int pageSize = 10;

    public ListCustomForUserRequest(int type){
        // Type 1 gives status "0", type 2 gives "1", and any other value leaves it null.
        switch (type){
            case 1:
                this.customStatus = "0";
                break;

            case 2:
                this.customStatus = "1";
                break;
        }
    }
}
