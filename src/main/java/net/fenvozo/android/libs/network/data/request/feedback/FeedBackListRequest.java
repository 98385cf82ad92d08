/*
 * Adds no fields; it is PageRequest under its own type name.
 */
package net.fenvozo.android.libs.network.data.request.feedback;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class FeedBackListRequest extends PageRequest {
}
