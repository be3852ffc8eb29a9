/*
 * Binds CommentGoodsAct's title, goods image, five star images, comment box and submit button to
 * views by id, and routes clicks on the five stars and the submit button to the activity's
 * onClick. unbind nulls each field; the click listeners stay on the views.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class CommentGoodsAct$$ViewBinder<T extends CommentGoodsAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description when its id is missing from source,
    // so a layout without any one of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.<ImageView>castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = finder.<ImageView>castView(view, R.id.iv1, "field 'iv1'");
    // DebouncingOnClickListener ignores a further click until the main thread has run the
    // re-enable it posts, so near-simultaneous taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = finder.<ImageView>castView(view, R.id.iv2, "field 'iv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = finder.<ImageView>castView(view, R.id.iv3, "field 'iv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onClick'");
    target.iv4 = finder.<ImageView>castView(view, R.id.iv4, "field 'iv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onClick'");
    target.iv5 = finder.<ImageView>castView(view, R.id.iv5, "field 'iv5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment box gets no listener; its text is read only when submit is pressed.
    view = finder.findRequiredView(source, R.id.et_conment, "field 'etConment'");
    target.etConment = finder.<EditText>castView(view, R.id.et_conment, "field 'etConment'");
    // Submit reaches the same onClick as the stars, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_assess, "field 'btAssess' and method 'onClick'");
    target.btAssess = finder.<Button>castView(view, R.id.bt_assess, "field 'btAssess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields lets the activity be released apart from its views; after this, any access
   * to these fields finds null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivGoods = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.etConment = null;
    target.btAssess = null;
  }
}
