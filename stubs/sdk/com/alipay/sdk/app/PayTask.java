// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): payment is not rebuilt. pay() answers
// as Alipay does when the user cancels, unless a test has set another answer with setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String CANCELLED = "resultStatus={6001};memo={用户取消};result={}";

    private static volatile String answer;

    public PayTask(Activity activity) {
    }

    /** Sets the result string that pay() returns from now on; null goes back to "cancelled". */
    public static void setAnswer(String result) {
        answer = result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        String result = answer;
        return result != null ? result : CANCELLED;
    }
}
