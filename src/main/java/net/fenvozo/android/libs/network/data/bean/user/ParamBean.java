/*
 * Empty Serializable type used as the params field of several beans; it carries no data.
 */
package net.fenvozo.android.libs.network.data.bean.user;

import java.io.Serializable;

public class ParamBean implements Serializable {
}
