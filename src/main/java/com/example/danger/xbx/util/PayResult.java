package com.example.danger.xbx.util;

/**
 * Alipay's pay result, parsed from its raw string
 * "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // Null input leaves both fields null.
        if (rawResult == null) {
            return;
        }
        // Fields are "key={value}" joined by ';'; a value may itself hold ';', so split on "};".
        for (String part : rawResult.split("\\};")) {
            int brace = part.indexOf("={");
            if (brace < 0) {
                continue;
            }
            String key = part.substring(0, brace);
            String value = part.substring(brace + 2);
            // Only the last piece still carries its closing brace, because the split removes the
            // others.
            if (value.endsWith("}")) {
                value = value.substring(0, value.length() - 1);
            }
            // Keys other than these two, such as memo, are ignored.
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
