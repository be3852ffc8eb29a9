package com.example.danger.xbx.util.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Gets a picture for the activity: type 1 picks one from the album, type 2 takes one with the
 * camera (as BaseActivity.photograph numbers them). The activity forwards its onActivityResult
 * here, and the picture's file path comes back through OnPhotoResult.
 */
public class PhotoTaker {

    private static final int ALBUM_REQUEST_CODE = 201;
    private static final int CAMERA_REQUEST_CODE = 202;
    private static final int PERMISSION_REQUEST_CODE = 203;

    private Activity activity;
    /**
     * Any value other than 2 picks from the album.
     */
    private int type = 1;
    private OnPhotoResult onPhotoResult;
    /**
     * This is held only in memory. A new PhotoTaker has none, so a camera result reaching it is
     * dropped.
     */
    private File cameraFile;

    public PhotoTaker(Activity activity) {
        this.activity = activity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnPhotoResult(OnPhotoResult onPhotoResult) {
        this.onPhotoResult = onPhotoResult;
    }

    public void uploadHeadImage() {
        if (type == 2) {
            // The manifest declares CAMERA, so the capture intent needs it granted; without it the
            // permission is asked for and the user taps again once it is granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                return;
            }
            // The file name comes from the current milliseconds, in a photo folder on external
            // storage.
            cameraFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/photo/" + System.currentTimeMillis() + ".jpg");
            // The camera app needs the folder to exist before it writes there.
            cameraFile.getParentFile().mkdirs();
            // The authority must match the FileProvider declared in the manifest, and the file
            // must lie under its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, "com.example.danger.xbx.fileProvider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // These grants let the camera app write the picture through the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, ALBUM_REQUEST_CODE);
        }
    }

    /** Takes its own request codes and ignores the rest. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or capture, or having no listener, gives no callback at all.
        if (resultCode != Activity.RESULT_OK || onPhotoResult == null) {
            return;
        }
        if (requestCode == CAMERA_REQUEST_CODE && cameraFile != null) {
            // The file path is reported, since the camera wrote to this file through its uri.
            onPhotoResult.onPhotoResult(cameraFile.getPath());
        } else if (requestCode == ALBUM_REQUEST_CODE && data != null && data.getData() != null) {
            onPhotoResult.onPhotoResult(getPath(data.getData()));
        }
    }

    /** The file path of a picked image: the media DATA column, or the uri's own path. */
    private String getPath(Uri uri) {
        // The uri's own path stays the answer when the query returns no cursor or no row.
        String path = uri.getPath();
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // A provider without the DATA column makes getColumnIndexOrThrow throw
                // IllegalArgumentException.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // The cursor is closed whether or not it had a row.
            cursor.close();
        }
        return path;
    }

    public interface OnPhotoResult {
        void onPhotoResult(String imagePath);
    }
}
