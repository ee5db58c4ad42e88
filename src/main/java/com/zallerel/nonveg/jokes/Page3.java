/*
 * Lists the jokes of one category. It reads the int "category" preference and uses it as an index
 * into ads.tableNames. It then opens DatabaseAccess, fetches that table with getQuotes, closes it,
 * and logs field3 and field4 of each row. The list goes to ListAdapter, which shows each row's
 * field3 in a vertical RecyclerView. A row tap saves its position under "position" and opens
 * Page4, which reads both preferences to show that joke. The menu toggle works as on Page1, and
 * home and back go to Page1.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallerel.nonveg.jokes.database.DataObject;
import com.zallerel.nonveg.jokes.database.DatabaseAccess;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class Page3 extends Activity{
	AdClass ads= new AdClass();
    RecyclerView.Adapter mAdapter;

	RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
	LinearLayout custom_menu;RelativeLayout main_relative;

    private StartAppAd startAppAd = new StartAppAd(this);


	/**
	 * Same rule as Page1: 1 after a hide, 0 after a show, and it starts at 0.
	 */
	int flag_menu_idea=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		
		setContentView(R.layout.page3);
		custom_menu = (LinearLayout)findViewById(R.id.menu_idea);
		main_relative=(RelativeLayout) findViewById(R.id.main_relative);
		// --- Ad ---
		LinearLayout non_click_ad=(LinearLayout)findViewById(R.id.Ad);
		LinearLayout non_click_view=ads.layout_strip(this);
		non_click_ad.addView(non_click_view);
		ads.AdMobBanner(this);
		

		// The stored value must be a valid index into tableNames, or the lookup below throws
		// ArrayIndexOutOfBoundsException.
		int categ_value = ads.readPreference(this,"category");
		
		DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        ArrayList<DataObject> all_quotes = databaseAccess.getQuotes(ads.tableNames[categ_value]);
        // The connection is closed right after the single query; the returned list is used after
        // this for logging and by the adapter.
        databaseAccess.close();
        for(int i=0;i<all_quotes.size();i++){
        	Log.d("row "+i, all_quotes.get(i).getField3());
        	Log.d("row "+i, ""+all_quotes.get(i).getField4());
        }
       
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter content changes do not resize the view itself, so it can
        // skip some layout passes.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        
        

        
        // The list is the same object the logging loop read; the adapter keeps it rather than
        // taking a copy.
        mAdapter = new Page3.ListAdapter(Page3.this,all_quotes);
        mRecyclerView.setAdapter(mAdapter); 
		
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
			
			findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The home button sends -1 as openScreen's first argument, unlike the positive
				// values used elsewhere.
				ads.openScreen(-1, null, Page3.this,Page1.class);
				
			}
		});	
			findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					new AdClass().rateMe(Page3.this);
					custom_menu.setVisibility(View.GONE);flag_menu_idea=1;
				}
			});


		
	}
	@Override
    public void onBackPressed() {
        // super finishes this list first; CLEAR_TOP with SINGLE_TOP then returns to an existing
        // Page1 instead of stacking a new one.
        super.onBackPressed();
        Intent previous_intent=new Intent(Page3.this, Page1.class);
        previous_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        previous_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(previous_intent);
    }

	/**
	 * Inner, non-static class, so bind-time listeners can reach Page3's ads field while the
	 * activity passed in is used as the context.
	 */
	public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
		
		Activity activity;
		
		 ArrayList<DataObject> jokes;
		 
		 public ListAdapter(Activity activity,ArrayList<DataObject> jokes) {
			 this.activity=activity;
			
			this.jokes = jokes;
		}

		/**
		 * Only the click listener is registered on the item view. The callback it forwards to is
		 * supplied later, in onBindViewHolder.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder implements
				View.OnClickListener,View.OnLongClickListener {
		        public  TextView textView; // init the item view's
		        public ViewHolder(View itemView) {
		            super(itemView);

		           textView=(TextView)itemView.findViewById(R.id.textview);
		           itemView.setOnClickListener(this);
		           
		        }
		        
		        private ItemClickListener clickListener;
		        public void setClickListener(ItemClickListener itemClickListener)
		        {
		            this.clickListener = itemClickListener;
		        }

				@Override
				public void onClick(View arg0) {
					// getPosition gives the holder's position at click time, so the callback
					// receives the row actually tapped. onBindViewHolder always sets clickListener
					// before the row is shown.
					clickListener.onClick(arg0, getPosition(), false);
				}

				@Override
				public boolean onLongClick(View arg0) {
					clickListener.onClick(arg0, getPosition(), true);
					return true;
				}

		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			View v = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.text_cardview, viewGroup,false);

			ViewHolder viewHolder = new ViewHolder(v);

			return viewHolder;
		}

		@Override
		public void onBindViewHolder(ViewHolder viewHolder, final int i) {
			

			viewHolder.textView.setText(jokes.get(i).getField3());
			
			// A recycled holder gets a new listener on every bind, replacing the old one. The
			// position passed in comes from the holder at click time, not from i.
			viewHolder.setClickListener(new ItemClickListener() {
				
				@Override
				public void onClick(View view, int position, boolean isLongClick) {

					// For example, a tap on the third row saves 2, and Page4 then opens on
					// data.get(2) of the same table.
					ads.savePreference(activity, position, "position");
					
					ads.openScreen(1, null, activity,Page4.class);
				}
			});
		}

		@Override
		public int getItemCount() {
			return jokes.size();
		}
	}
	
	/**
	 * Callback for item taps with the adapter position.
	 */
	public interface ItemClickListener {
		
		/**
		 * isLongClick is false for an ordinary tap and true when the long-click path forwards the
		 * call.
		 */
		void onClick(View view, int position, boolean isLongClick);

	}
	

}
