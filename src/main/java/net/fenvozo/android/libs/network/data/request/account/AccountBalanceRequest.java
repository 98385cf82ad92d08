/*
 * Request type that declares no fields of its own.
 */
package net.fenvozo.android.libs.network.data.request.account;

public class AccountBalanceRequest {
}
