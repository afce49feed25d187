/*
 * Shows ten fixed plan entries in a vertical RecyclerView, with a banner ad and an interstitial ad
 * that a timer tries to show every five seconds. onCreate wires the back arrow, loads the banner,
 * calls myAd() to build the first interstitial, starts a single-thread scheduler, and then fills
 * the list. The ticks run on the scheduler's thread but post their work to the main thread. There
 * they show a loaded interstitial and call myAd() for a new one unless a load is pending. Back, by
 * arrow or key, opens MainActivity and finishes this screen; onPause and onDestroy shut the
 * scheduler down.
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

public class Jiophone extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageView jioPhoneBack;
    AdView adView;
    /**
     * Shared by myAd() and the ticks: each myAd() call replaces it, and it is only read or written
     * on the main thread.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Created only in onCreate; onPause and onDestroy shut it down.
     */
    ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiophone);

        jioPhoneBack=findViewById(R.id.jiophone_Back);
        jioPhoneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the onBackPressed override below, so the arrow and the system back
                // key lead to the same place.
                onBackPressed();
            }
        });

        adView=findViewById(R.id.adView);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Has to come before the scheduler starts, because every tick dereferences mInterstitialAd
        // and it stays null until this call.
        myAd();

        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Initial delay and period are both 5 seconds, so ticks fall at about 5 s, 10 s, 15 s and
        // so on after this call, on the executor's own thread.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        // Hands the ad calls to the main thread, keeping every use of
                        // mInterstitialAd on the thread onCreate runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A load that is still pending or has failed is not shown. A
                                // failed one is replaced by the call below.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                // A new InterstitialAd is created on every tick, whether or not
                                // one was shown, unless a load is still pending.
                                if (!mInterstitialAd.isLoading()) {
                                    myAd();
                                }
                            }
                        });
                    }
                }, 5, 5, TimeUnit.SECONDS);

        recyclerView=findViewById(R.id.recycler_view);

//Declaring Array List of my Model class
        ArrayList<MyModel>myTestList=new ArrayList<>();

//Creating objects of model class

        MyModel myModel_1=new MyModel("Rs. 75 \n\n Validity \n 28 Days ", "MRP. 75, Pack Validity - 28 Days \nData at high speed - 0.1GB/Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 500 minutes \nSMS - 50");
        // Each entry pairs a short label of price and validity with a longer text of the plan
        // terms, both broken into lines with \n.
        MyModel myModel_2=new MyModel("Rs. 125 \n\n Validity \n 28 Days ", "MRP. 125, Pack Validity - 28 Days \nData at high speed - 0.5GB/Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 500 minutes \nSMS - 300");
        MyModel myModel_3=new MyModel("Rs. 155 \n\n Validity \n 28 Days ", "MRP. 155, Pack Validity - 28 Days \nData at high speed - 1GB/Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 500 minutes \nSMS - 100/Day");
        MyModel myModel_4=new MyModel("Rs. 185 \n\n Validity \n 28 Days ", "MRP. 185, Pack Validity - 28 Days \nData at high speed - 2GB/Day \nVoice - Jio to Jio Unlimited \nJio to Non-Jio - FUP of 500 minutes \nSMS - 100/Day");
        MyModel myModel_5=new MyModel("Rs. 99+10 \n\n Validity \n 28 days","MRP 99 + 10 (Top-Up Voucher -IUC),\nPack Validity (Days) - 28 Days \n Data at high speed - 0.5GB/ Day \nVoice - Truly Unlimited, \nJio to Non-Jio - 124 IUC Minutes, SMS - 300");
        MyModel myModel_6=new MyModel("Rs. 99+20 \n\n Validity \n 28 days","MRP 99 + 20 (Top-Up Voucher -IUC),\nPack Validity (Days) - 28 Days \n Data at high speed - 0.5GB/ Day \nVoice - Truly Unlimited, \nJio to Non-Jio - 249 IUC Minutes, SMS - 300");
        MyModel myModel_7=new MyModel("Rs. 99+50 \n\n Validity \n 28 days","MRP 99 + 50 (Top-Up Voucher -IUC),\nPack Validity (Days) - 28 Days \n Data at high speed - 0.5GB/ Day \nVoice - Truly Unlimited, \nJio to Non-Jio - 656 IUC Minutes, SMS - 300");
        MyModel myModel_8=new MyModel("Rs. 153+10 \n\n Validity \n 28 days","MRP 153 + 10 (Top-Up Voucher -IUC), \nPack Validity (Days) - 28 Days \n Data at high speed - 1.5GB/ Day \nVoice - Truly Unlimited, \nJio to Non-Jio - 124 IUC Minutes, SMS - 100/ Day");
        MyModel myModel_9=new MyModel("Rs. 297+10 \n\n Validity \n 84 days","MRP 297 + 10 (Top-Up Voucher -IUC), \nPack Validity (Days) - 84 Days \n Data at high speed - 0.5GB/ Day \nVoice - Truly Unlimited, \nJio to Non-Jio - 124 IUC Minutes, SMS - 300 for 28 Days");
        MyModel myModel_10=new MyModel("Rs. 594+10 \n\n Validity \n 168 days","MRP 594 + 10 (Top-Up Voucher -IUC), \nPack Validity (Days) - 168 Days \n Data at high speed - 0.5GB/ Day \nVoice - Truly Unlimited, \nJio to Non-Jio - 124 IUC Minutes, SMS - 300 for 28 Days");


//Adding object of model class into array list
        myTestList.add(myModel_1);
        // The list holds the entries in add order, so the Rs. 75 entry comes first and the Rs.
        // 594+10 entry tenth.
        myTestList.add(myModel_2);
        myTestList.add(myModel_3);
        myTestList.add(myModel_4);
        myTestList.add(myModel_5);
        myTestList.add(myModel_6);
        myTestList.add(myModel_7);
        myTestList.add(myModel_8);
        myTestList.add(myModel_9);
        myTestList.add(myModel_10);
//Passing Array List as parameter in MyAdapter's constructor
        MyAdapter myAdapter=new MyAdapter(getApplicationContext(),myTestList);
        // Both the adapter and this vertical layout manager get the application context, not this
        // activity.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called; the screen opens MainActivity itself and then
        // finishes, so it does not stay behind it on the back stack.
        Intent intent=new Intent(Jiophone.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void myAd(){
        // The previous instance simply drops out of the field, and the new one is bound to this
        // activity.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The load starts at once, and isLoading() reports it until it ends, which keeps later
        // ticks from replacing this instance mid-load.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // If onPause already shut the executor down, this second call has no further effect.
        scheduler.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Periodic ticks stop once the executor is shut down, though a tick already posted to the
        // main thread may still run.
        scheduler.shutdown();
        super.onPause();
    }
}
