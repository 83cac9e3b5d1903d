/*
 * Builds the info page as a list of cards read from a JSON asset chosen by the preferred language.
 * onCreateView inflates the page and calls loadInfoCards, which parses the text from loadInfoJson
 * and adds one card per entry of the bilgiler array via createInfoCard. Each card opens
 * SurveyActivity when its title is one of three fixed strings and VideoActivity otherwise.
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

import com.zenretra.kirmiziisik.activities.SurveyActivity;
import com.zenretra.kirmiziisik.activities.VideoActivity;
import com.zenretra.kirmiziisik.model.BilgilerModel;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.AppPreferences;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class InfoFragment extends BaseFragment {

    /**
     * Filled during onCreateView; cards are appended in array order.
     */
    LinearLayout cardsContainer;

    private View createInfoCard(final BilgilerModel info) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent, so the root's XML layout parameters are not applied; addView
        // gives it the container's defaults.
        View cardView = inflater.inflate(LayoutIds.bilgiler_item, null);
        TextView cardTitle = cardView.findViewById(ViewIds.bilgibaslikTextView);
        ImageView cardImage = cardView.findViewById(ViewIds.bilgiImageView);
        // The image is looked up by drawable name at run time; getIdentifier returns 0 when no
        // drawable has that name.
        int imageResource = getResources().getIdentifier(info.getSmallImage(),
                "drawable", activity.getPackageName());
        cardImage.setImageResource(imageResource);
        cardTitle.setText(info.getBaslik());
        View infoList = cardView.findViewById(ViewIds.bilgiListLayout);
        TextView cardSubtext = cardView.findViewById(ViewIds.bilgi_item_subtext);
        cardSubtext.setText(info.getButtonName());
        infoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The survey opens only on an exact match with one of these three titles; every
                // other title opens the video screen.
                if (info.getBaslik().equals("Şiddet hakkında farkındalık kazanmak ister misin?") || info.getBaslik().equals("هل تريد رفع مستوى الوعي حول العنف؟") || info.getBaslik().equals("Do you want to raise awareness about violence?")) {
                    startActivity(new Intent(getContext(), SurveyActivity.class));
                } else {
                    startActivity(new Intent(getContext(), VideoActivity.class));
                }
            }
        });
        return cardView;
    }


    private void loadInfoCards() {

        try {
            JSONObject data = new JSONObject(loadInfoJson());
            JSONArray cards = data.getJSONArray("bilgiler");

            for (int i = 0; i < cards.length(); i++) {
                JSONObject item = (JSONObject) cards.get(i);
                BilgilerModel card = new BilgilerModel();
                card.setBaslik(item.optString("baslik"));
                card.setDetay(item.optString("detay"));
                card.setBigImage(item.optString("bigImageName"));
                // Both images are read from the bigImageName field; optString gives an empty
                // string for a missing key.
                card.setSmallImage(item.optString("bigImageName"));
                card.setButtonName(item.optString("butonIsmi"));

                cardsContainer.addView(createInfoCard(card));
            }
        } catch (JSONException e) {
            // A malformed entry stops the loop, and cards added before it stay on the page.
            e.printStackTrace();
        }
    }



    public String loadInfoJson() {

        String json = null;

        try {

            String jsonFileName = "anasayfa_bilgiler.json";

            // Prefix match on the language tag: "en-US" selects anasayfa_bilgiler_en.json, and any
            // tag starting with neither ar nor en keeps the default file.
            if (AppPreferences.getInstance(getContext()).getPreferredLanguage().startsWith("ar")) {
                jsonFileName = "anasayfa_bilgiler_ar.json";
            } else if (AppPreferences.getInstance(getContext()).getPreferredLanguage().startsWith("en")) {
                jsonFileName = "anasayfa_bilgiler_en.json";
            }

            InputStream is = activity.getAssets().open(jsonFileName);

            // available() is taken as the file length and a single read() fills the buffer; the
            // bytes are then decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // On an IOException the method returns null.
            return null;
        }
        return json;
    }







    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(LayoutIds.fragment_mainpage, container, false);
        cardsContainer = rootView.findViewById(ViewIds.mainpage_cards);
        loadInfoCards();
        return rootView;
    }
}
