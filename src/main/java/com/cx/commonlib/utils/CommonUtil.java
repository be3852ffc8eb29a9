/*
 * Static helpers, each independent of the others, that read facts about the device and the running
 * app from Android's Build constants and PackageManager, check whether a package is installed, and
 * format numbers. The version name and code both come from getPackageInfo, so they succeed or fail
 * with it.
 */
package com.cx.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 公共
 */


public class CommonUtil {

	/**
	 * 获取设备型号
	 * */
	public static String getDeviceName() {
		return Build.MODEL;
	}

	/**
	 * 获取设备编号
	 * */
	public static String getDeviceId(Context context) {
		// A new factory is built on each call, and the id is whatever UUID it yields, turned to
		// text.
		DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(context);
		String strDeviceId = deviceUuidFactory.getDeviceUuid().toString();
		return strDeviceId;
	}

	/**
	 * 获取操作系统版本
	 * */
	public static String getOSVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 获取应用程序版本名称
	 * */
	public static String getVersionName(Context context) {

		// This relies on getPackageInfo returning non-null; if its lookup threw, this dereference
		// throws NullPointerException.
		return getPackageInfo(context).versionName;
	}

	/**
	 * 获取应用程序版本代码
	 * */
	public static int getVersionCode(Context context) {

		// Same dependency on getPackageInfo as getVersionName.
		return getPackageInfo(context).versionCode;
	}

	/**
	 * @return PackageInfo
	 */
	public static PackageInfo getPackageInfo(Context context) {
		// Stays null if the lookup throws, so callers get null rather than an exception.
		PackageInfo pi = null;

		try {
			PackageManager pm = context.getPackageManager();
			// Looks up the app's own package; GET_CONFIGURATIONS also fills in configuration
			// preferences, which the version getters here do not read.
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return pi;
	}

	// 将double类型保留两位到，转成string
	public static String doubleToString(double num) {
		// 使用0.00不足位补0，#.##仅保留有效位
		return new DecimalFormat("0.00").format(num);
	}

	/**
	 * 获取当前应用的包名
	 * 
	 * @param mContext
	 *            当前上下文
	 * @return 当前应用的包名
	 */
	public static synchronized String getPackageName(Context mContext) {
		// Stays null if the lookup below throws.
		String packageName = null;
		try {
			// Flag 0 requests only basic info. The name read back matches the one passed in, so a
			// successful call returns context.getPackageName().
			PackageInfo info = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0);
			packageName = info.packageName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return packageName;
	}

	/**
	 * 检查有无安装app
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static boolean isAvilible(Context context, String packageName) {
		// Collects the name of each installed package the app can see, then checks for an exact,
		// case-sensitive match.
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		// A null list leaves pName empty, so the result is false.
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);
	}

	public static String getOSName() {
		// Constant text that does not depend on the device.
		return "Android";
	}

}
