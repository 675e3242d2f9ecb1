package com.ralmetec.shopone.View;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The list layout of the paged lists: one row under the other (callers may turn it with
 * setOrientation).
 */
public class SakuraLinearLayoutManager extends LinearLayoutManager {

    public SakuraLinearLayoutManager(Context context) {
        super(context);
    }
}
