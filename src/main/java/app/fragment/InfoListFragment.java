/*
 * Builds the info list from a bundled JSON asset chosen by the preferred language. onCreateView
 * inflates the layout and calls loadInfoItems, which parses the "bilgiler" array into
 * BilgilerModel objects and adds one inflated row per entry to the container. Tapping a row opens
 * InfoDetailActivity with that model as the "bilgi" extra.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenretra.kirmiziisik.activities.InfoDetailActivity;
import com.zenretra.kirmiziisik.model.BilgilerModel;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class InfoListFragment extends BaseFragment {

    LinearLayout infoContainer;

    // Create the view for each info item
    private View createInfoView(BilgilerModel bilgilerModel) {
        // Inflated with no parent, so the item's root layout params from XML are not applied until
        // it is added to the container.
        View infoItem = LayoutInflater.from(getActivity()).inflate(LayoutIds.bilgiler_item, null);
        TextView titleText = infoItem.findViewById(ViewIds.bilgibaslikTextView);
        ImageView infoImage = infoItem.findViewById(ViewIds.bilgiImageView);
        
        // The image is looked up as a drawable by its name at run time; an unknown name gives 0.
        int imageID = getResources().getIdentifier(bilgilerModel.getSmallImage(),"drawable", activity.getPackageName());
        
        infoImage.setImageResource(imageID);
        titleText.setText(bilgilerModel.getBaslik());

        infoItem.findViewById(ViewIds.bilgiListLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InfoDetailActivity.class);
                // Passing the model as an extra requires BilgilerModel to be Serializable or
                // Parcelable.
                intent.putExtra("bilgi", bilgilerModel);
                startActivity(intent);
            }
        });
        return infoItem;
    }

    // Load all info items from JSON
    private void loadInfoItems() {
        try {
            JSONObject jsonObject = new JSONObject(readInfoJson());
            JSONArray infoArray = jsonObject.getJSONArray("bilgiler");

            for (int i = 0; i < infoArray.length(); i++) {
                // Each element must be an object; optString gives "" for a missing key. Both image
                // fields read "bigImageName", so the small and big image names are always equal.
                JSONObject infoObj = (JSONObject) infoArray.get(i);
                BilgilerModel infoItem = new BilgilerModel();
                infoItem.setBaslik(infoObj.optString("baslik"));
                infoItem.setDetay(infoObj.optString("detay"));
                infoItem.setBigImage(infoObj.optString("bigImageName"));
                infoItem.setSmallImage(infoObj.optString("bigImageName"));

                View infoView = createInfoView(infoItem);
                infoContainer.addView(infoView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Read JSON file from assets
    public String readInfoJson() {
        // Picks the asset by the prefix of the preferred language: "ar" and "en" get their own
        // files, and any other value uses yeni_strings.json.
        String json = null;
        String fileName = "yeni_strings.json";
        if (AppPreferences.getInstance(getContext()).getPreferredLanguage().startsWith("ar")) {
            fileName = "bilgiler_arapca.json";
        } else if (AppPreferences.getInstance(getContext()).getPreferredLanguage().startsWith("en")) {
            fileName = "bilgiler_english.json";
        }

        try {
            InputStream is = activity.getAssets().open(fileName);
            // available() is taken as the whole file size, and a single read fills the buffer,
            // which is decoded as UTF-8. On IOException the method returns null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.bilgiler, container, false);
        infoContainer = rootView.findViewById(ViewIds.bilgiLayout);
        loadInfoItems();
        return rootView;
    }
}
