/*
 * Runs the home screen. It starts the ad SDK, shows the app-wall strip when online or hides its
 * container when offline, and always adds the banner strip. Start opens Page3 through openScreen
 * and then loads and shows a StartAppAd interstitial. A menu panel is toggled by my_menu, and
 * flag_menu_idea records its last state. Back opens Exit.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import mobmatrix.categoryappwall.MMSDK.AppStatus;
import mobmatrix.categoryappwall.MMSDK.StartAppWall.CategoryStartAppWall;

public class Page1 extends Activity{
	/**
	 * Built with this at field setup; onPause and onResume forward the activity lifecycle to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	AdClass ads = new AdClass();
	LinearLayout custom_menu;RelativeLayout main_relative;
	/**
	 * flag_menu_idea is 1 after any hide and 0 after a show. It starts at 0, so the first my_menu
	 * tap hides the panel.
	 */
	int flag_menu_idea=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.page1);

        if(AppStatus.getInstance(this).isOnline()){
            CategoryStartAppWall startAppWall=new CategoryStartAppWall();
            startAppWall.AdultAppWall(this);

            LinearLayout layout_ad = (LinearLayout) findViewById(R.id.recyclerView_layout);
            LinearLayout strip_ad=startAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);

        }
        else{

            LinearLayout lp=(LinearLayout) findViewById(R.id.recyclerView_layout);
            lp.setVisibility(View.GONE);

        }



		custom_menu = (LinearLayout)findViewById(R.id.menu_idea);
		main_relative=(RelativeLayout) findViewById(R.id.main_relative);
		LinearLayout linear = (LinearLayout) findViewById(R.id.Ad);
		LinearLayout view = ads.layout_strip(this);
		linear.addView(view);
		 ads.AdMobBanner(this);
		
		
		
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ads.openScreen(3, null, Page1.this,Page3.class);
				custom_menu.setVisibility(View.GONE);
				flag_menu_idea=1;

				startAppAd.loadAd();
				// showAd is called right after loadAd in the same click.
				startAppAd.showAd();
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
				
				
				// A tap on the background always hides the menu and sets the flag, so the next
				// my_menu tap shows the menu again.
				custom_menu.setVisibility(View.GONE);flag_menu_idea=1;
				
				
				
			}
		});
		findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Uses a fresh AdClass here rather than the ads field.
				new AdClass().rateMe(Page1.this);
				custom_menu.setVisibility(View.GONE);flag_menu_idea=1;
			}
		});
		
    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();



    }
	

    @Override
    public void onBackPressed() {
        // super finishes this activity first. CLEAR_TOP with SINGLE_TOP then makes an Exit already
        // in the task come to the top, with the activities above it removed, instead of adding a
        // second copy.
        super.onBackPressed();
        Intent exit_intent=new Intent(Page1.this, Exit.class);
        exit_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exit_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(exit_intent);
    }

}
