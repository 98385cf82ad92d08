/*
 * Static helpers for round name avatars. getCharHeadBitmap repeats CharHead's drawing with fixed
 * paint settings, and getShortName reduces a name to its label using filterNameString and the
 * isAscii checks. Names are split on single spaces: ASCII-only names give initials or leading
 * characters, while names containing any character above 127 give trailing characters. main prints
 * sample results to standard output.
 */
package cc.valrabex.android.libs.widget.charhead;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * 字符绘制头像工具类
 */
public class CharHeadUtils {

    /**
     * When canvas is non-null, the method draws onto it and returns null. Only a null canvas makes
     * it allocate a length × length bitmap and return it.
     */
    public static Bitmap getCharHeadBitmap(String fullName, boolean isAutoSize, Canvas canvas) {

        Paint mPaintBackground = new Paint();
        Paint mPaintText = new Paint();
        Rect mRect = new Rect();

        String name = getShortName(fullName); // 获取名字的首写
        mPaintBackground.setColor(Color.GRAY); // Default Background color
        mPaintBackground.setStrokeWidth(0);
        mPaintBackground.setAntiAlias(true);
        mPaintText.setColor(Color.WHITE);
        mPaintText.setTextSize(100);
        mPaintText.setAntiAlias(true);
        Typeface plain = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
        mPaintText.setTypeface(plain);

        mPaintText.getTextBounds(name, 0, name.length(), mRect); // 获取字符区域

        // 280 matches what CharHead's font-size radius gives for size 100 and scale 0.4 (2 × 140).
        int length = 280; // default length
        if (isAutoSize) {
            // isAutoSize = true
            int maxWidth = Math.max(mRect.width(), mRect.height());
            // Example: a largest bound side of 55 gives 55 + 22 = 77, which is rounded up to 78,
            // so the radius is 39.
            length = maxWidth + (int) (maxWidth * 0.4);
            length = (length % 2 == 0) ? length : ((length / 2 + 1) * 2); // 设置为偶数
        }

        int radius = length / 2; // 圆形的半径

        Bitmap bitmap = null;
        if (canvas == null) {
            bitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_4444);

            canvas = new Canvas(bitmap);
        }

        canvas.drawCircle(radius, radius, radius, mPaintBackground); // 画背景圆

        // Point(ps:基于字符中心对齐)
        int pointX = -mRect.left + radius - mRect.width() / 2;
        int pointY = -mRect.top + radius - mRect.height() / 2;

        canvas.drawText(name, pointX, pointY, mPaintText); // 字符

        return bitmap;
    }

    /**
     * Prints sample ASCII checks and labels for a manual look.
     */
    public static void main(String[] args) {
        System.out.println(isAscii('.'));
        System.out.println(isAscii('我'));
        System.out.println(getShortName("apple")); // 英文 ==> ap
        System.out.println(getShortName(".apple")); // 英文 ==> ap
        System.out.println(getShortName("app我")); // 英文加中文 ==> p我
        System.out.println(getShortName("中华我")); // 中文 ==> 华我
        System.out.println(getShortName("."));
        System.out.println(getShortName(".apple ban chin")); // 英文 ==> ab
        System.out.println(getShortName("apple ban chin")); // 英文 ==> ab
        System.out.println(getShortName("app ban 我d"));
        System.out.println(getShortName("app ban d我d c2"));
    }

    /**
     * 获取名字的首写,其规则如下：1.按空格分割字符串;
     * 2.若不存在空格：过滤掉ASCII中非数字或字母的字符，全部为ASCII则取前两个字符，否则取最后两个字符;
     * 3.若存在空格且全部为ASCII：取每一段过滤后的首字符，再取其中前两个拼接;
     * 4.若存在空格且含非ASCII字符：对最后一段按规则2处理
     * <p>
     * </br><warn>注意空格的正确使用，不要使其成为一个字符串之中的开头字符，也不要连续使用</warn></br>
     *
     * @param _str 用户的用户名
     * @return 名字的首写(例如ab)或者含非ASCII字符时最后的字符(例如华我)
     */
    public static String getShortName(String _str) {
        // Runs of spaces or a leading space give empty pieces, and empty pieces are skipped
        // below.
        String[] allName = _str.split(" ");
        String name;
        // String.split also drops trailing empty pieces, so "ab " counts as one piece. An input of
        // only spaces yields zero pieces, takes the else branch and returns "".
        if (allName.length == 1) { // 全部为同一个字符串
            String nameString = filterNameString(_str);
            boolean isAllEnglish = isAscii(nameString);
            int length = nameString.length();
            // askLeng is capped at the filtered length, so "." filters to "" and returns "" via
            // substring(0, 0); isAscii("") is true.
            int askLeng = Math.min(2, length);
            if (isAllEnglish) {
                name = nameString.substring(0, askLeng);
            } else {
                // For a non-ASCII name the last two characters are kept: "app我" survives filtering
                // unchanged and gives "p我".
                name = nameString.substring(length - askLeng, length);
            }
        } else { // 存在空格，被分割为字符串数组
            if (isAscii(_str)) {
                // The array has one slot per piece, and count tracks how many slots are filled,
                // since skipped pieces leave later slots unused. "apple ban chin" fills a, b and c
                // and yields "ab".
                char[] tempChars = new char[allName.length];
                int count = 0;
                for (int k = 0; k < allName.length; ++k) {
                    String tempString = allName[k];
                    // A piece made only of punctuation filters to empty and is skipped here.
                    String filtered = filterNameString(tempString);
                    if (filtered.isEmpty()) {
                        continue;
                    }
                    char tempChar = filtered.charAt(0);
                    tempChars[count++] = tempChar;
                }

                boolean isAscii = isAscii(tempChars);
                int askLeng = Math.min(2, count);
                if (isAscii) {
                    name = String.valueOf(tempChars, 0, askLeng);
                } else {
                    name = String.valueOf(tempChars[tempChars.length - 1]);
                }
            } else {
                // The last piece holds no space and is non-empty, because split drops trailing
                // empties, so the recursive call takes the single-piece branch. "app ban 我d" gives
                // "我d", and "app ban d我d c2" gives "c2".
                return getShortName(allName[allName.length - 1]);
            }
        }

        return name;
    }

    /**
     * 过滤掉ASCII中非数字，字母的字符，非ASCII字符保留，不影响String本身只针对于特殊的name情况使用
     *
     * @param _name 要过滤的字符串
     * @return 过滤后的字符串
     */
    public static String filterNameString(String _name) {
        // Keeps ASCII letters and digits and every non-ASCII char, e.g. ".a-b我" becomes "ab我".
        StringBuilder tempBuilder = new StringBuilder();

        for (int i = 0; i < _name.length(); i++) {
            char chr = _name.charAt(i);

            if (isAscii(chr)) {
                if (isNameChar(chr)) {
                    tempBuilder.append(chr);
                }
            } else {
                tempBuilder.append(chr);
            }
        }

        return tempBuilder.toString();
    }

    public static boolean isAscii(char[] chars) {
        for (char aChar : chars) {
            if (!isAscii(aChar)) {
                return false;
            }
        }
        // An empty array returns true.
        return true;
    }

    public static boolean isAscii(String str) {
        int length = str.length();

        for (int i = 0; i < length; i++) {
            if (!isAscii(str.charAt(i))) {
                return false;
            }
        }
        // An empty string returns true, so getShortName treats an empty filtered name as ASCII.
        return true;
    }

    /**
     * to make sure whether the character is ASCII
     *
     * @param chr 要判断的单个字符
     * @return 是否为ASCII字符
     */
    public static boolean isAscii(char chr) {
        // char is unsigned, so this covers code units 0 to 127. Each half of a surrogate pair is
        // above 127 and counts as non-ASCII.
        return chr <= 127;
    }

    /**
     * Only the 62 ASCII digits and letters pass; filterNameString asks this only for ASCII chars.
     */
    public static boolean isNameChar(char chr) {
        return (chr >= '0' && chr <= '9') // 数字
                || (chr >= 'A' && chr <= 'Z') // 大写字母
                || (chr >= 'a' && chr <= 'z'); // 小写字母
    }
}
