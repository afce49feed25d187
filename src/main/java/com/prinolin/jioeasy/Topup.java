/*
 * Lists six fixed top-up voucher entries in a vertical RecyclerView, with a banner ad and an
 * interstitial ad that a timer tries to show every five seconds. onCreate loads the banner, calls
 * myAd() for the first interstitial and starts a single-thread scheduler whose ticks post to the
 * main thread. It then wires the back arrow and fills the list. mInterstitialAd is shared by
 * myAd() and the ticks, so myAd() has to run first. Back, by arrow or key, opens MainActivity and
 * finishes this screen; onPause and onDestroy shut the scheduler down.
 */
package com.prinolin.jioeasy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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

public class Topup extends AppCompatActivity {
 RecyclerView recyclerView;
 ImageView topUpBack;
 AdView adView;
 /**
  * Replaced by each myAd() call and used only on the main thread.
  */
 InterstitialAd mInterstitialAd;
 ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);


        adView=findViewById(R.id.adView);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Sets mInterstitialAd before any tick can read it; without this, the first tick would
        // dereference null.
        myAd();

        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes about 5 s after this call, then one every 5 s, each posted to the
        // main thread.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A pending load is left alone and rechecked 5 s later. A failed
                                // one is neither loaded nor loading, so it is replaced below.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                // A new interstitial replaces the old one on each tick, unless it
                                // is still loading.
                                if (!mInterstitialAd.isLoading()) {
                                    myAd();
                                }
                            }
                        });
                    }
                }, 5, 5, TimeUnit.SECONDS);


        topUpBack=findViewById(R.id.topup_Back);
        topUpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the onBackPressed override below, so the arrow and the back key both open
                // MainActivity.
                onBackPressed();
            }
        });

        recyclerView=findViewById(R.id.recycler_view);

//Declaring Array List of my Model class
        ArrayList<MyModel>myTestList=new ArrayList<>();

//Creating MyModel objects

        MyModel myModel_1=new MyModel("Rs. 10 \n\n Validity \n Unlimited","MRP 10 (Top Up Voucher-IUC),\nTalktime - 7.47 \n IUC Minutes - 124 Minutes \nComplementary data - 1GB \n");
        // Labels give the price and a validity of Unlimited, and the texts list talktime, minutes
        // and data. Entries are added in rising price, Rs. 10 to Rs. 1000, and the list keeps that
        // order.
        MyModel myModel_2=new MyModel("Rs. 20 \n\n Validity \n Unlimited","MRP 20 (Top Up Voucher-IUC),\nTalktime - 14.95 \n IUC Minutes - 249 Minutes \nComplementary data - 2GB \n");
        MyModel myModel_3=new MyModel("Rs. 50 \n\n Validity \n Unlimited","MRP 50 (Top Up Voucher-IUC),\nTalktime - 39.37 \n IUC Minutes - 656 Minutes \nComplementary data - 5GB \n");
        MyModel myModel_4=new MyModel("Rs. 100 \n\n Validity \n Unlimited","MRP 100 (Top Up Voucher-IUC),\nTalktime - 81.75 \n IUC Minutes - 1,362 Minutes \nComplementary data - 10GB \n");
        MyModel myModel_5=new MyModel("Rs. 500 \n\n Validity \n Unlimited","MRP 500 (Top Up Voucher-IUC),\nTalktime - 420.73 \n IUC Minutes - 7,012 Minutes \nComplementary data - 50GB \n");
        MyModel myModel_6=new MyModel("Rs. 1000 \n\n Validity \n Unlimited","MRP 1000 (Top Up Voucher-IUC),\nTalktime - 844.46 \n IUC Minutes - 14,074 Minutes \nComplementary data - 100GB \n");

//Adding objects of model class into the array list
        myTestList.add(myModel_1);
        myTestList.add(myModel_2);
        myTestList.add(myModel_3);
        myTestList.add(myModel_4);
        myTestList.add(myModel_5);
        myTestList.add(myModel_6);


//Passing ArrayList as a parameter in MyAdapter's constructor
        MyAdapter myAdapter=new MyAdapter(getApplicationContext(),myTestList);

        // Gets the application context, as the adapter above does.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
    }
    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed(); it starts MainActivity and finishes this screen instead, so
        // it does not stay on the back stack.
        Intent intent=new Intent(Topup.this,MainActivity.class);
        startActivity(intent);
        finish();

    }
    public void myAd(){
        // Drops the previous instance from the field and binds a new one to this activity.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Has no further effect if onPause already shut the executor down.
        scheduler.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops the periodic ticks, though one already posted to the main thread may still run.
        scheduler.shutdown();
        super.onPause();
    }
}
