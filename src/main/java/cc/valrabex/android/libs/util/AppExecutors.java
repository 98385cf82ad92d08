package cc.valrabex.android.libs.util;

/**
 * 共用线程池的持有者；目前没有调用者使用任何成员
 */
public class AppExecutors {
}
