/*
 * Shows a screen with an image banner and a button that opens FitmentBaoAddAct. On start it
 * requests the banners of type 8. When the reply arrives, it hands the list to the banner and
 * installs an adapter that loads each page's image with Glide. A failed request is ignored,
 * leaving the banner empty.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.respons.BanerResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

//装修保
public class FitmentBaoAct extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.xbanner)
    XBanner xBanner;
    @Bind(R.id.bt_add_company)
    Button btAddCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.act_bao_fitment;
    }

    @Override
    protected void init() {
        setBackTv("装修保");
        btAddCompany.setOnClickListener(this);
        getXbnner();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.bt_add_company){
            goToActivity(FitmentBaoAddAct.class);
        }
    }

    private void getXbnner(){
        BanerTypeReq req=new BanerTypeReq();
        req.setType("8");
        HttpServer server=new HttpServer(this);
        server.getBaner(req, new GsonCallBack<BanerResp>() {
            @Override
            public void onSuccess(final BanerResp respons) {
                // The data is set before the adapter. The adapter reads images by position from
                // the same captured reply, so both describe one list. Each image path is relative
                // and gets the server address put in front.
                xBanner.setData(respons.getData(),null);
               xBanner.setmAdapter(new XBanner.XBannerAdapter(){

                   @Override
                   public void loadBanner(XBanner banner, View view, int position) {
                       Glide.with(FitmentBaoAct.this)
                               .load("https://app-server.example" + respons.getData().get(position).getImgs())
                               .into(((ImageView) view));
                   }
               });
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }
}
