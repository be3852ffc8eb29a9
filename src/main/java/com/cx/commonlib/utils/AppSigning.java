/*
 * Reads the signing certificates of an installed package through PackageManager and turns each one
 * into a colon-separated hex digest. getSingInfo returns one digest per signature and swallows
 * errors, returning a shorter or empty list instead. sHA1 runs it on the app's own package.
 */
package com.cx.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用签名信息（MD5、SHA1 指纹）
 */
public class AppSigning {

    /**
     * 本应用签名的 SHA1 指纹，形如 AB:CD:…；取不到时返回空串
     */
    public static String sHA1(Context context) {
        List<String> list = getSingInfo(context, context.getPackageName(), "SHA1");
        // Only the first signature counts; when a package has several signers, the rest are
        // dropped.
        return list.isEmpty() ? "" : list.get(0);
    }

    /**
     * 指定包名的各个签名的指纹
     *
     * @param type 摘要算法，如 "MD5"、"SHA1"
     */
    public static List<String> getSingInfo(Context context, String packageName, String type) {
        List<String> result = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return result;
            }
            for (Signature signature : info.signatures) {
                result.add(digest(signature.toByteArray(), type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Hashes data with the named MessageDigest algorithm. For example, SHA1 gives 20 bytes,
     * printed as 20 pairs joined by 19 colons.
     */
    private static String digest(byte[] data, String type) throws Exception {
        byte[] bytes = MessageDigest.getInstance(type).digest(data);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // & 0xff makes negative bytes positive, so each one prints as exactly two hex digits;
            // for example, -1 prints as FF.
            sb.append(String.format("%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }
}
