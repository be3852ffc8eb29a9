/*
 * Binds the post-release screen's views to the activity. bind finds each required view by id in
 * the source and casts it into the matching field. It routes clicks on the add-image view and the
 * toolbar's right view to the same onClick, which then tells them apart by id. unbind clears the
 * three view fields afterwards.
 */
package com.example.danger.xbx.ui.community;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class ReleasePostActivity$$ViewBinder<T extends ReleasePostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.release_post_edit, "field 'releasePostEdit'");
    target.releasePostEdit = finder.castView(view, R.id.release_post_edit, "field 'releasePostEdit'");
    view = finder.findRequiredView(source, R.id.release_post_recyclerview, "field 'releasePostRecyclerview'");
    target.releasePostRecyclerview = finder.castView(view, R.id.release_post_recyclerview, "field 'releasePostRecyclerview'");
    view = finder.findRequiredView(source, R.id.release_post_addimg_iv, "field 'releasePostAddimgIv' and method 'onClick'");
    target.releasePostAddimgIv = finder.castView(view, R.id.release_post_addimg_iv, "field 'releasePostAddimgIv'");
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar's right view only gets a listener and is kept in no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.releasePostEdit = null;
    target.releasePostRecyclerview = null;
    target.releasePostAddimgIv = null;
  }
}
