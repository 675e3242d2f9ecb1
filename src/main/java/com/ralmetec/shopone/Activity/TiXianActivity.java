/*
 * Withdrawal screen that shows the withdrawable balance and the bound Alipay account and submits a
 * withdrawal. initData starts two independent requests: SubmitWithdraw (GET) fills setCoinsBean
 * and the balance text, and GetAlipay shows the account. The withdraw button calls GetAlipay
 * again, and with an amount entered its success callback checks that amount against setCoinsBean's
 * minimum, maximum, multiple and switch before SubmitWithdraw2 posts the coin id and amount.
 * Because the startup requests race, setCoinsBean can still be null when GetAlipay returns.
 */
package com.ralmetec.shopone.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Base.BaseActivity;
import com.ralmetec.shopone.Bean.GetAlipayBean;
import com.ralmetec.shopone.Bean.SubmitWithdrawBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.EasyToast;
import com.ralmetec.shopone.http.JsonCallback;

/**
 * describe:提现
 */
public class TiXianActivity extends BaseActivity {


	private FrameLayout rlBack;
	private TextView tvTxjl;
	private TextView tvName;
	private TextView tvZh;
	private EditText etJe;
	private TextView tvAll;
	private TextView tvMoney;
	private TextView tvTx;
	/**
	 * Withdrawal rules taken from the first coin entry of the SubmitWithdraw response: balance,
	 * min, max, radix, switch and coin id. It stays null until that request succeeds, and both the
	 * all-button and the validation stop while it is null.
	 */
	private SubmitWithdrawBean.DataBean.SetCoinsBean setCoinsBean;

	@Override
	protected void initview() {
		rlBack = (FrameLayout) findViewById(R.id.rl_back);
		tvTxjl = (TextView) findViewById(R.id.tv_txjl);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvZh = (TextView) findViewById(R.id.tv_zh);
		etJe = (EditText) findViewById(R.id.et_je);
		tvAll = (TextView) findViewById(R.id.tv_all);
		tvMoney = (TextView) findViewById(R.id.tv_money);
		tvTx = (TextView) findViewById(R.id.tv_tx);
	}

	@Override
	protected void initListener() {

		tvTxjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//提现记录
				startActivity(new Intent(context, TXListActivity.class));
			}
		});

		rlBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		//提现全部
		tvAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (setCoinsBean == null) {
					return;
				}
				// Fills the amount with the balance narrowed by an int cast, so the field holds a
				// whole number that Integer.parseInt can read later.
				etJe.setText("" + (int) setCoinsBean.getBalance());
			}
		});

		//提现
		tvTx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button does not post directly: it refetches the Alipay binding, and
				// submission happens only inside that callback after validation.
				GetAlipay();
			}
		});
	}

	@Override
	protected void initData() {
		// Both requests are sent at once with no ordering between their callbacks.
		SubmitWithdraw();

		GetAlipay();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * describe: 提现申请/金额信息
	 */
	private void SubmitWithdraw() {
		OkGo.<SubmitWithdrawBean>get("https://buy.shop.example/QT/FinanceF/SubmitWithdraw")
				.tag(this)
				.headers("AppRq", "1")
				.execute(new JsonCallback<SubmitWithdrawBean>() {
					@Override
					public void onSuccess(Response<SubmitWithdrawBean> response) {
						super.onSuccess(response);
						if (response.isSuccessful()) {
							// Only the first element of getSetCoins() is used, both for the rules
							// and for the displayed balance.
							setCoinsBean = response.body().getData().getSetCoins().get(0);
							tvMoney.setText("可提现：" + response.body().getData().getSetCoins().get(0).getBalance());
						}
					}
				});
	}


	/**
	 * describe: 读取支付宝信息，校验金额后提交提现
	 */
	private void GetAlipay() {
		OkGo.<GetAlipayBean>get("https://buy.shop.example/QT/MemberF/GetAlipay")
				.tag(this)
				.headers("AppRq", "1")
				.execute(new JsonCallback<GetAlipayBean>() {
					@Override
					public void onSuccess(Response<GetAlipayBean> response) {
						super.onSuccess(response);
						if (response.isSuccessful()) {
							// No Alipay account is bound: prompt the user and open AddZFBActivity;
							// nothing is submitted.
							if (TextUtils.isEmpty(response.body().getData().getAlipay())) {
								EasyToast.showShort(context, "请先完善支付宝信息");
								startActivity(new Intent(context, AddZFBActivity.class));
							} else {
								tvName.setText(response.body().getData().getAlipayName());
								tvZh.setText(response.body().getData().getAlipay());

								String jeText = etJe.getText().toString().trim();
								// 未填写金额时只显示支付宝信息
								if (TextUtils.isEmpty(jeText)) {
									return;
								}
								// At startup this callback may arrive before setCoinsBean is
								// filled; a null here only produces the toast when an amount has
								// been typed.
								if (setCoinsBean == null) {
									EasyToast.showShort(context, "暂时不支持提现");
									return;
								}
								// Checks run in order min, max, multiple, switch; e.g. with min
								// 100, max 5000, radix 100: 50 fails min, 6000 fails max, 250
								// gives 250 % 100 = 50 and fails the multiple check, and 300 goes
								// on to the switch check.
								int je = Integer.parseInt(jeText);
								if (setCoinsBean.getMin() > je) {
									EasyToast.showShort(context, "最低提现金额：" + setCoinsBean.getMin());
									return;
								}
								if (setCoinsBean.getMax() < je) {
									EasyToast.showShort(context, "最高提现金额：" + setCoinsBean.getMax());
									return;
								}

								if (je % setCoinsBean.getRadix() != 0) {
									EasyToast.showShort(context, "提现数量必须是：" + setCoinsBean.getRadix() + "的倍数");
									return;
								}

								// The switch is tested last, so while withdrawal is off a range or
								// multiple error is still reported first.
								if (!setCoinsBean.isSwitch()) {
									EasyToast.showShort(context, "暂时不支持提现");
									return;
								}

								SubmitWithdraw2();
							}
						}
					}
				});
	}


	/**
	 * describe: 提现申请
	 */
	private void SubmitWithdraw2() {
		// Posts to the same path that SubmitWithdraw reads with GET, sending the coin id from
		// setCoinsBean and the amount read again from the field; of the response only errorMsg is
		// used.
		OkGo.<GetAlipayBean>post("https://buy.shop.example/QT/FinanceF/SubmitWithdraw")
				.tag(this)
				.headers("AppRq", "1")
				.params("CoinOID", setCoinsBean.getCoinOid())
				.params("Count", etJe.getText().toString().trim())
				.execute(new JsonCallback<GetAlipayBean>() {
					@Override
					public void onSuccess(Response<GetAlipayBean> response) {
						super.onSuccess(response);
						if (response.isSuccessful()) {
							// The server message is shown as the outcome, and the amount is
							// cleared whenever the response is successful, whatever that message
							// says.
							EasyToast.showShort(context, response.body().getErrorMsg());
							etJe.setText("");
						}
					}
				});
	}

	@Override
	protected int setthislayout() {
		return R.layout.activity_tixian;
	}
}
