/*
 * Enum singleton that gives every caller one shared AppExecutors instance, created once.
 */
package cc.valrabex.android.libs.util;

/**
 * 全局单例，持有共用的线程池
 */
public enum AppSingleTon {
    SINGLETON();

    private final AppExecutors executors = new AppExecutors();

    public AppExecutors getExecutors() {
        return this.executors;
    }

}
