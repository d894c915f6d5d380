// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). No Alipay app or server is here: payV2 answers unpaid
// (resultStatus "6001", the user left the payment) unless a test set another answer with setResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";
    private static String result = "";
    private static String memo = "用户取消";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the answer of the following payV2 calls, e.g. ("9000", "{...}", "") for paid. */
    public static synchronized void setResult(String resultStatus, String result, String memo) {
        PayTask.resultStatus = resultStatus;
        PayTask.result = result;
        PayTask.memo = memo;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", resultStatus);
            answer.put("result", result);
            answer.put("memo", memo);
            return answer;
        }
    }
}
