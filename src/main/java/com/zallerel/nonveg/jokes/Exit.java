/*
 * Runs the screen shown before leaving the app. On create it starts the ad SDK, loads the layout
 * and shows a rate dialog while the "RATEME" preference is still true. When AppStatus reports the
 * device online it also fills the recyclerView_layout container with the exit app-wall strip, and
 * offline it hides that container. The banner strip goes into the Ad container either way. Buttons
 * open PreviewScreen or Page1 or finish the activity, the back key is ignored, and each onResume
 * calls the exit app wall again.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppSDK;

import mobmatrix.categoryappwall.MMSDK.AppStatus;
import mobmatrix.categoryappwall.MMSDK.ExitAppWall.CategoryExitAppWall;

public class Exit extends Activity {
    LinearLayout layout_ad, strip_ad;
    AdClass ads = new AdClass();
    SharedPreferences pref;
    boolean showRateDialog=true;
    /**
     * Created with the activity, so onCreate and every onResume work on the same wall instance.
     */
    CategoryExitAppWall exitAppWall=new CategoryExitAppWall();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.exit);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as true, so the dialog appears on first use; only the dialog's YES
        // button ever writes false.
        showRateDialog=pref.getBoolean("RATEME", true);
        if(showRateDialog){
            customDialog();
        }



        if(AppStatus.getInstance(this).isOnline()){


            exitAppWall.AdultExitAppWall(this);
            layout_ad = (LinearLayout) findViewById(R.id.recyclerView_layout);
            // The strip built by the wall is added as a child of the container, so the container
            // must exist in R.layout.exit.
            strip_ad=exitAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);




            LinearLayout ld = (LinearLayout) findViewById(R.id.Ad);
            LinearLayout l = ads.layout_strip(this);
            ld.addView(l);
            ads.AdMobBanner(this);
        }
        else{
            // Offline, GONE removes the wall container from the layout so it takes no space, but
            // the banner below is still added.
            LinearLayout lp = (LinearLayout) findViewById(R.id.recyclerView_layout);
            lp.setVisibility(View.GONE);

            LinearLayout linear = (LinearLayout) findViewById(R.id.Ad);
            LinearLayout view = ads.layout_strip(this);
            linear.addView(view);

            ads.AdMobBanner(this);
        }




        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ads.openScreen(2, null, Exit.this , PreviewScreen.class);
            }
        });
        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On this screen the rateme button goes to Page1 through openScreen instead of
                // calling rateMe.
                ads.openScreen(3, null, Exit.this , Page1.class);
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Builds a transparent-background dialog from R.layout.dialogbox1 and shows it. NO only
     * dismisses, so the dialog comes back on the next visit. YES calls rateMe and stores
     * RATEME=false so later onCreate calls skip it.
     */
    public void customDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialogbox1);


        dialog.findViewById(R.id.NO_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.YES_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads.rateMe(Exit.this);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("RATEME", false);
                // commit writes synchronously, so the false value is stored before the dialog
                // closes and before any later read.
                editor.commit();
                dialog.dismiss();
            }
        });
        // Back presses and outside taps cannot close the dialog, so the user has to press NO or
        // YES.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The empty body drops the back key, so the exit button's finish() is the only way out of this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreate too, so on first display the wall is set up twice when online,
        // and once when offline.
        exitAppWall.AdultExitAppWall(this);


    }
}
