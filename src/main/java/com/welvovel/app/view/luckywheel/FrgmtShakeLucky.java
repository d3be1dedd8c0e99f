/*
 * Runs a shake-to-spin prize wheel: an accelerometer shake starts a wheel animation, and the
 * result is shown in a DialogGiftLucky. The lifecycle order matters. onCreateView builds and sizes
 * the views, onActivityCreated creates the sensor and ShakeDetector, onResume registers the
 * detector and starts the idle animations, and onPause unregisters it and stops sound. A shake
 * goes through handleShakeEvent and doRotate into VongXoayAnimation. Its onFinish either opens the
 * prize popup, whose Listener restores controls, or restores them directly. One MediaPlayer field
 * holds whichever sound is playing.
 */
package com.welvovel.app.view.luckywheel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welvovel.app.business.AccountBusiness;
import com.welvovel.app.model.GiftLuckyModel;
import com.welvovel.app.utils.DialogUtilsKt;
import com.welvovel.app.utils.ExtensionsKt;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.ralvario.selfcare.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Shake-to-spin wheel screen. canShake gates shake handling. It is cleared when a spin starts and
 * set again when the mascot is closed, when the device is offline, when a prize's popup is closed,
 * or when a spin ends without a prize and errorCode is not 2.
 */
public class FrgmtShakeLucky extends Fragment implements View.OnClickListener {

    /**
     * Several gift codes share an index: 10MB, 2MINUTE and 10SMS all map to 5.
     */
    private static final HashMap<String, Integer> mapGiftCodeToIndexPrize = new HashMap<>();

    static {
        mapGiftCodeToIndexPrize.put("100MB", 1);
        mapGiftCodeToIndexPrize.put("20MB", 2);
        mapGiftCodeToIndexPrize.put("5MINUTE", 3);
        mapGiftCodeToIndexPrize.put("10GB", 4);
        mapGiftCodeToIndexPrize.put("10MB", 5);
        mapGiftCodeToIndexPrize.put("2MINUTE", 5);
        mapGiftCodeToIndexPrize.put("10SMS", 5);
        mapGiftCodeToIndexPrize.put("50MB", 6);
        mapGiftCodeToIndexPrize.put("LUCKY", 7);
        mapGiftCodeToIndexPrize.put("ADDTURN", 8);
        mapGiftCodeToIndexPrize.put("200MB", 9);
        mapGiftCodeToIndexPrize.put("50SMS", 10);
        mapGiftCodeToIndexPrize.put("500MB", 11);
        mapGiftCodeToIndexPrize.put("20SMS", 12);
    }

    private VongXoayAnimation vongXoayAnimation;
    private LinearLayout btnBack, btnHis, btnRule, btnShare, layoutCall;

    private ImageView imagePhone, imageLuckyText2;
    private Animation animationTextShake, animationPhoneShake;
    private RelativeLayout layoutMascot;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;
    /**
     * Starts false, so shakes are ignored until one of the paths in onClick or doRotate sets it.
     */
    private boolean canShake = false;
    private boolean isSpinning = false;
    /**
     * True only after onResume has registered the detector with the sensor service. The shake
     * callback checks it together with canShake.
     */
    private boolean supportShake = false;

    private boolean isNeedShowMascot = true;
    /**
     * doRotate spins only while this is above zero. At zero, its starting value, a shake just
     * re-arms shaking without spinning.
     */
    private int remainningTime = 0;
    /**
     * Read in onFinish: when it equals 2, a spin that ends without a prize leaves controls
     * detached and shaking off.
     */
    private int errorCode = -1;

    private MediaPlayer mediaPlayer;
    private GiftLuckyModel modelGetNewGift;
    private TextView tvShakeTimes;

    public FrgmtShakeLucky() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtilsKt.showLoadingDialog(getLifecycleActivity(), false, false);
        getPlayTurn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmt_lucky_new, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        layoutMascot = view.findViewById(R.id.layout_mascot);
        layoutMascot.setVisibility(View.GONE);
        view.findViewById(R.id.imgbtn_close_mascot_popup).setOnClickListener(this);

        int wInner = getLifecycleActivity().getWindowManager().getDefaultDisplay().getWidth();
        int hInner = getLifecycleActivity().getWindowManager().getDefaultDisplay().getHeight();

        ImageView imageWheelRing = view.findViewById(R.id.imgViewWheel);
        ImageView imageLuckyWheel = view.findViewById(R.id.lucky_wheel);
        imageLuckyText2 = view.findViewById(R.id.imv_lucky_text_2);
        // Sizes come from the display. For example, 1080 x 1920 gives a ring and singer 1152
        // pixels high, a wheel 540 wide, and a 432 x 768 phone image placed 516 from the left and
        // 548 from the top.
        imageWheelRing.getLayoutParams().height = hInner * 3 / 5;
        imageLuckyWheel.getLayoutParams().width = wInner / 2;

        imagePhone = view.findViewById(R.id.imv_phone);
        ImageView imageSinger = view.findViewById(R.id.imv_singer);
        imageSinger.getLayoutParams().height = hInner * 3 / 5;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wInner * 2 / 5, hInner * 2 / 5);
        params.setMargins(imageLuckyWheel.getLayoutParams().width - 24, hInner * 3 / 10 - 28, 0, 0);

        imagePhone.setLayoutParams(params);

        animationTextShake = AnimationUtils.loadAnimation(getContext(), R.anim.lucky_text);
        animationPhoneShake = AnimationUtils.loadAnimation(getContext(), R.anim.phone_shake);

        // Only the code "PT" selects the _mz images and tilts the second text image by 4 degrees.
        // Every other language code gets the English set.
        if (AccountBusiness.Companion.getInstance().getLanguageCode().equals("PT")) {
            //PT
            imageLuckyWheel.setImageResource(R.drawable.lucky_wheel_mz);
            imageLuckyText2.setImageResource(R.drawable.lucky_wheel_2_mz);
            imagePhone.setImageResource(R.drawable.ic_phone_lucky_mz);
            imageSinger.setImageResource(R.drawable.ic_singer_lucky_mz);
            imageWheelRing.setImageResource(R.drawable.ic_vong_xoay_mz);
            imageLuckyText2.setRotation(4);
        } else {
            //EN
            imageLuckyWheel.setImageResource(R.drawable.lucky_wheel_en);
            imageLuckyText2.setImageResource(R.drawable.lucky_wheel_2_en);
            imagePhone.setImageResource(R.drawable.ic_phone_lucky);
            imageSinger.setImageResource(R.drawable.ic_singer_lucky);
            imageWheelRing.setImageResource(R.drawable.ic_vongxoay);
        }


        btnBack = view.findViewById(R.id.button_back);

        btnHis = view.findViewById(R.id.button_his);

        btnRule = view.findViewById(R.id.button_rule);

        btnShare = view.findViewById(R.id.button_share);

        layoutCall = view.findViewById(R.id.layout_call_info);

        tvShakeTimes = view.findViewById(R.id.tv_remaining_shake_time);

        vongXoayAnimation = new VongXoayAnimation(12, imageWheelRing);
        // Controls respond from the start. doRotate and showMascotPopup detach them.
        enableButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupShake();

    }

    @Override
    public void onResume() {
        super.onResume();
        imageLuckyText2.startAnimation(animationTextShake);
        imagePhone.startAnimation(animationPhoneShake);
        // registerListener returns false when registration fails. With no accelerometer,
        // supportShake keeps its previous value, which is false on the first resume, and the
        // not-supported toast shows.
        if (mAccelerometer != null) {
            supportShake = mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        if (!supportShake) {
            ExtensionsKt.showToast(getLifecycleActivity(), "", R.string.msg_func_not_support, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
        }
    }

    private void setupShake() {
        // Guarded so that repeated calls reuse the existing service and the single detector
        // instead of creating new ones.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getLifecycleActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        if (mSensorManager != null) {
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // ShakeDetector initialization
        if (mShakeDetector == null) {
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake(int count) {
                    // count is not used, so any shake is enough. It only counts when registration
                    // succeeded and no spin or popup is holding shaking off.
                    if (supportShake && canShake) {
                        handleShakeEvent();
                    }
                }
            });
        }
    }

    private void getPlayTurn() {
        HashMap params = new HashMap();
        params.put("language", AccountBusiness.Companion.getInstance().getLanguageCode().toUpperCase());
        params.put("gameCode", "LUCKYGAME_2018");
    }

    private void showMascotPopup() {
        disableButton();
        layoutMascot.setVisibility(View.VISIBLE);
        isNeedShowMascot = false;
    }

    private void handleShakeEvent() {
        // When offline, only a toast shows and canShake is left alone, so the next shake tries
        // again.
        if (NetworkUtils.isConnected()) {
            doRotate();
        } else
            ExtensionsKt.showToast(getLifecycleActivity(), "", R.string.error_internet_disconnect, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
    }

    private void doRotate() {
        // Cleared first so shakes that arrive while this runs are ignored. Every branch below
        // re-arms it, except a started spin, which re-arms it in onFinish or in the popup
        // Listener.
        canShake = false;
        if (NetworkUtils.isConnected()) {
            if (remainningTime > 0) {
                // Vibrates for 1500 ms, then starts the looping spin sound, which plays until
                // onFinish replaces or stops it.
                vibrate(1500);
                isSpinning = true;
                playSpinSound();
                disableButton();
                vongXoayAnimation.apiStart(new VongXoayAnimation.Listener() {
                    @Override
                    public void onFinish(int luckyNumer, final String giftCode) {
                        // -1 means no prize. A prize shows its popup, whose closing brings controls
                        // and shaking back. Otherwise the spin sound stops, and controls and
                        // shaking come back unless errorCode is 2.
                        if (luckyNumer != -1) {
                            playShakeDoneSound();
                            // Both popup buttons lead to the same reset: controls come back,
                            // shaking turns on, the spin flag clears and the sound stops.
                            DialogGiftLucky.Listener listener = new DialogGiftLucky.Listener() {
                                @Override
                                public void onClose(DialogGiftLucky dialog) {
                                    enableButton();
                                    canShake = true;
                                    isSpinning = false;
                                    stopSound();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNewGame(DialogGiftLucky dialog) {
                                    onClose(dialog);
                                }
                            };
                            // Index 7 ("LUCKY") is the no-gift slot.
                            showPopupGift(luckyNumer != 7, giftCode, listener);
                        } else {
                            stopSound();
                            if (errorCode != 2) {
                                enableButton();
                                canShake = true;
                            }
                        }
                    }
                });

                HashMap params = new HashMap();
                params.put("gameCode", "LUCKYGAME_2018");
                params.put("language", AccountBusiness.Companion.getInstance().getLanguageCode().toUpperCase());
                params.put("subType", AccountBusiness.Companion.getInstance().getPhoneNumber());
            } else {
                // No turns are left, so nothing spins and shaking is re-armed at once.
                canShake = true;
            }
        } else {
            ExtensionsKt.showToast(getLifecycleActivity(), "", R.string.error_internet_disconnect, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
            canShake = true;
        }
    }

    private void disableButton() {
        // Clearing the listeners makes these views ignore taps during a spin or while the mascot
        // popup is shown.
        btnBack.setOnClickListener(null);

        btnRule.setOnClickListener(null);

        btnHis.setOnClickListener(null);

        btnShare.setOnClickListener(null);

        layoutCall.setOnClickListener(null);
    }

    private void enableButton() {
        btnBack.setOnClickListener(this);

        btnRule.setOnClickListener(this);

        btnHis.setOnClickListener(this);

        btnShare.setOnClickListener(this);

        layoutCall.setOnClickListener(this);
    }

    private void showPopupGift(final boolean isGift, final String gift, final DialogGiftLucky.Listener listener) {
        // Handler() binds to the calling thread's looper, so this needs a thread that has one. The
        // dialog is created 200 ms later, using the activity current at that moment as its
        // context.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogGiftLucky dialog = new DialogGiftLucky(getLifecycleActivity(), isGift, gift, listener);
                dialog.show();
            }
        }, 200);
    }

    private void vibrate(int time) {
        Vibrator v = (android.os.Vibrator) getLifecycleActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // The duration is in milliseconds. Without a vibrator service nothing happens.
        if (v != null) v.vibrate(time);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Closing the mascot hides it, reattaches the controls and arms shaking.
            case R.id.imgbtn_close_mascot_popup: {
                enableButton();
                layoutMascot.setVisibility(View.GONE);
                canShake = true;
                isNeedShowMascot = false;
            }
            break;

            case R.id.button_share: {
                shareFBClick();
            }
            break;
        }
    }

    /**
     * Returns -1 for an unknown or null code, the same value onFinish treats as no prize.
     */
    private int getIndexPrize(String gft) {
        if (mapGiftCodeToIndexPrize.containsKey(gft)) {
            return mapGiftCodeToIndexPrize.get(gft);
        }
        return -1;
    }

    private void playSpinSound() {
        // The current player is stopped and released first, so the old sound does not overlap the
        // new one.
        stopSound();
        mediaPlayer = MediaPlayer.create(getLifecycleActivity().getApplicationContext(), R.raw.lucky_spin);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    private void playShakeDoneSound() {
        stopSound();
        mediaPlayer = MediaPlayer.create(getLifecycleActivity().getApplicationContext(), R.raw.lucky_done);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
    }

    private void stopSound() {
        if (mediaPlayer != null) {
            // stop throws when the player's state does not allow it. The exception is swallowed so
            // that release still runs.
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mSensorManager may be null here, and the catch absorbs the resulting exception.
        try {
            mSensorManager.unregisterListener(mShakeDetector);
        } catch (Exception ignored) {
        }
        stopSound();
    }

    private void shareFBClick() {
        if (NetworkUtils.isConnected()) {
            // Storage permission is needed to write the screenshot. If it is denied, nothing
            // happens.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            shareImage();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
        } else {
            ExtensionsKt.showToast(getLifecycleActivity(), "", R.string.error_internet_disconnect, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
        }
    }

    private void shareImage() {
        // Sharing only goes ahead when the target package is installed; otherwise the tap does
        // nothing.
        if (isPackageInstalled("com.facebook.katana", getLifecycleActivity().getPackageManager())) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            File screenshot = takeScreenshot();
            // A failed capture returns null, and the share is skipped.
            if (screenshot == null) return;
            imageUris.add(Uri.fromFile(screenshot));
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                // The intent is pinned to that package, so no chooser appears. If starting it
                // fails, the error is only logged.
                shareIntent.setType("*/*");
                shareIntent.setPackage("com.facebook.katana");
                startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private File takeScreenshot() {
        Date now = new Date();
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        // The file is named by the current time in milliseconds, so each capture gets a new name
        // in the external storage root.
        try {
            // image file on external storage, named by timestamp
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now.getTime() + ".jpg";

            // create bitmap screen capture
            View v1 = getLifecycleActivity().getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, so the bitmap stays usable after the cache is
            // disabled on the next line.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            }

            return imageFile;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        boolean found = true;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only thing that sets found to false.
            packageManager.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }
}
