/*
 * Lists the contacts for one user within a domain key.
 */
package net.fenvozo.android.libs.network.data.request.contact;

public class ContactListRequest {

    public long userId;
    public String domainKey;

}
