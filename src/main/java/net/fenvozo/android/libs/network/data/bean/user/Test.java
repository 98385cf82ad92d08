package net.fenvozo.android.libs.network.data.bean.user;

/**
 * for test
 */
public class Test {
}
