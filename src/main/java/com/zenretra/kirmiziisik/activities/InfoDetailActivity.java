/*
 * Shows one info item passed under the "bilgi" extra: its drawable looked up by name, its header,
 * and its detail text with tabs and carriage returns removed.
 */
package com.zenretra.kirmiziisik.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretra.kirmiziisik.Base;
import com.zenretra.kirmiziisik.model.BilgilerModel;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class InfoDetailActivity extends Base {


    ImageView infoImage;
    TextView headerText;
    TextView infoText;
    BilgilerModel info;
    public void onBack(View view){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_info_detail);

        Bundle b = getIntent().getExtras();

        if (b != null) {
            info = (BilgilerModel) b.getSerializable("bilgi");
        }
        infoImage = findViewById(ViewIds.iv_info);
        headerText = findViewById(ViewIds.tv_header);
        infoText = findViewById(ViewIds.tv_info_text);

        // getIdentifier turns the stored image name into a drawable ID and returns 0 when no
        // drawable has that name.
        int resID = getResources().getIdentifier(info.getBigImage(), "drawable", getPackageName());
        infoImage.setImageResource(resID);
        headerText.setText(info.getBaslik());
        String infoDetail = info.getDetay();
        // Only tab and carriage-return characters are removed, so newlines stay and CRLF text
        // shows as plain lines.
        if (infoDetail.contains("\t")){
            infoDetail = infoDetail.replace("\t", "");
        }
        if (infoDetail.contains("\r")){
            infoDetail = infoDetail.replace("\r", "");
        }
        infoText.setText(infoDetail);
    }
}
