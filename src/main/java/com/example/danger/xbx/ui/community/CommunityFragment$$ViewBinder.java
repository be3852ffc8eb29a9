/*
 * Binds CommunityFragment's views: each required view is looked up by id and cast into its target
 * field. Taps on the address text, the message icon and the release button go through a
 * DebouncingOnClickListener, which drops rapid repeat taps, to target.onClick. bind runs once the
 * layout exists. unbind clears the fields afterwards.
 */
package com.example.danger.xbx.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.community_address_tv, "field 'communityAddressTv' and method 'onClick'");
    target.communityAddressTv = finder.castView(view, R.id.community_address_tv, "field 'communityAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communitySearchEdit = finder.castView(finder.findRequiredView(source, R.id.community_search_edit, "field 'communitySearchEdit'"), R.id.community_search_edit, "field 'communitySearchEdit'");
    view = finder.findRequiredView(source, R.id.community_message_iv, "field 'communityMessageIv' and method 'onClick'");
    target.communityMessageIv = finder.castView(view, R.id.community_message_iv, "field 'communityMessageIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communityPostListview = finder.castView(finder.findRequiredView(source, R.id.community_post_listview, "field 'communityPostListview'"), R.id.community_post_listview, "field 'communityPostListview'");
    // Only a click listener is needed for the release button, so the view is looked up but never
    // stored on the target.
    view = finder.findRequiredView(source, R.id.community_release_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared; nothing here removes the click listeners set in bind from
   * their views.
   */
  @Override public void unbind(T target) {
    target.communityAddressTv = null;
    target.communitySearchEdit = null;
    target.communityMessageIv = null;
    target.communityPostListview = null;
  }
}
