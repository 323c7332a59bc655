package app.config;

/**
 * 通用的常量值
 */
public class CommonConstants {
    /**
     * 通用的常量值
     */
    public static final int ZERO = 0;
}
