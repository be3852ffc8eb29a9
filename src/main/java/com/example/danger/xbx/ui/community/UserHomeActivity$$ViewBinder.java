/*
 * Wires the activity's views after layout: the post list view is required and stored in the
 * activity's field, while the upload view is optional. When the upload view exists, its clicks go
 * through a debouncing listener to the activity's onClick. Unbinding clears the list field.
 */
package com.example.danger.xbx.ui.community;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;

public class UserHomeActivity$$ViewBinder<T extends UserHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_home_post_listview, "field 'userHomePostListview'");
    target.userHomePostListview = finder.castView(view, R.id.user_home_post_listview, "field 'userHomePostListview'");
    // The upload view is optional, so a missing view raises no error here; it just gets no click
    // listener.
    view = finder.findOptionalView(source, R.id.user_home_upload_tv, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    }
  }

  @Override
  public void unbind(T target) {
    target.userHomePostListview = null;
  }
}
