/*
 * Binds UserTypeAct's single RecyclerView field to its layout id, failing if the view is missing.
 * unbind clears that field so the dialog no longer keeps its list view.
 */
package com.example.danger.xbx.ui.activite;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class UserTypeAct$$ViewBinder<T extends UserTypeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_user_type, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_user_type, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
