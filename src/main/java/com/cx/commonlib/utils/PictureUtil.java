/*
 * Wraps Glide image loading into ImageViews. Each method starts a request from the given context
 * and loads a URL, resource id or Uri, and most of them cache the final result on disk. The
 * variants differ in placeholders, listeners and transforms such as circle, rounded corners or
 * centre crop. Glide ties each request to the context's lifecycle and replaces any earlier request
 * on the same view.
 */
package com.cx.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cx.commonlib.R;

public class PictureUtil {
  public static void loadImage(String url, Context context, ImageView imageView,
      int defaultImg, int errorImg) {
    // defaultImg is used as the error drawable and errorImg as the placeholder shown while
    // loading. RESULT caches only the final resized image, not the source.
    Glide.with(context).load(url).error(defaultImg).placeholder(errorImg)
        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
  }

  public static void loadImage(int res, Context context, ImageView imageView,
      int defaultImg, int errorImg) {
    // Same as the URL overload, but loads a drawable resource id.
    Glide.with(context).load(res).error(defaultImg).placeholder(errorImg)
        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
  }
  
  public static void loadImage(Uri url, Context context, ImageView imageView,
      int defaultImg, int errorImg) {
    // Same as the URL overload, but loads from a Uri.
    Glide.with(context).load(url).error(defaultImg).placeholder(errorImg)
        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
  }
  
  public static void loadImage(String url, Context context, ImageView imageView,RequestListener<String, GlideDrawable> requestListener) {
    // Sets no placeholder or error image. If the listener returns true from a callback, Glide does
    // not set the result on the view itself.
    Glide.with(context).load(url).listener(requestListener)
        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
  }
  public static void loadImage(String url, Context context, ImageView imageView) {
	  // asBitmap decodes a still image, so an animated GIF shows only its first frame. The
	  // library's img_default serves as both placeholder and error image.
	  Glide.with(context)
              .load(url)
              .asBitmap()
              .placeholder(R.mipmap.img_default)
              .error(R.mipmap.img_default)
              .diskCacheStrategy(DiskCacheStrategy.RESULT)
              .into(imageView);
  }

  public static void loadCircleImage(String url, Context context, ImageView imageView,
      int defaultImg, int errorImg) {
    // The circle transform runs before caching, so the disk cache holds the circular result;
    // defaultImg is the error image and errorImg the placeholder.
    Glide.with(context).load(url)
        .error(defaultImg)
        .placeholder(errorImg)
        .transform(new GlideCircleTransform(context))
        .diskCacheStrategy(DiskCacheStrategy.RESULT)
        .into(imageView);
  }

  public static void loadRoundImage(String url, Context context, ImageView imageView,
      int radiu,
      int defaultImg, int errorImg) {
    // CenterCrop runs first to fill the view, then GlideRoundTransform rounds the corners of the
    // cropped image with radius radiu.
    Glide.with(context).load(url)
        .error(defaultImg)
        .placeholder(errorImg)
        .transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
        .diskCacheStrategy(DiskCacheStrategy.RESULT)
        .into(imageView);
  }
  
  public static void loadRoundImage(String url, Context context, ImageView imageView,
      int radiu) {
    // Rounds without cropping first, and sets no placeholder or error image.
    Glide.with(context).load(url)
        .transform(new GlideRoundTransform(context, radiu))
        .diskCacheStrategy(DiskCacheStrategy.RESULT)
        .into(imageView);
  }

  public static void loadRoundImage(String url, Context context, final ImageView imageView, int errorImg, int defaultImg, RequestListener<String, Bitmap> listener) {
    // dontTransform with SIZE_ORIGINAL keeps the source's full dimensions, so the listener
    // receives the unscaled bitmap. errorImg is the placeholder and defaultImg the error image.
    Glide.with(context).load(url)
            .asBitmap()
            .listener(listener)
            .placeholder(errorImg)
            .error(defaultImg)
            .dontTransform().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .into(imageView);
  }

  /**
   * 加载gif
   * @param url
   * @param context
   * @param imageView
   */
  public static void loadGif(String url,Context context,ImageView imageView){
    // asGif fails the load when the source is not a GIF. No disk strategy is set, so Glide's
    // default applies.
    Glide.with(context).load(url).asGif().into(imageView);

  }
}
