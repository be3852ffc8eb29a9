/*
 * Connects PostDetailsActivity's eight view fields to views in its layout and releases them later.
 * bind looks up each id in the source, casts the view to the field's declared type and assigns it.
 * unbind clears the same eight fields so the activity stops holding its views. Code that touches
 * these fields can only work after bind has run.
 */
package com.example.danger.xbx.ui.community;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class PostDetailsActivity$$ViewBinder<T extends com.example.danger.xbx.ui.community.PostDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so ButterKnife throws if an id is absent from the source and quotes
   * the field text in its message. Layout ids and field names therefore have to stay in step.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.postDetailsHeadIv = finder.castView((View) finder.findRequiredView(source, R.id.post_details_head_iv, "field 'postDetailsHeadIv'"), R.id.post_details_head_iv, "field 'postDetailsHeadIv'");
    target.postDetailsNicknameTv = finder.castView((View) finder.findRequiredView(source, R.id.post_details_nickname_tv, "field 'postDetailsNicknameTv'"), R.id.post_details_nickname_tv, "field 'postDetailsNicknameTv'");
    target.postDetailsTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.post_details_time_tv, "field 'postDetailsTimeTv'"), R.id.post_details_time_tv, "field 'postDetailsTimeTv'");
    target.postDetailsTypeTv = finder.castView((View) finder.findRequiredView(source, R.id.post_details_type_tv, "field 'postDetailsTypeTv'"), R.id.post_details_type_tv, "field 'postDetailsTypeTv'");
    target.postDetailsContentTv = finder.castView((View) finder.findRequiredView(source, R.id.post_details_content_tv, "field 'postDetailsContentTv'"), R.id.post_details_content_tv, "field 'postDetailsContentTv'");
    target.postDetailsImgLl = finder.castView((View) finder.findRequiredView(source, R.id.post_details_img_ll, "field 'postDetailsImgLl'"), R.id.post_details_img_ll, "field 'postDetailsImgLl'");
    target.postDetailsMorecommentTv = finder.castView((View) finder.findRequiredView(source, R.id.post_details_morecomment_tv, "field 'postDetailsMorecommentTv'"), R.id.post_details_morecomment_tv, "field 'postDetailsMorecommentTv'");
    target.postDetailsCommentListview = finder.castView((View) finder.findRequiredView(source, R.id.post_details_comment_listview, "field 'postDetailsCommentListview'"), R.id.post_details_comment_listview, "field 'postDetailsCommentListview'");
  }

  /**
   * Sets all eight fields back to null, so any later method call on one of these views throws a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.postDetailsHeadIv = null;
    target.postDetailsNicknameTv = null;
    target.postDetailsTimeTv = null;
    target.postDetailsTypeTv = null;
    target.postDetailsContentTv = null;
    target.postDetailsImgLl = null;
    target.postDetailsMorecommentTv = null;
    target.postDetailsCommentListview = null;
  }
}
