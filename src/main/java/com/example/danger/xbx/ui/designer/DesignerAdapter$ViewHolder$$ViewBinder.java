/*
 * Wires the eight view fields of a DesignerAdapter row holder to the views of an inflated item
 * layout, and clears them again. bind looks up each id in the source view through the ButterKnife
 * finder and casts the result to the field's type. unbind nulls the same fields. bind must run
 * before the holder's fields are read, and after unbind they stay null until bound again.
 */
package com.example.danger.xbx.ui.designer;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class DesignerAdapter$ViewHolder$$ViewBinder<T extends DesignerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, rather than returning null.
    // The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.designer_item_head_iv, "field 'designerItemHeadIv'");
    // castView turns the view into the field's declared type, such as CircleImageView for the head
    // image. A view of another type fails here instead of later.
    target.designerItemHeadIv = finder.castView(view, R.id.designer_item_head_iv, "field 'designerItemHeadIv'");
    view = finder.findRequiredView(source, R.id.designer_item_nickname_tv, "field 'designerItemNicknameTv'");
    target.designerItemNicknameTv = finder.castView(view, R.id.designer_item_nickname_tv, "field 'designerItemNicknameTv'");
    view = finder.findRequiredView(source, R.id.designer_item_isseniordesigner_tv, "field 'designerItemIsseniordesignerTv'");
    target.designerItemIsseniordesignerTv = finder.castView(view, R.id.designer_item_isseniordesigner_tv, "field 'designerItemIsseniordesignerTv'");
    view = finder.findRequiredView(source, R.id.designer_item_worksnumber_tv, "field 'designerItemWorksnumberTv'");
    target.designerItemWorksnumberTv = finder.castView(view, R.id.designer_item_worksnumber_tv, "field 'designerItemWorksnumberTv'");
    view = finder.findRequiredView(source, R.id.designer_item_price_tv, "field 'designerItemPriceTv'");
    target.designerItemPriceTv = finder.castView(view, R.id.designer_item_price_tv, "field 'designerItemPriceTv'");
    view = finder.findRequiredView(source, R.id.designer_item_yuyue_tv, "field 'designerItemYuyueTv'");
    target.designerItemYuyueTv = finder.castView(view, R.id.designer_item_yuyue_tv, "field 'designerItemYuyueTv'");
    view = finder.findRequiredView(source, R.id.designer_item_cove_iv, "field 'designerItemCoveIv'");
    target.designerItemCoveIv = finder.castView(view, R.id.designer_item_cove_iv, "field 'designerItemCoveIv'");
    view = finder.findRequiredView(source, R.id.designer_item_comment_tv, "field 'designerItemCommentTv'");
    target.designerItemCommentTv = finder.castView(view, R.id.designer_item_comment_tv, "field 'designerItemCommentTv'");
  }

  /**
   * Nulls each field that bind sets, so the holder drops its view references. Any field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.designerItemHeadIv = null;
    target.designerItemNicknameTv = null;
    target.designerItemIsseniordesignerTv = null;
    target.designerItemWorksnumberTv = null;
    target.designerItemPriceTv = null;
    target.designerItemYuyueTv = null;
    target.designerItemCoveIv = null;
    target.designerItemCommentTv = null;
  }
}
