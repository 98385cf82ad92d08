/*
 * Edit request: all AddContactRequest fields plus the id of the contact to change.
 */
package net.fenvozo.android.libs.network.data.request.contact;

public class ModifyContactRequest extends AddContactRequest {

    public long id;
}
