/*
 * Shows a referral screen: it fetches a background image and the user's referral code, shows the
 * code as text and as a QR image, and lets the user share or save a picture of the rl_share
 * layout. initData starts two independent requests whose callbacks each fill only their own views.
 * Both the share and save actions rasterise rl_share through loadBitmapFromView at the moment of
 * the tap. showShare hides the back button before opening the share UI, and onResume shows it
 * again when this activity returns to the foreground.
 */
package com.ralmetec.shopone.Activity;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mob.MobSDK;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetBackGroundUrlBean;
import com.ralmetec.shopone.Bean.GetReferralLinkBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.QRCodeUtil;
import com.ralmetec.shopone.http.JsonCallback;

public class YQMActivity extends BaseActivity {

    private ImageView btnBack;
    private ImageView imgEwm;
    private TextView tvWdyqm;
    private TextView tvYqm;
    private LinearLayout llFxhy;
    private LinearLayout llFxpyq;
    private LinearLayout llBcbd;
    private ImageView img_share_bg;
    private String referralLink;
    private String QRCodeUrl;
    private RelativeLayout rl_share;


    @Override
    protected void onResume() {
        super.onResume();
        // Brings back the back button that showShare hides, once the share UI closes and this
        // activity resumes.
        btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initview() {
        btnBack = (ImageView) findViewById(R.id.btn_back);
        imgEwm = (ImageView) findViewById(R.id.img_ewm);
        img_share_bg = (ImageView) findViewById(R.id.img_share_bg);
        tvWdyqm = (TextView) findViewById(R.id.tv_wdyqm);
        tvYqm = (TextView) findViewById(R.id.tv_yqm);
        llFxhy = (LinearLayout) findViewById(R.id.ll_fxhy);
        llFxpyq = (LinearLayout) findViewById(R.id.ll_fxpyq);
        llBcbd = (LinearLayout) findViewById(R.id.ll_bcbd);
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
    }

    @Override
    protected void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        llFxhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(Wechat.NAME);
            }
        });

        llFxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(WechatMoments.NAME);
            }
        });

        llBcbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // insertImage stores the snapshot in the system image store with a title and
                // description and returns a content URI string, or null when the insert fails,
                // which the next check turns into a failure toast.
                String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(), loadBitmapFromView(rl_share), "KU易购", "推荐二维码");
                if (insertImage == null) {
                    EasyToast.showShort(context, "保存失败");
                    return;
                }
                Log.e("insertImage", insertImage);
                Uri path = Uri.parse(insertImage);
                // The path is resolved only for logging; getRealPathFromURI returns null on any
                // failure, and the string concatenation turns that into the text "null".
                Log.e("insertImagepath", getRealPathFromURI(path) + "");
                EasyToast.showShort(context, "保存成功");
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are not ordered against each other; a snapshot taken before both finish
        // lacks the background or the QR code.
        GetBackGroundUrl();
        GetReferralLink();
    }


    //获取背景图片
    private void GetBackGroundUrl() {
        // The request is tagged with the activity so it can be found and cancelled by tag, and
        // carries the AppRq header that each request in these screens sends.
        OkGo.<GetBackGroundUrlBean>get("https://shop.example/QT/DefaultF/GetBackGroundUrl")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetBackGroundUrlBean>() {
                    @Override
                    public void onSuccess(Response<GetBackGroundUrlBean> response) {
                        super.onSuccess(response);
                        // Only HTTP success is checked here, so the code relies on the body and
                        // its data object being present.
                        if (response.isSuccessful()) {
                            ImageLoaderUtil.getInstance().loadImage(context, response.body().getData().getBackGroundUrl(), img_share_bg);
                        }
                    }
                });
    }

    //获取邀请链接和邀请码
    private void GetReferralLink() {
        OkGo.<GetReferralLinkBean>get("https://shop.example/QT/MemberF/GetReferralLink")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<GetReferralLinkBean>() {
                    @Override
                    public void onSuccess(Response<GetReferralLinkBean> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            referralLink = response.body().getData().getReferralLink();
                            QRCodeUrl = response.body().getData().getQRCodeUrl();
                            tvYqm.setText(response.body().getData().getReferrCode());
                            // The QR image encodes getQRCodeUrl at 480 by 480 pixels, while the
                            // text field shows the separate referral code.
                            Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(response.body().getData().getQRCodeUrl(),
                                    480, 480); //将字符串创建为二维码图片
                            imgEwm.setImageBitmap(mBitmap);
                        }
                    }
                });
    }

    //截屏代码，传递值是想要截屏的界面
    public Bitmap loadBitmapFromView(View v) {
        // A null view yields a null bitmap, which the callers pass on unchanged.
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // ARGB_4444 uses 2 bytes per pixel, so a 720 by 1280 view needs 720 * 1280 * 2 = 1,843,200
        // bytes; a view not yet laid out has width or height 0, and createBitmap then throws
        // IllegalArgumentException.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting the canvas by the negative scroll offsets draws the currently visible part of
        // the view at the bitmap's origin rather than the start of its content.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }


    /**
     * 实现分享的功能
     */
    private void showShare(String platform) {
        btnBack.setVisibility(View.GONE);
        OnekeyShare oks = new OnekeyShare();
        // Both callers pass a WeChat platform name; with null the platform is left unset.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // The image is a fresh snapshot of rl_share taken when the share button is tapped.
        oks.setImageData(loadBitmapFromView(rl_share));
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    //根据Uri获取绝对路径
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            // Only the DATA column is requested; any exception, such as a null cursor or a missing
            // column, is swallowed and null is returned, and finally closes the cursor in every
            // case.
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The result of moveToFirst is not checked; on an empty cursor getString throws, the
            // exception is caught, and res stays null.
            cursor.moveToFirst();
            res = cursor.getString(column_index);
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_yqm;
    }

}
