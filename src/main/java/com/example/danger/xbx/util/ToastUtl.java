/*
 * Shows a message as a short toast.
 */
package com.example.danger.xbx.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtl {

    /**
     * Shown for Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
