package com.talmevia.maijiaxiu.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the map returned by the Alipay SDK's payV2. resultStatus "9000" means paid; memo carries
 * the SDK's explanation.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    /**
     * A null map leaves all three fields null. Keys other than resultStatus, result and memo are
     * ignored.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
