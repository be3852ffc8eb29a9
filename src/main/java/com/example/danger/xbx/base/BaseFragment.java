/*
 * Abstract base for the app's fragments, mirroring BaseActivity: onCreateView inflates the same
 * shared wrapper layout, hides its toolbar, places the subclass layout in the content frame, binds
 * ButterKnife to the whole view and then calls init. It also provides a reused toast, a progress
 * dialog tied to the host activity, handling of session expiry on response code 10, and a
 * permission request whose result comes back to this fragment. reLoad and onTabChanged are empty
 * hooks for subclasses.
 */
package com.example.danger.xbx.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.cx.commonlib.network.respons.BaseRespons;
import com.example.danger.xbx.R;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
    private View mView;
    private Toolbar toolbar;
    private Toast toast;
    protected View content_layout;
    private ACProgressFlower mProgressDialog;
    private ACProgressFlower.Builder ac = null;

    private final int REQUEST_PERMISSION = 1001;// 请求权限回调
    private PermissionsCallback permissionsCallback;// 权限回调接口
    private int permissionLength;// 权限个数
    private int isPermissionNumber = 0;// 同意权限个数

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view itself.
        mView = inflater.inflate(R.layout.layout_base, container, false);
        toolbar = mView.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);// fragment隐藏自带标题栏
        FrameLayout container1 = (FrameLayout) mView.findViewById(R.id.container);
        // Inflated with no parent; the MATCH_PARENT params below make it fill the frame.
        content_layout = inflater.inflate(getLayoutId(), null);
        container1.addView(content_layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Binding runs after the child layout is added, so its views can be found, and before
        // init, which may use them.
        ButterKnife.bind(this, mView);
        init();
        return mView;
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /**
     * 重新加载接口
     */
    protected void reLoad() {

    }

    public void showToast(int msg) {
        showToast(getString(msg));
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        if (toast == null) {
            // Uses the host activity as context, so the fragment must be attached when this is
            // first called.
            toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    /**
     * show可取消的progressDialog，有文字提示
     *
     * @param msg
     */
    public void showProgressDialog(String msg) {
        dismissProgressDialog();
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Unlike the activity, a new builder is made on every call.
            ac = new ACProgressFlower.Builder(getActivity());
            ac.direction(100);
            ac.themeColor(Color.WHITE);
            ac.fadeColor(Color.DKGRAY);
            ac.text(msg);
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * show可取消的progressDialog，无文字提示
     */
    public void showProgressDialog() {
        dismissProgressDialog();
        if (getActivity() != null && !getActivity().isFinishing()) {
            ac = new ACProgressFlower.Builder(getActivity());
            ac.direction(100);
            ac.themeColor(Color.WHITE);
            ac.fadeColor(Color.DKGRAY);
            ac.text("");
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Also skipped when the fragment is detached or its activity is finishing.
        if (mProgressDialog != null && getActivity() != null && !getActivity().isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * httpClient请求回调，失败
     *
     * @param httpInfo
     */
    public void httpOnFailure(HttpInfo httpInfo) {
        dismissProgressDialog();
    }

    /**
     * httpClient请求回调,成功
     *
     * @param baseRespons
     */
    public void httpOnSuccess(BaseRespons baseRespons) {
        dismissProgressDialog();
        if (baseRespons.getCode() == 10) {
            showToast(baseRespons.getMessage());
            PreferencesHelper.clearData();
            startActivity(new Intent("com.weixin.login"));
        }
    }

    /**
     * 请求权限
     *
     * @param permissionsCallback
     * @param permissions
     */
    public void requestPermission(PermissionsCallback permissionsCallback, String... permissions) {
        // Example: with two permissions and one already granted, the count is 1 of 2 and only the
        // other is requested; onSuccess fires when the second is granted.
        this.permissionsCallback = permissionsCallback;
        permissionLength = permissions.length;
        isPermissionNumber = 0;
        List<String> tempPermessions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                tempPermessions.add(permission);
            } else {// 有权限
                isPermissionNumber++;
            }
        }
        // 没有权限的请求
        if (!tempPermessions.isEmpty()) {
            // The fragment's own requestPermissions is used so the result comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(tempPermessions.toArray(new String[tempPermessions.size()]), REQUEST_PERMISSION);
        }
        if (isPermissionNumber >= permissionLength) {
            if (permissionsCallback != null)
                permissionsCallback.onSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Succeeds when every permission requested together was granted.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    // All granted results are added at once, so 1 already granted plus 1 granted
                    // here gives 2 of 2 and onSuccess fires; one denial gives a single onFailuer.
                    isPermissionNumber += grantResults.length;
                    if (isPermissionNumber == permissionLength && permissionsCallback != null) {
                        permissionsCallback.onSuccess();
                    }
                } else if (permissionsCallback != null) {
                    permissionsCallback.onFailuer();
                }
                break;
        }
    }

    /**
     * tab切换时调用
     */
    public void onTabChanged() {
        // Empty hook that a subclass overrides to react when its tab becomes current.
        return;
    }
}
