/*
 * Shows a success screen whose only button returns to MainActivity. An integer "type" extra picks
 * the wording: 1 hides the message line and replaces the title text with a comment-success text,
 * and any other value keeps the layout as it is.
 */
package com.example.danger.xbx.ui.activite.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class LodgeSuccessAct extends BaseActivity{



    @Bind(R.id.bt_home)
    Button btHome;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    private int type;
    @Override
    protected void init() {
        setToolBarVisible(false);
        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(MainActivity.class);
            }
        });
        // A caller that passes no "type" (a complaint) keeps the layout's complaint texts.
        type = getIntent().getIntExtra("type",0);
        // Only the value 1 changes the screen; for example, type 2 falls through and shows the
        // same texts as 0.
        if (type==1){
            tvMsg.setVisibility(View.GONE);
            tvType.setText("评论成功");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定初始化ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_success_lodge;
    }
}
