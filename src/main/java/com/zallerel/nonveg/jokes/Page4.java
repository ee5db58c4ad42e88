/*
 * Shows one joke's full text (field2) from the table chosen by the "category" preference. It
 * starts at the index Page3 saved under "position" and reloads that table from the database. Next
 * moves forward through nextJoke and shows an interstitial on every third tap, counted by adCount.
 * Two share buttons send the current joke plus a download line through a chooser; the second one
 * targets a single package and shows a toast if it cannot start. The menu toggle works as on
 * Page1, and home and back return to Page3.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallerel.nonveg.jokes.database.DataObject;
import com.zallerel.nonveg.jokes.database.DatabaseAccess;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class Page4 extends Activity{

    TextView textView;
    ArrayList<DataObject> data;
    /**
     * joke_position is the index into data of the joke on screen and changes only in nextJoke.
     * adCount counts taps on Next.
     */
    int joke_position;AdClass ads = new AdClass(); private int adCount=0;
	LinearLayout custom_menu;RelativeLayout main_relative;

private StartAppAd startAppAd = new StartAppAd(this);

	int flag_menu_idea=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);

        setContentView(R.layout.page4);
        custom_menu = (LinearLayout)findViewById(R.id.menu_idea);
        main_relative=(RelativeLayout) findViewById(R.id.main_relative);

        // --- Ad ---
        LinearLayout non_click_ad=(LinearLayout)findViewById(R.id.Ad);
        LinearLayout non_click_view=ads.layout_strip(this);
        non_click_ad.addView(non_click_view);
        ads.AdMobBanner(this);


        int categ_value = ads.readPreference(this,"category");
        // The saved position must be below data.size(), or data.get throws when the text is first
        // set.
        joke_position = ads.readPreference(this, "position");

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Same table as Page3 used, so the saved row position points at the same joke here.
        data = databaseAccess.getQuotes(ads.tableNames[categ_value]);
        databaseAccess.close();
        for(int i=0;i<data.size();i++){
            Log.d("row "+i, data.get(i).getField3());
            Log.d("row "+i, ""+data.get(i).getField4());
        }

        textView=(TextView)findViewById(R.id.textview);
        textView.setText(data.get(joke_position).getField2());

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // With this flag, the share target's activity is cleared when the task is reset
                // from the launcher.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // The text is read at click time, so after Next taps it shares the joke that is on
                // screen.
                shareIntent.putExtra(Intent.EXTRA_TEXT, data.get(joke_position).getField2()+"\n Please Download , Read , Enjoy & Share This is wonderfull App.. Have A Nice Time Ahead\n https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        findViewById(R.id.whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //this is the whatsapp package
                String whatsappPackage = "com.whatsapp";
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // setPackage limits the intent to that one package. The catch shows a toast if
                // starting the chooser throws ActivityNotFoundException.
                whatsappIntent.setPackage(whatsappPackage);
                //here write the title or text which you want to share
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, data.get(joke_position).getField2()+"\n Please Download , Read , Enjoy & Share This is wonderfull App.. Have A Nice Time Ahead\n https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
                try {
                    startActivity(Intent.createChooser(whatsappIntent, "Share App using"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Whatsapp Is not install", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Home goes back to the joke list through openScreen with -1.
                ads.openScreen(-1, null, Page4.this,Page3.class);

            }
        });



        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Worked example: adCount 0 shows an ad, 1 and 2 do not, and 3 shows one again.
                // nextJoke() runs first in both branches, so the joke changes before the
                // interstitial appears.
                if(adCount%3==0){
                    nextJoke();
                    ads.AdMobInterstitial(Page4.this);
                    adCount++;
                }
                else{
                    nextJoke();
                    // At the last joke nextJoke sets adCount to 0, and the increment here makes it
                    // 1, so the next tap shows no ad. The ad cycle restarts when the count reaches
                    // 3.
                    adCount++;
                }




            }
        });

        findViewById(R.id.my_menu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(flag_menu_idea==0){
                    custom_menu.setVisibility(View.GONE);
                    flag_menu_idea=1;
                }else{
                    custom_menu.setVisibility(View.VISIBLE);
                    flag_menu_idea=0;
                }
            }
        });


        main_relative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                custom_menu.setVisibility(View.GONE);flag_menu_idea=1;



            }
        });
        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                new AdClass().rateMe(Page4.this);
                custom_menu.setVisibility(View.GONE);flag_menu_idea=1;
            }
        });

    }

    /**
     * Moves one joke forward and shows its field2. Past the end it toasts and resets adCount
     * instead. Example: with 10 rows and position 9, it steps to 10, which fails 10 < 10, so it
     * goes back to 9.
     */
    private void nextJoke() {
        joke_position++;
        if(joke_position<data.size()){

            textView.setText(data.get(joke_position).getField2());
        }
        else{
            // stay on the last joke so sharing keeps a valid index
            joke_position--;

            Toast.makeText(getApplicationContext(), "No More joke", Toast.LENGTH_SHORT).show();
            adCount=0;
        }

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; CLEAR_TOP with SINGLE_TOP then brings back an existing
        // Page3 instead of stacking a new one.
        super.onBackPressed();
        Intent previous_intent = new Intent(Page4.this, Page3.class);
        previous_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        previous_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(previous_intent);
    }

}
