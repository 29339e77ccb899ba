/*
 * Extends RongIM's map preview by turning its rc_search icon into a menu button that opens a popup
 * list of three map apps. onCreate reads the LocationMessage from the "location" extra, which
 * ChatActivity puts when a location message is tapped. The tapped row index picks which
 * MapNaviUtils helper receives that message's latitude, longitude and POI text.
 */
package com.sytevo.yaoyao.ui.activity.chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.util.MapNaviUtils;

import io.rong.imkit.plugin.location.AMapPreviewActivity;
import io.rong.message.LocationMessage;

import java.util.ArrayList;
import java.util.List;

public class MyAMapPreviewActivity extends AMapPreviewActivity {
    private LocationMessage mLocationMessage;
    private ListPopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate has set up the inherited screen; the icon gets a new
        // image and is forced visible.
        ImageView iv = findViewById(R.id.rc_search);
        iv.setImageResource(R.drawable.ic_friend_detail_more);
        iv.setVisibility(View.VISIBLE);
        mLocationMessage = getIntent().getParcelableExtra("location");
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGuideDialog(view);
            }
        });
    }

    private void showGuideDialog(View anchorView) {
        // Built once and reused, so later taps only call show and the anchor stays the view from
        // the first tap.
        if (mPopupWindow == null) {
            mPopupWindow = new ListPopupWindow(this);
            List<String> data = new ArrayList<>();
            data.add("高德地图");
            data.add("百度地图");
            data.add("腾讯地图");
            mPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.select_dialog_item, data));
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // setDropDownGravity is only available on ListPopupWindow from API 19, hence the
            // guard.
            if (Build.VERSION.SDK_INT >= 19) {
                mPopupWindow.setDropDownGravity(Gravity.BOTTOM);
            }
            mPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    mPopupWindow.dismiss();
                    // Row index follows the order of the list above: 0, 1 and 2 go to the three
                    // helpers. The popup is dismissed first, before another app is launched.
                    switch (i) {
                        case 0:
                            openGDMapGuide();
                            break;
                        case 1:
                            openBDMapGuide();
                            break;
                        case 2:
                            openTXMapGuide();
                            break;
                    }
                }
            });
            mPopupWindow.setAnchorView(anchorView);
            mPopupWindow.setVerticalOffset(10);
        }
        mPopupWindow.show();
    }

    private void openGDMapGuide() {
        // Each of the three helpers gets the same 11 and the same location fields; only the target
        // app differs.
        MapNaviUtils.goToGaodeMap(this, 11, mLocationMessage.getLat(),
                mLocationMessage.getLng(), mLocationMessage.getPoi());
    }

    private void openBDMapGuide() {
        MapNaviUtils.goToBaiduMap(this, 11, mLocationMessage.getLat(),
                mLocationMessage.getLng(), mLocationMessage.getPoi());
    }

    private void openTXMapGuide() {
        MapNaviUtils.goToTencentMap(this, 11, mLocationMessage.getLat(),
                mLocationMessage.getLng(), mLocationMessage.getPoi());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the popup window does not outlive the activity.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
