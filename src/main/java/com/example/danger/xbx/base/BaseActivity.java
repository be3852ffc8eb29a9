/*
 * Abstract base for the app's activities: it wraps each subclass layout in a shared layout that
 * has a toolbar and a content frame, keeps a static list of live activities, and offers helpers
 * for toasts, progress dialogs, toolbar styling, back handling, runtime permissions and picking or
 * capturing photos and videos. onCreate applies the transparent theme, builds the wrapped view,
 * binds ButterKnife and then calls the subclass's init, so the toolbar fields are ready inside
 * init. The media flow goes from photograph to requestPermissions and onRequestPermissionsResult,
 * then to an album or camera intent, and ends in onActivityResult, which hands a file path to the
 * stored PhotographCallBack.
 */
package com.example.danger.xbx.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.cx.commonlib.network.respons.BaseRespons;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.utils.PictureWatermark;
import com.example.danger.xbx.R;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    protected LinearLayout toolbarBack;
    protected View content_layout;
    protected Context mContext;
    private View base_layout;
    private boolean isBackExit = false;
    /**
     * Static list shared by every subclass instance, newest first; each activity adds itself in
     * onCreate and removes itself in onDestroy, and a size of 1 is read as "this is the last
     * tracked screen".
     */
    public static List<Activity> mActivitys;
    private Toast toast;
    /**
     * Target file of the latest camera capture; onActivityResult reads it back for a camera photo,
     * so it must stay set across the camera round trip.
     */
    private File mFilePath;
    private ACProgressFlower mProgressDialog;
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    protected ImageView iv_add;
    protected TextView toolbarRight;
    protected TextView tv_back;
    protected ImageView iv_back;
    /**
     * Built once, then reused by both showProgressDialog overloads; only its text changes between
     * calls.
     */
    private ACProgressFlower.Builder ac = null;
    private FrameLayout container;
    /**
     * True between onPause and the next onResume.
     */
    private boolean isPause = false;

    private final int CAMERA_PICTURE_REQUEST_CODE = 100;// 相机拍照回调
    private final int CAMERA_VIDEO_REQUEST_CODE = 101;// 相机视频录制回调
    private final int ALBUM_PICTURE_REQUEST_CODE = 102;// 选择照片回调
    private final int ALBUM_VIDEO_REQUEST_CODE = 103;// 选择视频回调
    private final int REQUEST_PERMISSION = 1001;// 请求权限回调
    private PermissionsCallback permissionsCallback;// 权限回调接口
    /**
     * Success means isPermissionNumber reaching permissionLength; requestPermissions resets both
     * counters on every call.
     */
    private int permissionLength;// 权限个数
    private int isPermissionNumber = 0;// 同意权限个数
    /**
     * Set only after the permissions are granted; a later photograph call replaces it.
     */
    private PhotographCallBack photographCallBack;// 接收图片的path接口

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate for it to apply to this window.
        if (istransparentToolbar()) {
            setTheme(R.style.transparentTheme);
            statusLan();
            setToolBarVisible(false);
        }

        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before ButterKnife.bind so the bound views already exist in the wrapped layout,
        // and before init, which may use them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        init();

        // Created lazily on the first activity; the contains check keeps a recreated instance from
        // being listed twice, and index 0 keeps the newest first.
        if (mActivitys == null)
            mActivitys = new ArrayList<>();
        if (!mActivitys.contains(this))
            mActivitys.add(0, this);
    }

    /**
     * Lets content draw under a transparent status bar on 5.0+, or sets the translucent status
     * flag on 4.4, and hides the support action bar if there is one.
     */
    public void statusLan() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On 6.0+ this replaces the flags set above, so the result is fullscreen layout plus
            // LIGHT_STATUS_BAR, which asks for dark status bar icons; LAYOUT_STABLE is not kept.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //6.0新增设置状态栏字体颜色方法
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Returns true by default; a subclass overrides it to return false to keep the normal theme
     * and status bar.
     */
    protected boolean istransparentToolbar() {
        return true;
    }

    /**
     * Wraps the subclass layout: inflates the shared base layout, caches its toolbar views in the
     * fields, and puts the given layout inside the container frame.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        base_layout = LayoutInflater.from(this).inflate(R.layout.layout_base, null);
        toolbar = base_layout.findViewById(R.id.toolbar);
        toolbarBack = (LinearLayout) base_layout.findViewById(R.id.toolbar_back);
        tv_back = (TextView) base_layout.findViewById(R.id.tv_back);
        iv_back=base_layout.findViewById(R.id.iv_back);
        iv_add=base_layout.findViewById(R.id.image_add);
        toolbarTitle = (TextView) base_layout.findViewById(R.id.toolbar_title);
        toolbarRight = (TextView) base_layout.findViewById(R.id.toolbar_right);
        container = (FrameLayout) base_layout.findViewById(R.id.container);
        // Inflated with no parent, so the root's own layout params are dropped; the MATCH_PARENT
        // params below make it fill the container.
        content_layout = LayoutInflater.from(this).inflate(layoutResID, null);
        container.addView(content_layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this is the only tracked activity, the home action is started first so that
                // leaving it does not close the app.
                if (mActivitys.size() == 1)
                    startActivity(new Intent("icloudwave.hhour.home"));
                finish();
            }
        });
        // This calls the View overload, not this override, so there is no recursion.
        setContentView(base_layout);
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Needs setContentView to have run; tv_back is null before that.
     */
    public void setBackTv(String title) {
        tv_back.setText(title);
        tv_back.setVisibility(View.VISIBLE);
    }

    /**
     * 判断当前activity是否生命周期是否处于onPause
     *
     * @return
     */
    public boolean isPause() {
        return isPause;
    }

    /**
     * 跳转页面
     *
     * @param activity
     */
    public void goToActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }


    /**
     * show可取消的progressDialog，有文字提示
     *
     * @param msg
     */
    public void showProgressDialog(String msg) {
        // Closing any earlier dialog first keeps at most one dialog on screen.
        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(100);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);
            }
            ac.text(msg);
            // A new dialog is built from the cached builder on each call, and it can be dismissed
            // by touching outside it.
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
        if (!isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(100);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);
            }
            ac.text("");
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Skipped while the activity is finishing, and when nothing is showing.
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示右按钮
     */
    public void showRightView() {
        toolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * 获取右按钮
     */
    public ImageView getRightImage() {
        // Getting the image also makes it visible.
        iv_add.setVisibility(View.VISIBLE);
        return iv_add;
    }

    /**
     * 显示右按钮，设置text
     *
     * @param s
     */
    public void setRightTextView(CharSequence s) {
        toolbarRight.setText(s);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * The value goes straight to setTextColor, so it is a color value, not a resource id.
     */
    public void setRightColor(int id) {
        toolbarRight.setTextColor(id);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * 设置返回按钮是否显示
     *
     * @param isVisible true:显示，false:不显示
     */
    public void setBackBtnVisible(boolean isVisible) {
        if (toolbarBack != null) {
            if (isVisible) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置返回按钮icon
     *
     * @param resId
     */
    public void setBackBtnDrawable(int resId) {
        if (iv_back != null) {
            // Shows the icon by hiding the text label, so the two never appear together after this
            // call.
            tv_back.setVisibility(View.GONE);
            iv_back.setImageResource(resId);
        }
    }

    public LinearLayout getToolbarBack() {
        return toolbarBack;
    }

    public void setBackBtnBack(int resId) {
        if (toolbar != null) {
            toolbar.setBackgroundResource(resId);
        }
    }

    /**
     * 设置toolbar是否显示
     *
     * @param b
     */
    public void setToolBarVisible(boolean b) {
        if (toolbar != null) {
            if (b) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置toolbar背景颜色
     */
    public void setToolBarColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    /**
     * 设置toolbar背景图片
     */
    public void setToolBarRes(int resId) {
        if (toolbar != null) {
            toolbar.setBackgroundResource(resId);
        }
    }

    /**
     * Empty hook for subclasses that can retry loading.
     */
    protected void reLoad() {

    }

    /**
     * httpClient请求回调,成功
     *
     * @param baseRespons
     */
    public void httpOnSuccess(BaseRespons baseRespons) {
        dismissProgressDialog();
        // Response code 10 shows the server message, clears the stored user and opens the login
        // screen; all other codes only close the dialog.
        if (baseRespons.getCode() == 10) {
            showToast(baseRespons.getMessage());
            PreferencesHelper.clearData();
            startActivity(new Intent("com.weixin.login"));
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
     * 获取右按钮
     *
     * @return
     */
    public TextView getRightBtn() {
        return toolbarRight;
    }

    /**
     * 设置toolbar title
     *
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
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
        // One Toast is kept and reused, so a new message replaces the text of the shown toast
        // instead of queuing behind it.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }


    /**
     * 关闭之前所有的activity
     */
    public void closeAllactivity() {
        // Finishes every tracked activity, this one included; entries leave the list only when
        // each activity's onDestroy runs.
        for (Activity activity : mActivitys) {
            activity.finish();
        }
    }

    /**
     * 关闭所有activity,除了activity
     *
     * @param activity
     */
    public void closeAllactivity(Activity activity) {
        for (Activity tempActivity : mActivitys) {
            // Compares by instance, so only the given activity survives.
            if (!tempActivity.equals(activity)) {
                tempActivity.finish();
            }
        }
    }

    /**
     * 关闭所有activity,除了activity
     *
     * @param activityClass
     */
    public void closeAllactivity(Class activityClass) {
        for (Activity tempActivity : mActivitys) {
            // Compares the exact runtime class, so every instance of that class survives;
            // subclasses of it are finished.
            if (!tempActivity.getClass().equals(activityClass)) {
                tempActivity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Keeps mActivitys holding only live activities; the last-screen checks depend on this.
        mActivitys.remove(this);
    }

    /**
     * When true, back needs two presses within two seconds and then ends the process.
     */
    public void setBackExit(boolean backExit) {
        isBackExit = backExit;
    }

    private long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example with back exit on: a first press at 10000 ms with exitTime 0 gives a gap over
        // 2000, so a hint is shown and exitTime becomes 10000; a press at 11500 (gap 1500) exits,
        // while a press at 12500 (gap 2500) only shows the hint again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isBackExit) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",
                            Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    // System.exit ends the whole process, not just this activity.
                    System.exit(0);
                }
            } else {
                finish();
            }
            return true;
        }
        // Back events that take neither branch above still open the home action when this is the
        // last tracked screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mActivitys.size() == 1)
            startActivity(new Intent("icloudwave.hhour.home"));

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选择照片
     *
     * @param photographCallBack
     */
    public void photograph(final PhotographCallBack photographCallBack, final int type, final int imgType) {
        // type 1 picks from the album and type 2 uses the camera; imgType 1 means picture and
        // imgType 2 means video. Camera and storage permissions are asked for first.
        requestPermissions(new PermissionsCallback() {
            @Override
            public void onSuccess() {
                BaseActivity.this.photographCallBack = photographCallBack;
                switch (type) {// 1.从相册获取 2.拍照
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // For the album, an imgType other than 1 or 2 starts nothing.
                        if (imgType == 1) {
                            startActivityForResult(intent, ALBUM_PICTURE_REQUEST_CODE);
                        } else if (imgType == 2) {
                            intent.setType("video/*");
                            startActivityForResult(intent, ALBUM_VIDEO_REQUEST_CODE);
                        }
                        break;
                    case 2:
                        toCamera(imgType);
                        break;
                }
            }

            @Override
            public void onFailuer() {
                showToast(getString(R.string.please_open_camera_permissions));
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void toCamera(int type) {
        CommonUtil.getPackageName(this);
        Uri imageUri;
        if (type == 1) {
            // File names use the current time in milliseconds, under photo/ or video/ on external
            // storage.
            mFilePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/photo/" + System.currentTimeMillis() + ".jpg");
        } else {
            mFilePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/video/" + System.currentTimeMillis() + ".mp4");
        }
        // The folder is created before the camera app writes to it.
        mFilePath.getParentFile().mkdirs();// 创建文件夹
        // The authority string must match the FileProvider declared in the manifest, or
        // getUriForFile throws.
        imageUri = FileProvider.getUriForFile(BaseActivity.this, "com.example.danger.xbx.fileProvider", mFilePath);
        if (mFilePath != null) {
            if (type == 1) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 添加这一句表示对目标应用临时授权该Uri所代表的文件
                startActivityForResult(intent, CAMERA_PICTURE_REQUEST_CODE);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.ACTION_VIDEO_CAPTURE, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 添加这一句表示对目标应用临时授权该Uri所代表的文件
                startActivityForResult(intent, CAMERA_VIDEO_REQUEST_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results that arrive when no callback was stored, are ignored.
        if (resultCode == RESULT_OK) {
            if (photographCallBack != null) {
                String path = "";
                if (requestCode == CAMERA_PICTURE_REQUEST_CODE) {
                    // A camera photo is read from the file chosen in toCamera; every other request
                    // code gets its path from the returned Uri.
                    path = mFilePath.getPath();
                } else {
                    // 相册
                    Uri originalUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // 好像是android多媒体数据库的封装接口，具体的看Android文档
                    Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                    if (cursor != null) {
                        // 按我个人理解 这个是获得用户选择的图片的索引值
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                        cursor.moveToFirst();
                        // 最后根据索引值获取图片路径
                        path = cursor.getString(column_index);

                    } else {
                        // With no cursor, the Uri's own path is used as is.
                        path = originalUri.getPath();
                    }
                }
                switch (requestCode) {
                    case CAMERA_PICTURE_REQUEST_CODE:
                        // Camera photos pass through PictureWatermark.saveImageNot, and the path
                        // it returns is the one sent to the callback.
                        photographCallBack.onPictureCallback(PictureWatermark.saveImageNot(path), 1);
                        break;
                    case CAMERA_VIDEO_REQUEST_CODE:
                    case ALBUM_VIDEO_REQUEST_CODE:
                        photographCallBack.onPictureCallback(path, 2);
                        break;
                    case ALBUM_PICTURE_REQUEST_CODE:
                        photographCallBack.onPictureCallback(path, 1);
                        break;
                }
            }
        }
    }

    /**
     * Receives the chosen or captured file path; type is 1 for a picture and 2 for a video.
     */
    public interface PhotographCallBack {
        void onPictureCallback(String path, int type);
    }

    /**
     * 请求权限
     *
     * @param permissionsCallback
     * @param permissions
     */
    public void requestPermissions(PermissionsCallback permissionsCallback, String... permissions) {
        // Example: CAMERA is already granted and the two storage permissions are not, so the count
        // is 1 of 3, a system request is made for 2, and success waits for
        // onRequestPermissionsResult.
        this.permissionsCallback = permissionsCallback;
        permissionLength = permissions.length;
        isPermissionNumber = 0;
        List<String> tempPermessions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                tempPermessions.add(permission);
            } else {// 有权限
                isPermissionNumber++;
            }
        }
        // 没有权限的请求
        if (!tempPermessions.isEmpty()) {
            ActivityCompat.requestPermissions(this, tempPermessions.toArray(new String[tempPermessions.size()]), REQUEST_PERMISSION);
        }
        // If nothing was missing, the callback succeeds at once and no system dialog is shown.
        if (isPermissionNumber >= permissionLength && permissionsCallback != null) {
            permissionsCallback.onSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Each granted entry raises the count, and onSuccess fires when it reaches the
                // total; each denied entry calls onFailuer, and an empty result counts as a
                // failure.
                if (grantResults.length >= 1) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            isPermissionNumber++;
                            if (isPermissionNumber == permissionLength && permissionsCallback != null) {
                                permissionsCallback.onSuccess();
                            }
                        } else if (permissionsCallback != null) {
                            permissionsCallback.onFailuer();
                        }
                    }
                } else if (permissionsCallback != null) {
                    permissionsCallback.onFailuer();
                }
                break;
        }
    }

    /**
     * 设置view 显示和隐藏
     *
     * @param view
     * @param visibility
     */
    public void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 添加fragment
     *
     * @param f
     * @param tag
     */
    protected void addRootFragment(Fragment f, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Added to the shared container frame, so it sits on top of content_layout.
        fragmentTransaction.add(R.id.container, f, tag);
        // Does not throw if the activity state is already saved, but the change can then be lost
        // on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    protected void hideToolbar() {
        // Needs setContentView to have run; toolbar is null before that.
        toolbar.setVisibility(View.GONE);
    }
}
