/*
 * Lists eighteen fixed plan entries in a vertical RecyclerView and offers two links, to the Topup
 * and Jiophone screens, while a banner ad loads and a timer tries to show an interstitial ad every
 * five seconds. onCreate loads the banner and calls myAd() to create and load the first
 * interstitial. It then starts a single-thread scheduler whose ticks post to the main thread, show
 * the interstitial if it is loaded and build a new one unless a load is pending. mInterstitialAd
 * is shared by myAd() and the ticks, which is why myAd() runs before scheduling. Each link starts
 * its target and finishes this screen; onPause and onDestroy shut the scheduler down.
 */
package com.prinolin.jioeasy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolin.jioeasy.adapter.MyAdapter;
import com.prinolin.jioeasy.model.MyModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    TextView topUp;
    TextView jioPhone;
    AdView adView;
    /**
     * Replaced by each myAd() call and touched only on the main thread, in onCreate and in the
     * posted ticks.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Created only in onCreate, and shut down in onPause and onDestroy.
     */
    ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView=findViewById(R.id.adView);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Must run before the scheduler is created, since each tick calls isLoaded() on
        // mInterstitialAd and that field is null until here.
        myAd();

        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Ticks fall at about 5 s, 10 s, 15 s and onward. For example, if the first load ends at 3
        // s, the 5 s tick shows it and at once starts a new load. If that load is still pending at
        // 10 s, the 10 s tick does nothing.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        // The executor thread only posts, so isLoaded(), show() and myAd() all run
                        // on the main thread, like the rest of onCreate.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // show() is called only once a load has finished. Otherwise this
                                // tick starts a fresh load, or leaves one still under way.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                // The interstitial is rebuilt on every tick, even right after
                                // show(), unless its load is still under way.
                                if (!mInterstitialAd.isLoading()) {
                                    myAd();
                                }
                            }
                        });
                    }
                }, 5, 5, TimeUnit.SECONDS);

        //Binding the view with layout
        recyclerView=findViewById(R.id.recycler_view);

        //Declaring Array List of my Model class
        ArrayList<MyModel>myTestList=new ArrayList<>();

        //Creating objects of model class

        MyModel myModel_1=new MyModel("Rs. 98+10 \n\n Validity \n 28 days","MRP 98 + 10 (Top Up Voucher -IUC),\nPack Validity (Days) - 28 Days \n Data at high speed - 2GB \nVoice - Truly Unlimited, \nJio to Non-Jio - 124 IUC Minutes, SMS - 300");
        // Each entry pairs a label of price and validity with a longer text of the terms, and \n
        // breaks both into lines.
        MyModel myModel_2=new MyModel("Rs. 129 \n\n Validity \n 28 Days ", "MRP. 129, Pack Validity - 28 Days \nData at high speed - 2GB \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 1000 minutes \nSMS - 300");
        MyModel myModel_3=new MyModel("Rs. 149 \n\n Validity \n 24 Days ", "MRP. 149, Pack Validity - 24 Days \nData at high speed - 1GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 300 minutes \nSMS - 100/ Day");
        MyModel myModel_4=new MyModel("Rs. 199 \n\n Validity \n 28 Days ", "MRP. 199, Pack Validity - 28 Days \nData at high speed - 1.5GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 1,000 minutes \nSMS - 100/Day");
        MyModel myModel_5=new MyModel("Rs. 399 \n\n Validity \n 56 Days ", "MRP. 399, Pack Validity - 56 Days \nData at high speed - 1.5GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 2,000 minutes \nSMS - 100/Day");
        MyModel myModel_6=new MyModel("Rs. 555 \n\n Validity \n 84 Days ", "MRP. 555, Pack Validity - 84 Days \nData at high speed - 1.5GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 3,000 minutes \nSMS - 100/Day");
        MyModel myModel_7=new MyModel("Rs. 2020 \n\n Validity \n 365 Days ", "MRP. 2020, Pack Validity - 365 Days \nData at high speed - 1.5GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 12,000 minutes \nSMS - 100/Day");
        MyModel myModel_8=new MyModel("Rs. 249 \n\n Validity \n 28 Days ", "MRP. 249, Pack Validity - 28 Days \nData at high speed - 2GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 1,000 minutes \nSMS - 100/Day");
        MyModel myModel_9=new MyModel("Rs. 444 \n\n Validity \n 56 Days ", "MRP. 444, Pack Validity - 56 Days \nData at high speed - 2GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 2,000 minutes \nSMS - 100/Day");
        MyModel myModel_10=new MyModel("Rs. 599 \n\n Validity \n 84 Days ", "MRP. 599, Pack Validity - 84 Days \nData at high speed - 2GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 3,000 minutes \nSMS - 100/Day");
        MyModel myModel_11=new MyModel("Rs. 349 \n\n Validity \n 28 Days ", "MRP. 349, Pack Validity - 28 Days \nData at high speed - 3GB/ Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 1,000 minutes \nSMS - 100/Day");
        MyModel myModel_12=new MyModel("Rs. 329 \n\n Validity \n 84 Days ", "MRP. 329, Pack Validity - 84 Days \nData at high speed - 6GB \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 3,000 minutes \nSMS - 1000");
        MyModel myModel_13=new MyModel("Rs. 1299 \n\n Validity \n 365 Days ", "MRP. 1299, Pack Validity - 365 Days \nData at high speed - 24GB \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 12,000 minutes \nSMS - 3600");
        // This and the next four entries are data add-ons. Their label and text give validity as
        // the existing plan, except the last, which runs 51 days.
        MyModel myModel_14=new MyModel("Rs. 11 \n\n Validity \n Ext Plan", "4G Data Booster Pack \n\nMRP. 11, Pack Validity - Existing Plan \nData at high speed - 400MB");
        MyModel myModel_15=new MyModel("Rs. 21 \n\n Validity \n Ext Plan", "4G Data Booster Pack \n\nMRP. 21, Pack Validity - Existing Plan \nData at high speed - 1GB");
        MyModel myModel_16=new MyModel("Rs. 51 \n\n Validity \n Ext Plan", "4G Data Booster Pack \n\nMRP. 51, Pack Validity - Existing Plan \nData at high speed - 3GB");
        MyModel myModel_17=new MyModel("Rs. 101 \n\n Validity \n Ext Plan", "4G Data Booster Pack \n\nMRP. 101, Pack Validity - Existing Plan \nData at high speed - 6GB");
        MyModel myModel_18=new MyModel("Rs. 251 \n\n Validity \n 51 Days", "4G Data Booster Pack \n\nMRP. 251, Pack Validity - 51 Days \nData at high speed - 102GB (2GB/Day)");

        //Adding object of model class into array list
        myTestList.add(myModel_1);
        // Entries stay in add order, not price order: the Rs. 2020 entry is seventh, ahead of the
        // Rs. 249 entry at eighth.
        myTestList.add(myModel_2);
        myTestList.add(myModel_3);
        myTestList.add(myModel_4);
        myTestList.add(myModel_5);
        myTestList.add(myModel_6);
        myTestList.add(myModel_7);
        myTestList.add(myModel_8);
        myTestList.add(myModel_9);
        myTestList.add(myModel_10);
        myTestList.add(myModel_11);
        myTestList.add(myModel_12);
        myTestList.add(myModel_13);
        myTestList.add(myModel_14);
        myTestList.add(myModel_15);
        myTestList.add(myModel_16);
        myTestList.add(myModel_17);
        myTestList.add(myModel_18);

        //Passing Array List as parameter in MyAdapter's constructor
        MyAdapter myAdapter=new MyAdapter(getApplicationContext(),myTestList);
        // The adapter and this vertical layout manager both get the application context, not this
        // activity.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
        topUp=findViewById(R.id.top_up);
        topUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each link starts its screen and then finishes this one. Coming back relies on
                // that screen's back handling, which opens a new MainActivity.
                Intent intent=new Intent(MainActivity.this,Topup.class);
                startActivity(intent);
                finish();
            }
        });

        jioPhone=findViewById(R.id.jio_phone);
        jioPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the top-up link, for the Jiophone screen.
                Intent intent=new Intent(MainActivity.this,Jiophone.class);
                startActivity(intent);
                finish();
            }
        });


    }
    public void myAd(){
        // Each call replaces the field with a new instance bound to this activity, and the earlier
        // one is no longer referenced here.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // isLoading() stays true while this load runs, which stops ticks from replacing the
        // instance mid-load. Once the load ends, loaded or failed, the next tick builds another.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // A shutdown after the one in onPause has no further effect.
        scheduler.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cancels the periodic ticks, though one already posted to the main thread can still run
        // afterwards.
        scheduler.shutdown();
        super.onPause();
    }
}
