/*
 * Lazily creates one shared AppHolder, re-checking inside the class lock so concurrent first calls
 * construct only one.
 */
package app.http;

/**
 * 单例模式
 */
public class AppHolder {

    public static AppHolder instance;

    public static AppHolder getInstance() {

        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    instance = new AppHolder();
                }
            }
        }

        return instance;
    }

}
