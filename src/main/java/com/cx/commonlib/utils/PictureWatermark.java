package com.cx.commonlib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureWatermark {

    /**
     * Decodes the bounds first to choose inSampleSize, then decodes the image itself. If
     * needDegree is set, it then rotates the image by its EXIF angle.
     */
    private static Bitmap decodeFile(String path) {
        Bitmap resizedBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        Log.e("setPic------------", "w = " + width + "----h= " + height);
        // Integer division: 4000x3000 gives min(3,4)=3. Images under 1280 wide or 720 high give 0,
        // which BitmapFactory treats as 1.
        int scaleFactor = Math.min(width / 1280, height / 720);
        Log.e("setPic------------", "scaleFactor = " + scaleFactor);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;
        // inPurgeable is ignored on newer Android releases.
        options.inPurgeable = true;
        resizedBitmap = BitmapFactory.decodeFile(path, options);
        // A file that is not an image decodes to null, which is handed back as it is.
        if (resizedBitmap == null) {
            return null;
        }
        int angle2 = 0;
        if(needDegree)
        {
            angle2 = readPictureDegree(path);
        }
        return resizedBitmap = rotaingImageView(angle2, resizedBitmap);
    }


    /**
     * 旋转图片
     */
    private static Bitmap rotaingImageView(int angle, Bitmap bitmap) {

        // 旋转图片 动作
        Matrix matrix = new Matrix();

        // createBitmap recomputes the bounds after rotation, so 90 or 270 swaps width and height.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);

        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }


    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private static int readPictureDegree(String path) {
        // Any orientation other than the three rotations, flips included, gives 0.
        int degree = 0;

        try {

            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;

    }

    // 是否按照EXIF方向旋转图片
    public static boolean needDegree=true;

    /**
     * 存图片到SDcard
     *
     * @param path
     * @return
     */
    public static String saveImageNot(String path) {


        // The image must be decoded before the file is replaced, because the bitmap is read from
        // the same path. A file that is not an image is left as it is.
        Bitmap bitmap = decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File dirFile = new File(path);
        // The new image is written beside the original, which is replaced only once it is saved.
        File newFile = new File(path + ".tmp");
        boolean saved = false;

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(newFile);
            // JPEG at quality 100.
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();

                }
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }
        }
        if (saved) {
            if (dirFile.exists()) {
                dirFile.delete(); // 删除
            }
            newFile.renameTo(dirFile);
        } else {
            newFile.delete();
        }


        // Returns the input path: the file there is the new image, or the original if the write
        // failed.
        return path;
    }

    /**
     * Lowers JPEG quality in steps of 10 until the encoded size is 32 KB or less, or quality 0 has
     * been used.
     */
    public static Bitmap compressImg(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        int length = baos.toByteArray().length / 1024;
        // Each pass encodes at the current quality and only then lowers it. The sequence is 100,
        // 100, 90, 80 and so on, and each size check reflects the quality before the decrement.
        while (length > 32 && quality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality = quality - 10;
            length = baos.toByteArray().length / 1024;

        }
        ByteArrayInputStream isbm = new ByteArrayInputStream(baos.toByteArray());
        // Returns a new decode of the compressed bytes. The input bitmap is left unchanged.
        return BitmapFactory.decodeStream(isbm, null, null);
    }
}
