/*
 * Connects SelectCityAct's four view fields to their layout views and releases them again. bind
 * looks up each required id on the source and casts it to the field's type. unbind nulls every
 * field.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;
import com.example.danger.xbx.citysele.SideBar;

public class SelectCityAct$$ViewBinder<T extends SelectCityAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Field names and ids differ: mRecyclerView is bound to id recyclerView and mClearEditText to id
   * filter_edit. The layout must keep these ids, or binding fails for the named field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.sideBar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'"), R.id.sideBar, "field 'sideBar'");
    target.dialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'"), R.id.dialog, "field 'dialog'");
    target.mClearEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'"), R.id.filter_edit, "field 'mClearEditText'");
  }

  /**
   * All four references are cleared together, so none of them outlives the unbind call.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.sideBar = null;
    target.dialog = null;
    target.mClearEditText = null;
  }
}
