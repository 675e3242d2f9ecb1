package com.ralmetec.shopone.Bean;

import java.util.Map;

/**
 * Not a Gson bean: wraps the result map that Alipay's PayTask.payV2 returns. resultStatus "9000"
 * means paid. A value missing from the map reads as null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
