package com.fenvavex.jiemeng.utils;

public class ByteUtils {

    /**
     * byte转换为整型
     *
     * @param data       源
     * @return 转换后的整型
     */
    public static int byteToInt(byte data) {
        // Masks off sign extension, so byte -1 gives 255 and results run 0 to 255.
        return data & 0xFF;
    }
}
