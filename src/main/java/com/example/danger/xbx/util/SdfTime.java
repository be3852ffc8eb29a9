package com.example.danger.xbx.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting for the server's time stamps.
 */
public class SdfTime {

    /** Milliseconds since the epoch (as a string) to "yyyy-MM-dd". */
    public static String stampToDate(String millis) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. It uses the default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Null or non-numeric input throws NumberFormatException.
        return sdf.format(new Date(Long.parseLong(millis)));
    }
}
