/*
 * Offers two map apps as navigation targets for a point stored as latitude and longitude strings.
 * show opens a bottom sheet from getView. Option 1 launches the first app with the BD-09
 * coordinates unchanged. Option 2 first converts them to GCJ-02 with bdToGaoDe and builds a route
 * URI for the second app. If CommonUtil.isAvilible does not report the chosen package, a toast is
 * shown instead.
 */
package com.example.danger.xbx.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cx.commonlib.utils.CommonUtil;
import com.example.danger.xbx.R;

public class NavigationDialog {
    private Context mContext;
    private Dialog mdialog;
    private String lng;
    private String lat;

    /**
     * The constructor takes latitude before longitude; both stay strings until bdToGaoDe parses
     * them.
     */
    public NavigationDialog(Context mContext, String lat, String lng) {
        this.mContext = mContext;
        this.lat = lat;
        this.lng = lng;

    }

    public void show() {
        mdialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        mdialog.setContentView(getView());
        Window window = mdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        // Touches outside do not close the sheet; cancel, close and option 1 cancel it, while
        // option 2 leaves it open.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.show();
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_navigation, null);
        TextView baidu = (TextView) view.findViewById(R.id.navigation_baidu);
        TextView gaode = (TextView) view.findViewById(R.id.navigation_gaode);
        TextView cancle = (TextView) view.findViewById(R.id.navigation_cancle);
        View close = view.findViewById(R.id.navigation_close);
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.cancel();
                makeUpMap(1);
            }
        });
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeUpMap(2);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.cancel();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.cancel();
            }
        });
        return view;
    }


    /**
     * Only 1 and 2 are handled; any other value does nothing.
     */
    public void makeUpMap(int i) {
        Intent intent;
        if (i == 1) {
            //首先判断有没有安装百度地图
            if (CommonUtil.isAvilible(mContext, "com.baidu.BaiduMap")) {  //传入指定应用包名
                intent = new Intent();
                // 设置导航地址
                intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lng + "&coord_type=bd09ll&src=andr.baidu.openAPIdemo"));
                // 设置跳转
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, "您尚未安装百度地图", Toast.LENGTH_SHORT).show();
            }
        }
        if (i == 2) {
            if (CommonUtil.isAvilible(mContext, "com.autonavi.minimap")) {
                goToGaode();
            } else {
                Toast.makeText(mContext, "您尚未安装高德地图", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns {longitude, latitude} in GCJ-02: index 0 is z·cos(theta), the x part, and index 1 is
     * the y part, whatever the array name suggests.
     */
    private double[] bdToGaoDe() {
        // Each string is cut to at most 11 characters before parsing, e.g. "116.40387397" becomes
        // "116.4038739". The shortened values are written back to the fields, so later calls reuse
        // them. A non-numeric string makes parseDouble throw NumberFormatException.
        lat = lat.substring(0, Math.min(11, lat.length()));
        lng = lng.substring(0, Math.min(11, lng.length()));
        double bd_lat = Double.parseDouble(lat);
        double bd_lon = Double.parseDouble(lng);
        double[] gd_lat_lon = new double[2];
        // π·3000/180, the scale factor for the small sine and cosine corrections below.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // Removes the fixed offset, converts the point to polar form (z, theta), corrects both
        // radius and angle, then maps it back to x and y.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * 跳转高德地图
     */
    private void goToGaode() {
        double[] doubles = bdToGaoDe();
        Log.d("goToGaode", doubles[0] + "   " + doubles[1]);
        String city = "";
        int terminal = 0;
        // The destination is the converted GCJ-02 point, and dname is left empty.
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap");
        // dlat takes index 1 and dlon takes index 0, matching the {longitude, latitude} order that
        // bdToGaoDe returns.
        stringBuffer.append("&dlat=").append(doubles[1]).append("&dlon=").append(doubles[0]).append("&dname=").append(city).append("&dev=").append(0).append("&t=").append(terminal);

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        mContext.startActivity(intent);

    }
}
