/*
 * Reports a click as too fast when it comes within 500 ms of the last accepted one.
 */
package com.example.danger.xbx.view.basedlg;

class MyUtil {

    private static long lastTime;

    public static boolean isFastClick(){
        long time = System.currentTimeMillis();
        if ( time - lastTime < 500) {
            return true;
        }
        lastTime = time;

        return false;
    }
}
