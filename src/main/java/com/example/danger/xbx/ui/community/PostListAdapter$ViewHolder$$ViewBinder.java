package com.example.danger.xbx.ui.community;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class PostListAdapter$ViewHolder$$ViewBinder<T extends PostListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws instead of returning null when the id is not found, naming the field
    // in the message.
    target.postItemHeadIv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_head_iv, "field 'postItemHeadIv'"), R.id.post_item_head_iv, "field 'postItemHeadIv'");
    target.postItemNicknameTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_nickname_tv, "field 'postItemNicknameTv'"), R.id.post_item_nickname_tv, "field 'postItemNicknameTv'");
    target.postItemTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_time_tv, "field 'postItemTimeTv'"), R.id.post_item_time_tv, "field 'postItemTimeTv'");
    target.postItemContentTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_content_tv, "field 'postItemContentTv'"), R.id.post_item_content_tv, "field 'postItemContentTv'");
    target.postItemImgLl = finder.castView((View) finder.findRequiredView(source, R.id.post_item_img_ll, "field 'postItemImgLl'"), R.id.post_item_img_ll, "field 'postItemImgLl'");
    target.postItemTypeTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_type_tv, "field 'postItemTypeTv'"), R.id.post_item_type_tv, "field 'postItemTypeTv'");
    target.postItemCollectionTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_collection_tv, "field 'postItemCollectionTv'"), R.id.post_item_collection_tv, "field 'postItemCollectionTv'");
    target.postItemCommentTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_comment_tv, "field 'postItemCommentTv'"), R.id.post_item_comment_tv, "field 'postItemCommentTv'");
    target.postItemDianzanTv = finder.castView((View) finder.findRequiredView(source, R.id.post_item_dianzan_tv, "field 'postItemDianzanTv'"), R.id.post_item_dianzan_tv, "field 'postItemDianzanTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each reference so the holder no longer keeps the row's views; using the holder
    // afterwards throws NullPointerException.
    target.postItemHeadIv = null;
    target.postItemNicknameTv = null;
    target.postItemTimeTv = null;
    target.postItemContentTv = null;
    target.postItemImgLl = null;
    target.postItemTypeTv = null;
    target.postItemCollectionTv = null;
    target.postItemCommentTv = null;
    target.postItemDianzanTv = null;
  }
}
