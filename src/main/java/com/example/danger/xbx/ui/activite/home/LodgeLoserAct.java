/*
 * Shows the activit_loser_lodge layout with the toolbar hidden. Its one bound button, btHome,
 * opens MainActivity through goToActivity when tapped. The click listener is attached in init.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class LodgeLoserAct extends BaseActivity {


    @Bind(R.id.bt_home)
    Button btHome;

    @Override
    protected void init() {
        setToolBarVisible(false);
        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToActivity(MainActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_loser_lodge;
    }
}
