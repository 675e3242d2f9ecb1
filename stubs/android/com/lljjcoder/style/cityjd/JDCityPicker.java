// Stand-in for the city picker library's picker: a dialog with a list that shows the provinces
// of a small built-in list (JDCityData), then the cities of the one tapped, then its districts.
// Tapping a district closes the dialog and reports the three; cancelling the dialog reports that.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    private Context context;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /** Accepted for the callers; see JDCityConfig. */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        // picked holds the tapped province and city indexes, each -1 until chosen, and these
        // decide which level a tap belongs to. The list never steps back, so a wrong province
        // means cancelling, unlike the library's picker, whose tabs reopen an earlier level.
        final int[] picked = {-1, -1};
        adapter.addAll(JDCityData.provinces());
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (picked[0] < 0) {
                    picked[0] = position;
                    adapter.clear();
                    dialog.setTitle("选择城市");
                    adapter.addAll(JDCityData.cities(position));
                } else if (picked[1] < 0) {
                    picked[1] = position;
                    adapter.clear();
                    dialog.setTitle("选择区县");
                    adapter.addAll(JDCityData.districts(picked[0], position));
                } else {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(JDCityData.provinces()[picked[0]]),
                                new CityBean(JDCityData.cities(picked[0])[picked[1]]),
                                new DistrictBean(JDCityData.districts(picked[0], picked[1])[position]));
                    }
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.setTitle("选择省份");
        dialog.setContentView(list);
        dialog.show();
    }
}
