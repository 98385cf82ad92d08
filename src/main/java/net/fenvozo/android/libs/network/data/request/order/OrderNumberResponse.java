/*
 * Pairs a status code string, such as "20", with its count.
 */
package net.fenvozo.android.libs.network.data.request.order;

public class OrderNumberResponse {
    public String status;//": "20",
    public int count;//": 1

}
