/*
 * Shows a banner ad and a button that leads on to MainActivity by way of an interstitial ad. A
 * click disables the button and runs InterstitialTask: it starts loading an interstitial, shows a
 * non-cancelable progress dialog, waits five seconds off the main thread, then either shows the ad
 * and opens MainActivity when it is closed, or opens MainActivity at once if the ad is not ready.
 * onResume re-enables the button for the next run.
 */
package ahsan.khilji.maths3oxfordkeybook;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends AppCompatActivity {
    /**
     * Replaced on every task run; the ad listener below refers to whichever instance was current
     * when it was set.
     */
    InterstitialAd mInterstitialAd;
    private Button clickHereButton;
    private AdView mAdView;
    private TextView shareText;
    private InterstitialTask interstitialTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        clickHereButton=findViewById(R.id.click_imageBtn);
        clickHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the task starts so a second tap cannot run two waits and open
                // MainActivity twice.
                clickHereButton.setEnabled(false);
                (interstitialTask = new InterstitialTask()).execute();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This screen is not finished when MainActivity opens, so coming back to it lands here and
        // makes the button usable again.
        clickHereButton.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // The wait can outlast this screen, for example when it is rotated, so its dialog closes
        // with the screen, and the wait still ends by opening MainActivity.
        if (interstitialTask != null) {
            interstitialTask.dialog.dismiss();
        }
        super.onDestroy();
    }

    // Shows a progress dialog for a few seconds while an interstitial loads, then opens the main screen
    private class InterstitialTask extends AsyncTask<Void,Void,String>{
        Dialog dialog;
        public InterstitialTask() {
            dialog = new Dialog(Splash.this);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A new interstitial is requested on each run, so it has the five-second wait in which
            // to finish loading.
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            dialog.setContentView(R.layout.activity_progressbar);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            }
            // Not cancelable, so back cannot close the dialog during the wait.
            dialog.setCancelable(false);
            dialog.show();
        }



        @Override
        protected String doInBackground(Void... voids) {
            try{
                // An interruption is printed and the task still returns normally, which can end
                // the wait early.
                Thread.sleep(5000);
            }catch (Exception e){
                e.printStackTrace();
            }
            return "All Done!";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

                // The ad is shown only if it finished loading within the wait and the dialog is
                // still up; a dialog already closed by onDestroy sends control to the else branch.
                if (dialog!= null && dialog.isShowing() && mInterstitialAd.isLoaded()) {

                    dialog.dismiss();
                    mInterstitialAd.show();
                    // MainActivity opens only from onAdClosed, so the user reaches it after
                    // dismissing the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            Intent intent = new Intent(Splash.this, MainActivity.class);
                            Splash.this.startActivity(intent);
                        }
                    });
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Starts another load on the same interstitial object after it has been shown.
                    mInterstitialAd.loadAd(adRequest);
                }else {
                    // Without a loaded ad the dialog closes and MainActivity opens straight away.
                    dialog.dismiss();
                    Intent intent = new Intent(Splash.this, MainActivity.class);
                    Splash.this.startActivity(intent);
                }



        }
    }
}
