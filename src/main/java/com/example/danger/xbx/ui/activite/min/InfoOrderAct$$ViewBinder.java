/*
 * Binds and unbinds the four TextViews of InfoOrderAct. bind finds each required view by id in the
 * source and casts it to the field's type, and fails if an id is absent; unbind nulls the same
 * four fields.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class InfoOrderAct$$ViewBinder<T extends InfoOrderAct>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

            target.tvUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
            target.tvUserPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'"), R.id.tv_user_phone, "field 'tvUserPhone'");
            target.tvUserWx = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_wx, "field 'tvUserWx'"), R.id.tv_user_wx, "field 'tvUserWx'");
            target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    }

    /**
     * Clears exactly the four fields that bind set, so the activity holds no views after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
            target.tvUserName = null;
            target.tvUserPhone = null;
            target.tvUserWx = null;
            target.tvAddress = null;

    }
}
