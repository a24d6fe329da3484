/*
 * Shows a fixed set of 81 page images as a swipeable, zoomable book. The screen opens at the page
 * index passed in the launching intent and shows a name from the intent in the action bar.
 * onCreate loads a banner ad, attaches ImagePagerAdapter to the ViewPager, jumps to the start page
 * and then calls the String overload of setTitle to build the custom action-bar title. Pressing
 * the up arrow in the action bar is routed to the same back handling as the system back button.
 */
package ahsan.khilji.maths3oxfordkeybook;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BookClass extends AppCompatActivity {
    private ViewPager viewPager;
    private PhotoView photoView;
    /**
     * Both come from the launching intent extras; bookId is a page index as text, not an
     * identifier looked up anywhere.
     */
    String bookId,bookName;
    private InterstitialAd interstitialAd = null;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ghusy_viewpager);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        viewPager =findViewById(R.id.ghusa_viewpagerid);
        // The adapter must be attached before setCurrentItem, because ViewPager ignores a
        // current-item request while it has no adapter and would stay on page 0.
        viewPager.setAdapter(new ImagePagerAdapter(this));
         bookId = getIntent().getStringExtra("book_id");
         bookName = getIntent().getStringExtra("book_name");
        // book_id must be present and a decimal integer string: a missing extra or non-numeric
        // text makes Integer.parseInt throw and onCreate fails.
        int startPage = Integer.parseInt(bookId);
        // The index is zero-based into pageImages, so for example "13" opens pageImages[13], which
        // is math_014.
        viewPager.setCurrentItem(startPage);
        setTitle(bookName);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow enabled in setTitle arrives here and is treated like back, which leaves
            // this screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inner (non-static) adapter, so it can write the outer photoView field; each page is a
     * freshly inflated view that is created and destroyed on demand by ViewPager.
     */
    public class ImagePagerAdapter extends PagerAdapter{
        private Context context;
        private LayoutInflater layoutInflater;
        private int position=1;
        public ImagePagerAdapter(Context context) {
            this.context=context;
        }

        /**
         * 81 drawables in reading order, indexes 0 to 80; the page indexes sent by ContentAdapter
         * must fall inside this range.
         */
        private Integer[] pageImages={
                R.mipmap.math_001, R.mipmap.math_002, R.mipmap.math_003, R.mipmap.math_004, R.mipmap.math_005, R.mipmap.math_006,
                R.mipmap.math_007, R.mipmap.math_008, R.mipmap.math_009, R.mipmap.math_010, R.mipmap.math_011, R.mipmap.math_012,
                R.mipmap.math_013, R.mipmap.math_014, R.mipmap.math_015, R.mipmap.math_016, R.mipmap.math_017, R.mipmap.math_018,
                R.mipmap.math_019, R.mipmap.math_020, R.mipmap.math_021, R.mipmap.math_022, R.mipmap.math_023, R.mipmap.math_024,
                R.mipmap.math_025, R.mipmap.math_026, R.mipmap.math_027, R.mipmap.math_028, R.mipmap.math_029, R.mipmap.math_030,
                R.mipmap.math_031, R.mipmap.math_032, R.mipmap.math_033, R.mipmap.math_034, R.mipmap.math_035, R.mipmap.math_036,
                R.mipmap.math_037, R.mipmap.math_038, R.mipmap.math_039, R.mipmap.math_040, R.mipmap.math_041, R.mipmap.math_042,
                R.mipmap.math_043, R.mipmap.math_044, R.mipmap.math_045, R.mipmap.math_046, R.mipmap.math_047, R.mipmap.math_048,
                R.mipmap.math_049, R.mipmap.math_050, R.mipmap.math_051, R.mipmap.math_052, R.mipmap.math_053, R.mipmap.math_054,
                R.mipmap.math_055, R.mipmap.math_056, R.mipmap.math_057, R.mipmap.math_058, R.mipmap.math_059, R.mipmap.math_060,
                R.mipmap.math_061, R.mipmap.math_062, R.mipmap.math_063, R.mipmap.math_064, R.mipmap.math_065, R.mipmap.math_066,
                R.mipmap.math_067, R.mipmap.math_068, R.mipmap.math_069, R.mipmap.math_070, R.mipmap.math_071, R.mipmap.math_072,
                R.mipmap.math_073, R.mipmap.math_074, R.mipmap.math_075, R.mipmap.math_076, R.mipmap.math_077, R.mipmap.math_078,
                R.mipmap.math_079, R.mipmap.math_080, R.mipmap.math_081
        };


        @Override
        public int getCount() {
            return pageImages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key returned by instantiateItem, so identity comparison
            // is enough to match a view to its page.
            return view==object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent so that it can be inserted into the container by addView
            // below.
            View view=layoutInflater.inflate(R.layout.ghusy_page,null);
            // The outer photoView field is overwritten on every page creation, so it refers to the
            // most recently created page, which ViewPager may have built off screen.
            photoView =view.findViewById(R.id.photoview_id_ghusa);
            photoView.setImageResource(pageImages[position]);
            container.addView(view,0);
            return view;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view returned by instantiateItem, so removing it undoes exactly
            // what instantiateItem added.
            container.removeView((View) object);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Overload of Activity.setTitle taking a String, so the call with bookName lands here and
     * replaces the standard title with a white 20sp TextView; getSupportActionBar must not be
     * null, so the theme has to supply an action bar.
     */
    public void setTitle(String title){
        TextView textView=new TextView(this);
        textView.setText(title);
        textView.setTextSize(20.0f);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(Color.WHITE);
        // setDisplayOptions replaces every display flag, so it must run before
        // setDisplayHomeAsUpEnabled; in the reverse order the up arrow flag would be cleared
        // again.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(textView);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
