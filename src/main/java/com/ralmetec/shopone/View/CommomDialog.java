package com.ralmetec.shopone.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralmetec.shopone.R;

/**
 * Asks the user to confirm: a title, a message and the choices 取消 and 确定. The listener hears
 * which one was tapped and closes the dialog itself; without a listener either choice closes it.
 */
public class CommomDialog extends Dialog {
    private final String content;
    private final OnCloseListener listener;
    private String title;
    private TextView tvTitle;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Sets the title shown over the message and returns this dialog, to be shown next.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        if (tvTitle != null) {
            showTitle();
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        showTitle();
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(false);
            }
        });
        findViewById(R.id.tv_dialog_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
    }

    private void showTitle() {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    private void close(boolean confirm) {
        if (listener != null) {
            listener.onClick(this, confirm);
        } else {
            dismiss();
        }
    }

    public interface OnCloseListener {
        /**
         * confirm is true for 确定, false for 取消.
         */
        void onClick(Dialog dialog, boolean confirm);
    }
}
