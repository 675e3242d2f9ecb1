/*
 * Shows the signed-in member's profile and settings screen and sends each change to the shop
 * server through OkGo. Every onResume calls getUserInfo, which fills member, IsPush, the nickname,
 * the avatar, the push switch icon and the Alipay label. Most rows open other screens, but the
 * avatar, push, exit and cancel-account rows send requests. An avatar change takes two requests in
 * sequence, an image upload and then a save of the returned URL. Logging out and cancelling the
 * account both clear local storage and Constants.Token, then restart at LoginActivity.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.BaseBean;
import com.ralmetec.shopone.Bean.CancelCollectBean;
import com.ralmetec.shopone.Bean.MemberViewBean;
import com.ralmetec.shopone.Bean.UpLoadImageDateBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.CommonUtil;
import com.ralmetec.shopone.Utils.Constants;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.View.CommomDialog;
import com.ralmetec.shopone.http.JsonCallback;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;

/**
 * 个人资料类
 */

public class UserActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;

    @BindView(R.id.circle_user_head)
    ImageView circleUserHead;

    @BindView(R.id.rl_change_head)
    RelativeLayout rlChangeHead;

    @BindView(R.id.nick_name)
    TextView nickName;

    @BindView(R.id.relative_ni_name)
    RelativeLayout relativeNiName;

    @BindView(R.id.tv_yqm)
    TextView tvYqm;

    @BindView(R.id.relative_yqm)
    RelativeLayout relativeYqm;

    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    @BindView(R.id.relative_wechat)
    RelativeLayout relativeWechat;

    @BindView(R.id.relative_help)
    RelativeLayout relativeHelp;

    @BindView(R.id.relative_tz)
    RelativeLayout relativeTz;

    @BindView(R.id.relative_clear)
    RelativeLayout relativeClear;

    @BindView(R.id.tv_veison)
    TextView tvVeison;

    @BindView(R.id.relative_exit)
    RelativeLayout relativeExit;

    @BindView(R.id.img_KG)
    ImageView img_KG;

    @BindView(R.id.relative_ZXZH)
    RelativeLayout relative_ZXZH;

    @BindView(R.id.relative_yjfk)
    RelativeLayout relative_yjfk;

    /**
     * Push flag as a string, where "1" means on (tzk icon) and any other value means off (tzg
     * icon); it starts as "1" until getUserInfo replaces it with the server's value, and Loginout
     * and CancelMember send it as their IsPush parameter.
     */
    String IsPush="1";

    /**
     * Compressed local path of the picture picked most recently; it is overwritten for each
     * selected item in onActivityResult.
     */
    private String headUrl;
    /**
     * Stays null until the first successful getUserInfo that returns a member; the nickname and
     * referral rows do nothing while it is null.
     */
    private MemberViewBean.DataBean.MemberBean member;

    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_user_info;
    }

    /**
     * Registers every row's click handler; the back row, feedback, help and Alipay rows only
     * navigate, while the others read member or start requests.
     */
    @Override
    protected void initListener() {

        relative_yjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,YiJianFanKuiActivity.class));
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        relativeNiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before the profile has loaded is ignored instead of opening the
                // editor with no value.
                if (member == null) {
                    return;
                }
                // The current nickname goes to the editor under the extra key "name".
                Intent intent = new Intent(context,ChangeNameActivity.class).putExtra("name",member.getNiName());
                startActivity(intent);
            }
        });

        rlChangeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto();
            }
        });

        relativeYqm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null) {
                    return;
                }
                // The referral code is also passed under the key "name", the same key the nickname
                // editor receives.
                Intent intent = new Intent(context,ChangeYQMActivity.class).putExtra("name",member.getReferrCode());
                startActivity(intent);
            }
        });

        relativeExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Either button dismisses the dialog, and only confirm goes on to call Loginout.
                new CommomDialog(context, R.style.loaddialog, "您确定退出登录么？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            Loginout();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();

            }
        });

        relativeWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,AddZFBActivity.class));

            }
        });



        relativeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler only times the dialog: after 2000 ms it dismisses the dialog and
                // shows the success toast, and nothing else runs in this listener.
                final Dialog dialog = Utils.showLoadingDialog(context);
                dialog.show();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        EasyToast.showShort(context, "缓存清除成功");
                    }
                }, 2000);

            }
        });

        relativeHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WebHELPActivity.class));

            }
        });

        relativeTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon switches at once to the requested state, but IsPush itself changes only
                // when SavePush's callback reloads it through getUserInfo. For example, with
                // IsPush "1" a tap sends "0" and shows tzg, and the field becomes "0" once the
                // refresh returns.
                if (IsPush.equals("1")){
                    SavePush("0");
                    img_KG.setBackground(context.getResources().getDrawable(R.mipmap.tzg));

                }else {
                    SavePush("1");
                    img_KG.setBackground(context.getResources().getDrawable(R.mipmap.tzk));
                }

            }
        });

        relative_ZXZH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same confirm pattern as logout, but confirm calls CancelMember.
                new CommomDialog(context, R.style.loaddialog, "一旦注销您将无法在正常登陆，请谨慎选择！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            CancelMember();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("注销账号").show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Fills every @BindView field from this activity's window, so the views must already be in
        // the window by this point.
        ButterKnife.bind(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means values edited on screens opened from here appear when
        // the user returns, as long as the server has stored them.
        getUserInfo();
    }

    @Override
    protected void initview() {

    }


    /**
     * 获取个人用户信息
     */
    private void getUserInfo(){
        // The request is tagged with this activity and authenticated by the Token query parameter
        // taken from Constants.Token at call time.
        OkGo.<MemberViewBean>get("https://buy.shop.example/QT/MemberF/MemberView")
                .tag(this)
                .headers("AppRq","1")
                .params("Token",Constants.Token)
                .execute(new JsonCallback<MemberViewBean>() {
                    @Override
                    public void onSuccess(Response<MemberViewBean> response) {
                        super.onSuccess(response);
                        // If the body reports failure or holds no member, nothing on screen or in
                        // the fields changes.
                        if (response.body().isIsSuccess()){
                            if (response.body().getData().getMember() != null){
                                member = response.body().getData().getMember();
                                nickName.setText(member.getNiName());
                                ImageLoaderUtil.getInstance().loadCircleImage(context,response.body().getData().getMember().getHeadIcon(),circleUserHead);
                                // Copying the server flag here keeps the push toggle's next tap in
                                // step with what the server holds.
                                IsPush = member.getIsPush();
                                if ( member.getIsPush() .equals("1")){
                                    img_KG.setBackground(context.getResources().getDrawable(R.mipmap.tzk));
                                }else {
                                    img_KG.setBackground(context.getResources().getDrawable(R.mipmap.tzg));
                                }

                                // A non-empty Alipay account switches the label to the edit
                                // prompt; when it is empty the label keeps whatever text it
                                // already has.
                                if (!TextUtils.isEmpty(response.body().getData().getMember().getAlipay())){
                                    tvWechat.setText("去修改");
                                }
                            }

                        }
                    }
                });
    }


    /**
     * 选择头像
     */
    private void selectPhoto() {
        // Opens the picker for a single image with the camera allowed, a 1:1 crop and compression;
        // the result comes back through onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single-selection mode normally yields one entry, but each entry is uploaded
                    // on its own and headUrl ends on the last one. The compressed path is read
                    // because compress(true) was requested.
                    for (int i = 0; i < selectList.size(); i++) {
                        headUrl = selectList.get(i).getCompressPath();
                        final File file = new File(headUrl);
                        Log.e("file", selectList.get(i).getCompressPath());
                        handlerUpLoadimg(file);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file as multipart with the token in a header, and on success saves the returned
     * URL as the member's head icon in a second request.
     */
    public void handlerUpLoadimg(File file) {
        OkGo.<UpLoadImageDateBean>post("https://buy.shop.example/QT/common/uploadimg")
                .headers("AppRq", "1")
                .headers("token",Constants.Token)
                .params("",file, file.getName(), MediaType.parse("image/png;charset=utf-8"))
                .isMultipart(true)
                .execute(new JsonCallback<UpLoadImageDateBean>() {
                    @Override
                    public void onSuccess(Response<UpLoadImageDateBean> response) {
                        super.onSuccess(response);
                        // The new avatar is drawn right after the upload succeeds, before
                        // SaveHeadIcon answers, so the screen shows it even if that save later
                        // reports failure.
                        if (response.body().isIsSuccess()) {
                            String url = response.body().getData().getUrl();
                            // The view can already be null if the bindings were cleared before the
                            // upload returned.
                            if (circleUserHead != null) {
                                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(circleUserHead);
                            }

                            CommonUtil.showToast("上传成功！");

                            // The save call starts only from inside the upload callback, because
                            // it needs the URL the upload returned.
                            OkGo.<BaseBean>post("https://buy.shop.example/QT//MemberF/SaveHeadIcon")
                                    .headers("AppRq", "1")
                                    .headers("token",Constants.Token)
                                    .params("HeadIcon",url)
                                    .isMultipart(true)
                                    .execute(new JsonCallback<BaseBean>() {
                                        @Override
                                        public void onSuccess(Response<BaseBean> response) {
                                            // The server's message is shown only when the save
                                            // succeeds; a failed save shows nothing.
                                            if (response.body().isIsSuccess()){

                                                CommonUtil.showToast(response.body().getErrorMsg());
                                            }
                                        }
                                    });

                        }
                    }
                });
    }


    /**
     * Sends the new push value and, on success, shows the server's message and reloads the profile
     * so IsPush and the icon match the server.
     */
    private void SavePush(String isPush){
        OkGo.<CancelCollectBean>post("https://buy.shop.example/QT/MemberF/SavePush")
                .tag(this)
                .headers("AppRq","1")
                .params("IsPush",isPush)
                .execute(new JsonCallback<CancelCollectBean>() {

                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        // This checks only that the call itself succeeded, not the body's
                        // isIsSuccess flag.
                        if(response.isSuccessful()){
                            EasyToast.showShort(context,response.body().getErrorMsg());
                            getUserInfo();
                        }
                    }


                });
    }

    /**
     * 退出登录
     */
    private void Loginout(){
        // Posts the current IsPush value, then tears down the local session once the call
        // succeeds.
        OkGo.<CancelCollectBean>post("https://buy.shop.example/QT//MemberF//Loginout")
                .tag(this)
                .headers("AppRq","1")
                .params("IsPush",IsPush)
                .execute(new JsonCallback<CancelCollectBean>() {

                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if(response.isSuccessful()){
                            EasyToast.showShort(context,response.body().getErrorMsg());
                            // The stored preferences and the in-memory token are both cleared, so
                            // later requests carry an empty token until the next login.
                            SpUtil.clear(context);
                            Constants.Token="";

                            Intent intent=new Intent(context, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so Back from the login screen cannot return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }
                    }


                });
    }




    /**
     * 注销账号
     */
    private void CancelMember(){
        // Asks the server to cancel the account, then runs the same local teardown as Loginout
        // whenever the call succeeds.
        OkGo.<CancelCollectBean>post("https://buy.shop.example/QT/MemberF/CancelMember")
                .tag(this)
                .headers("AppRq","1")
                .params("IsPush",IsPush)
                .execute(new JsonCallback<CancelCollectBean>() {

                    @Override
                    public void onSuccess(Response<CancelCollectBean> response) {
                        super.onSuccess(response);
                        if(response.isSuccessful()){
                            EasyToast.showShort(context,response.body().getErrorMsg());
                            SpUtil.clear(context);
                            Constants.Token="";

                            Intent intent=new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }
                    }


                });
    }
}
