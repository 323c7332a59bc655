/*
 * Breaks the raw result on ";" and keeps only the text between "key={" and the final "}" of each
 * piece. A key that is absent, or an empty input, leaves its field null.
 */
package com.fenvavex.jiemeng.moudle.payhelper.bean;

import android.text.TextUtils;

/**
 * 支付宝 PayTask.pay 返回的结果串："resultStatus={9000};memo={...};result={...}"。
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // "resultStatus" also begins with "result", so it must be tested first or its value would
        // be stored as result.
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus")) {
                resultStatus = value(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = value(item, "result");
            } else if (item.startsWith("memo")) {
                memo = value(item, "memo");
            }
        }
    }

    /**
     * For "result={abc}" the prefix "result={" has length 8 and the piece has length 12, so
     * substring(8, 11) gives "abc". A piece without the braces gives "", and a value containing
     * ";" is cut at that character and so also gives "".
     */
    private static String value(String item, String key) {
        String prefix = key + "={";
        return item.startsWith(prefix) && item.endsWith("}")
                ? item.substring(prefix.length(), item.length() - 1) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Missing fields print as "null" inside the braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
