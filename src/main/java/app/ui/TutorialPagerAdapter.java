/*
 * Supplies tutorial slides to a ViewPager from three parallel arrays, so slide i shows
 * slideImages[i], titles[i] and descriptions[i]. instantiateItem inflates a page, fills it, adds
 * it to the container and returns the view itself as the page key. isViewFromObject matches that
 * key by identity, and destroyItem removes the same view from the container.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class TutorialPagerAdapter extends PagerAdapter {

    /**
     * The three arrays must keep the same length and order because one position indexes all of
     * them. Each has six entries, giving six slides.
     */
    public int[] slideImages = {
            DrawableResources.tutorial_main_page,
            DrawableResources.tutorial_support,
            DrawableResources.tutorial_emergency,
            DrawableResources.tutorial_info,
            DrawableResources.tutorial_settings,
            DrawableResources.tutorial_chatbot
    };

    public String[] titles = {
            "Ana Sayfa",
            "Destek",
            "Acil",
            "Bilgiler",
            "Ayarlar",
            "Işık"
    };

    public String[] descriptions = {
            "Güncel bilgilendirmeleri takip edebilir, testi yapabilir, faydalı içerikleri okuyabilir ve videoları izleyebilirsin.",
            "7 gün 24 saat destek alabileceğin, ŞÖNİM (Şiddeti Önleme ve İzleme Merkezi) noktalarına ulaşabilir ve destek alabilirsin.",
            "Acil durumlarda hızlıca polis ve jandarmayı arayabilirsin. Ayrıca SMS atabileceğin kişileri ekleyebilir, ‘Tehlikede olabilirim beni ara’ metnini SMS olarak iletebilirsin.",
            "Şiddet türleri, şiddetten korunma, kadın konuk evleri ve faydalanabileceğin hizmetler hakkındaki içerikleri okuyabilirsin.",
            "Başkalarının uygulamaya erişememesi için uygulamanı gizleyebilir, dilini değiştirebilir ve görüşlerini bizimle paylaşabilirsin.",
            "Kırmızı Işık uygulamamızdan şiddet ile ilgili cevabını aradığın soruları Işık’a danışabilirsin."
    };


    LayoutInflater inflater;
    Context context;

    public TutorialPagerAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        // The count comes from titles alone. A title added without a matching image and
        // description would make instantiateItem throw ArrayIndexOutOfBoundsException on the last
        // page.
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is fetched from the system service again for every page rather than once in
        // the constructor.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added to the container explicitly below.
        View view = inflater.inflate(LayoutIds.slider_tutorial, container, false);

        ConstraintLayout slidingLayout = view.findViewById(ViewIds.sliding_layout);
        ImageView slidingImage = view.findViewById(ViewIds.iv_tutorial_phone);
        TextView slidingHeader = view.findViewById(ViewIds.tv_tutorial_header);
        TextView slidingInfo = view.findViewById(ViewIds.tv_tutorial_info);

        slidingImage.setImageResource(slideImages[position]);
        slidingHeader.setText(titles[position]);
        slidingInfo.setText(descriptions[position]);


        container.addView(view);

        // Returning the view makes it the object later passed to isViewFromObject and destroyItem.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the slider_tutorial layout to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }

}
