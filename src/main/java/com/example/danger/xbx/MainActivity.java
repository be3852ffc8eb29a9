/*
 * Main screen that switches four tab fragments inside frame_main from a row of image buttons. init
 * finds the buttons, sends their clicks to onClick, then calls initFragment, which adds all four
 * fragments once and leaves only the home one visible. A tab click hides all four, resets every
 * icon, then highlights the chosen icon and shows its fragment. A fifth button opens ComplaintAct
 * instead.
 */
package com.example.danger.xbx;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.cx.commonlib.utils.AppSigning;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.fragment.Home_fgt;
import com.example.danger.xbx.fragment.Min_fgt;
import com.example.danger.xbx.fragment.Three_fgt;
import com.example.danger.xbx.ui.activite.ComplaintAct;
import com.example.danger.xbx.ui.community.CommunityFragment;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each tab button has a plain image, set by hidePic, and a highlighted one, set by onClick.
     */
    private ImageView first, two, third, min ;

    /**
     * The four tab fragments are created in initFragment; onClick and hideData use them, so
     * initFragment must run first.
     */
    private Fragment fragmentMain, homepageFragment, thirdFragment, myFragment, teoFragment;
    private long exitTime = 0;

    /**
     * 创建fragment
     **/
    private void addFragment(Fragment fragment) {

        // Each call commits its own transaction; commits run later but in the order made, which
        // the hide-then-show steps rely on.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_main, fragment);
        transaction.commit();

    }

    /**
     * 显示fragment
     **/
    private void showFragment(Fragment fragment) {
        // Show and hide only change visibility of an added fragment, which keeps its view and
        // state.
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    /**
     * 隐藏fragment
     **/
    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    private void initFragment() {
        // After a recreation (a rotation, say) the fragment manager has put back the tabs it held;
        // they are removed at once, before they make their views, so that only the four added
        // below share frame_main.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_main) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
        }
        homepageFragment = new Home_fgt();
        thirdFragment = new CommunityFragment();
        myFragment = new Min_fgt();
        teoFragment = new Three_fgt();

        addFragment(homepageFragment);
        addFragment(myFragment);
        addFragment(thirdFragment);
        addFragment(teoFragment);

        // Home is hidden with the rest, then shown in a later transaction, so it ends up the only
        // visible fragment.
        hideFragment(thirdFragment);
        hideFragment(myFragment);
        hideFragment(teoFragment);
        hideFragment(homepageFragment);

        showFragment(homepageFragment);
        // Highlights the home icon to match the fragment shown; first must already be found by
        // init.
        first.setImageResource(R.mipmap.pic_home1);

    }

    @Override
    protected void init() {

        Log.d("sha1", AppSigning.sHA1(mContext));

        setToolBarVisible(false);

        first = (ImageView) findViewById(R.id.iv_frist);
        two = (ImageView) findViewById(R.id.iv_two);
        third = (ImageView) findViewById(R.id.iv_third);
        min = (ImageView) findViewById(R.id.iv_min);
        lodge = (ImageView) findViewById(R.id.iv_lodge);

        lodge.setOnClickListener(this);
        first.setOnClickListener(this);
        two.setOnClickListener(this);
        third.setOnClickListener(this);
        min.setOnClickListener(this);


        // Must come after the view lookups, because initFragment sets the home icon on first.
        initFragment();

    }

    @Override
    protected void onStart() {
        super.onStart();
        closeAllactivity(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Hides every tab fragment, each in its own transaction, so the caller can then show exactly
     * one.
     */
    private void hideData() {

        hideFragment(thirdFragment);
        hideFragment(teoFragment);
        hideFragment(homepageFragment);
        hideFragment(myFragment);
    }

    private void hidePic() {
        first.setImageResource(R.mipmap.pic_home);
        two.setImageResource(R.mipmap.pic_help);
        third.setImageResource(R.mipmap.pic_meg);
        min.setImageResource(R.mipmap.pic_my);
    }

    @Override
    public void onClick(View v) {
        // Each tab case hides all fragments, resets icons, highlights its icon, then shows its
        // fragment. iv_two maps to teoFragment (Three_fgt) and iv_third to thirdFragment
        // (CommunityFragment).
        switch (v.getId()) {
            case R.id.iv_frist:
                hideData();
                hidePic();
                first.setImageResource(R.mipmap.pic_home1);
                showFragment(homepageFragment);
                break;
            case R.id.iv_two:
                hideData();
                hidePic();
                two.setImageResource(R.mipmap.pic_help1);
                showFragment(teoFragment);
                break;
            case R.id.iv_third:
                hideData();
                hidePic();
                third.setImageResource(R.mipmap.pic_meg1);
                showFragment(thirdFragment);
                break;
            case R.id.iv_min:
                hideData();
                hidePic();
                min.setImageResource(R.mipmap.pic_my1);
                showFragment(myFragment);
                break;
            // This button changes no fragment or icon; it only starts ComplaintAct through
            // goToActivity.
            case  R.id.iv_lodge:
                goToActivity(ComplaintAct.class);
                break;
            default:
                break;
        }
    }




    private ImageView lodge;
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }
}
