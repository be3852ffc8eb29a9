/*
 * Hosts three tab fragments (view, VR and case) in one container and switches between them by
 * hiding and showing them, never by replacing them. initFragment adds all three, hides them and
 * shows VR first. Tapping a tab hides all three, resets every label to 14 and grey, enlarges the
 * chosen label to 20 and darker, and shows its fragment. Each add, show and hide step commits its
 * own transaction. The back image finishes the activity.
 */
package com.example.danger.xbx.ui.activite.home;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class Item3HomeAct extends BaseActivity implements View.OnClickListener {
    /**
     * Created once in initFragment and kept for the activity's whole life. Switching tabs only
     * hides and shows them, so each keeps its own state, such as the pages already loaded in the
     * case list.
     */
    private Fragment viewFragment,vrFragment,caseFragment;
    @Bind(R.id.tv_view)
    TextView tvView;
    @Bind(R.id.tv_vr)
    TextView tvVR;
    @Bind(R.id.tv_case)
    TextView tvCase;
    @Bind(R.id.iv_back_f)
    ImageView ivBack;
    @Override
    protected int getLayoutId() {
        return R.layout.activit_home_item3;
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
        tvCase.setOnClickListener(this);
        tvView.setOnClickListener(this);
        tvVR.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        initFragment();
    }
    /**
     * Adds to the frame_item3 container. Each of these helpers commits a separate transaction.
     */
    private void addFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_item3,fragment);
        transaction.commit();
    }
    private void showFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.show(fragment).commit();
    }

    private void hideFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(fragment).commit();
    }
    private void initFragment() {
        viewFragment = new Item3ViewFgt();
        vrFragment = new Item3VRFgt();
        caseFragment = new Item3CaseFgt();
        addFragment(viewFragment);
        addFragment(vrFragment);
        addFragment(caseFragment);
        // All three are hidden and then VR is shown, so VR is the first visible tab. The labels
        // are not restyled here.
        hideFragment(vrFragment);
        hideFragment(caseFragment);
        hideFragment(viewFragment);
        showFragment(vrFragment);
    }
    /**
     * Hides every tab so that the following showFragment leaves exactly one visible.
     */
    private void hintAll(){
        hideFragment(vrFragment);
        hideFragment(caseFragment);
        hideFragment(viewFragment);
    }

    /**
     * Puts all three labels in the unselected look, size 14 and #666666. Each tab case then sets
     * its own label to 20 and #343434.
     */
    private void setTextColor() {
        tvCase.setTextSize(14);
        tvView.setTextSize(14);
        tvVR.setTextSize(14);
        tvVR.setTextColor(Color.parseColor("#666666"));
        tvView.setTextColor(Color.parseColor("#666666"));
        tvCase.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_f:
                // Closes the activity, and its three fragments go with it.
                finish();
                break;
            case R.id.tv_case:
                hintAll();
                setTextColor();
                tvCase.setTextSize(20);
                tvCase.setTextColor(Color.parseColor("#343434"));
                showFragment(caseFragment);
                break;
            case R.id.tv_view:
                hintAll();
                setTextColor();
                tvView.setTextSize(20);
                tvView.setTextColor(Color.parseColor("#343434"));
                showFragment(viewFragment);
                break;
            case R.id.tv_vr:
                hintAll();
                setTextColor();
                tvVR.setTextSize(20);
                tvVR.setTextColor(Color.parseColor("#343434"));
                showFragment(vrFragment);
                break;

        }
    }
}
