/*
 * Edits the user's invite code with the same flow as the nickname screen, posting the code as
 * JSON. The field is prefilled from the "name" extra, and a text watcher caps it at ten characters
 * and updates a "length/10" counter. Save accepts six to ten characters and shows the loading
 * dialog. Both request callbacks dismiss the dialog and toast a message; only a successful reply
 * closes the screen.
 */
package com.ralmetec.shopone.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.SaveNiNameBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.Utils.Utils;
import com.ralmetec.shopone.http.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangeYQMActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_new_name)
    EditText etNewName;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    /**
     * num is both the ten-character cap enforced by the watcher and the denominator of the
     * counter.
     */
    private int num = 10;
    /**
     * dialog is built once in initview, shown before SaveReferrCode, and dismissed in both
     * callbacks.
     */
    private Dialog dialog;

    @Override
    protected int setthislayout() {
        return R.layout.activity_update_yqm;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initview() {
        dialog = Utils.showLoadingDialog(context);
        // The "name" extra carries the current code. A null or empty value leaves the field on its
        // hint.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            etNewName.setText(name);
        }
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etNewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before setText, which would otherwise fire it again
                // recursively, and re-adds itself at the end.
                etNewName.removeTextChangedListener(this);
                // An eleventh character makes s length 11, so the text is cut back to 10
                // characters and the caret is placed at 10.
                if (s.length() >= num) {
                    etNewName.setText(s.toString().substring(0, num));
                    etNewName.setSelection(num);
                    tvInputNum.setText(s.length() + "/" + num);
                } else {
                    tvInputNum.setText(s.length() + "/" + num);
                }
                etNewName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows its hint as the toast.
                if (TextUtils.isEmpty(etNewName.getText().toString()))
                    EasyToast.showShort(context, etNewName.getHint().toString().trim());
                else if (etNewName.getText().toString().length() < 6)
                    EasyToast.showShort(context, "请输入6-10位纯数字邀请码");
                else {
                    dialog.show();
                    SaveReferrCode();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 修改邀请码
     */
    public void SaveReferrCode() {
        Map<String, String> params = new HashMap<>();
        // The body is a JSON object with the single key ReferrCode holding the trimmed text.
        params.put("ReferrCode", etNewName.getText().toString().trim());

        JSONObject jsonObject = new JSONObject(params);
        OkGo.<SaveNiNameBean>post("https://buy.store.example/QT/MemberF/SaveReferrCode")
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        // The dialog is dismissed only while it is showing, and any exception from
                        // dismiss is printed so that reply handling continues.
                        if (dialog != null && dialog.isShowing())
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // The server's errorMsg is toasted either way, and only success closes the
                        // screen.
                        if (response.body().isIsSuccess()) {
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            onBackPressed();
                        } else {
                            EasyToast.showShort(context, response.body().getErrorMsg());

                        }
                    }

                    @Override
                    public void onError(Response<SaveNiNameBean> response) {
                        super.onError(response);
                        if (dialog != null && dialog.isShowing())
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // On a network or parse error, a fixed retry message is shown and the
                        // screen stays open.
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }

}
