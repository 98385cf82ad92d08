/*
 * Validates a password: after trimming outer whitespace it must be 8 to 20 characters long and
 * hold at least one ASCII digit and one ASCII letter. Other characters are allowed but count
 * toward neither flag.
 */
package net.fenvozo.android.libs.utils;

public class CheckUtils {
    /**
     * 检测密码长度是否符合要求.8-20位,包含数字和字母
     *
     * @param password 待检测密码
     * @return 是否符合要求
     */
    public static boolean checkPsw(String password) {
        if (null == password) {
            return false;
        }
        password = password.trim();
        // Both bounds are inclusive: "abc12345" (8 characters) passes, while "12345678" fails for
        // lack of a letter.
        if (password.trim().length() < 8 || password.trim().length() > 20) {
            return false;
        }
        //验证，必须同时含有字母和数字
        boolean flagDigit = false;//是否包含数字
        boolean flagType = false;//是否包含大小写字母
        int size = password.length();
        for (int i = 0; i < size; i++) {//循环整个密码的长度
            char temp = password.charAt(i);//获取当前位置的字符
            if (temp >= '0' && temp <= '9') {//如果是‘0’到‘9’，说明包含数字
                flagDigit = true;
            }
            if (temp >= 'A' && temp <= 'Z') {//如果是大写字母，给是否包含字母标识赋值true
                flagType = true;
            }
            if (temp >= 'a' && temp <= 'z') {//如果是小写字母，给是否包含字母标识赋值true
                flagType = true;
            }
        }
        return flagDigit && flagType;
    }
}
