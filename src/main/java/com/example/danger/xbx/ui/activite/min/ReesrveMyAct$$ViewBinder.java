/*
 * Fills ReesrveMyAct's list and empty-placeholder fields from source in bind, failing if either
 * required id is missing, and clears both fields in unbind.
 */
package com.example.danger.xbx.ui.activite.min;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class ReesrveMyAct$$ViewBinder<T extends ReesrveMyAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts each found view to its field's type: RecyclerView here and LinearLayout
    // for llNull.
    view = finder.findRequiredView(source, R.id.recyclerView_reesrve, "field 'recyclerViewReesrve'");
    target.recyclerViewReesrve = finder.castView(view, R.id.recyclerView_reesrve, "field 'recyclerViewReesrve'");
    view = finder.findRequiredView(source, R.id.ll_null, "field 'llNull'");
    target.llNull = finder.castView(view, R.id.ll_null, "field 'llNull'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewReesrve = null;
    target.llNull = null;
  }
}
