/*
 * Drives a lucky-wheel screen where the user shakes the phone, or otherwise triggers doRotate, to
 * spend a turn and see a prize. initView sizes and skins the images, creates the VongXoayAnimation
 * and ShakeDetector, and asks the view model for the turn count. The view model reports back
 * through the LuckyWheelNavigator callbacks, mainly onLoadTurnSpin and onGetNewGift. A spin runs
 * doRotate, then apiStart, then viewModel.getNewGiftLucky, then onGetNewGift, which calls apiEnd;
 * the result arrives in the apiStart listener, which shows DialogGiftLucky. The canShake,
 * isSpinning and remainningTime fields, shared by all these steps, together with button listeners
 * that are detached and reattached, keep a second spin from starting while one is running.
 */
package com.welvovel.app.view.luckywheel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.os.Vibrator
import android.text.format.DateFormat
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider

import com.welvovel.app.App
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.LuckyWheelNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.GiftLuckyModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.openMoneyWheel
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.ralvario.selfcare.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date

/**
 * Implements LuckyWheelNavigator so the view model can hand results back to this fragment, and
 * relies on BaseFragment for the layout id, the initData/initView hooks and isCanShowDialog.
 */
class LuckWheelFragment : BaseFragment(), LuckyWheelNavigator {

    /**
     * Turns left, as last reported by onLoadTurnSpin or onGetNewGift; doRotate spins only when
     * this is above zero, unless the account is whitelisted.
     */
    private var remainningTime: Int = 0
    private lateinit var viewModel: LuckyWheelViewModel
    override fun getLayoutId(): Int = R.layout.fragment_lucky_wheel

    private var isNeedShowMascot: Boolean = true

    private var animationTextShake: Animation? = null
    private var animationPhoneShake: Animation? = null

    private var mediaPlayer: MediaPlayer? = null
    private var vongXoayAnimation: VongXoayAnimation? = null

    /**
     * Holds the last successful onGetNewGift result and is set back to null when a request fails.
     */
    private var modelGetNewGift: GiftLuckyModel? = null

    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null
    private var mShakeDetector: ShakeDetector? = null
    /**
     * Set in onResume from the return value of registerListener, so it is true only while the
     * shake listener is registered.
     */
    private var supportShake = false
    var isSpinning: Boolean = false
    /**
     * Set to false as soon as doRotate starts and back to true when a dialog closes or an error is
     * shown, so repeated shakes during a spin are ignored.
     */
    var canShake = false
    /**
     * The view model is scoped to this fragment, so it survives configuration changes for as long
     * as the fragment does.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(LuckyWheelViewModel::class.java)
    }

    /**
     * Wiring runs in a fixed order: views, sizes and images come first, then the animation and
     * sensor objects, and loadData comes last, so the turn-count callback finds everything already
     * built.
     */
    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        // OnSingleClickListener wraps each click here and below; the back button hands finishing
        // or popping to checkLastStackAndFinish.
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // Closing the mascot panel is one of the places that turns shaking on.
        requireView().findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                enableButton()
                requireView().findViewById<RelativeLayout>(R.id.layout_mascot).visibility = View.GONE
                canShake = true
                isNeedShowMascot = false
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.tv_name).setText(
            AccountBusiness.getInstance().name
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number)
            .setText(AccountBusiness.getInstance().phoneNumberWithoutZero)

        // The mascot panel starts hidden and the buttons start active, so the screen can be used
        // before loadData returns.
        requireView().findViewById<RelativeLayout>(R.id.layout_mascot).visibility = View.GONE
        enableButton()

        // Sizes follow the screen; on a 1080×1920 screen the big wheel and singer images get a
        // height of 1152 (3/5 of the height) and the first wheel image a width of 540.
        val width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()

        val params = requireView().findViewById<AppCompatImageView>(
            R.id.image_big_wheel
        ).layoutParams
        params.height = height * 3 / 5

        val params1 = requireView().findViewById<AppCompatImageView>(
            R.id.image_lucky_wheel_1
        ).layoutParams
        params1.width = width / 2
        var width_wheel = params1.width

        val params3 = requireView().findViewById<AppCompatImageView>(
            R.id.image_singer
        ).layoutParams
        params3.height = height * 3 / 5

        // The phone image is 2/5 of each dimension and placed next to the wheel; at 1080×1920 it
        // is 432×768 with margins left 516 (540−24) and top 548 (576−28).
        val params2 =
            RelativeLayout.LayoutParams(width * 2 / 5, height * 2 / 5)
        params2.setMargins(width_wheel - 24, height * 3 / 10 - 28, 0, 0
        )
        requireView().findViewById<AppCompatImageView>(R.id.image_phone).layoutParams = params2

        animationTextShake = AnimationUtils.loadAnimation(context, R.anim.lucky_text)
        animationPhoneShake = AnimationUtils.loadAnimation(context, R.anim.phone_shake)

        // Only the "PT" language code gets the alternate drawable set and the 4-degree tilt on the
        // second wheel image; every other code falls back to the default set.
        if (AccountBusiness.getInstance().languageCode == "PT") {
            requireView().findViewById<AppCompatImageView>(
                R.id.image_lucky_wheel_1
            ).setImageResource(R.drawable.lucky_wheel_mz)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_lucky_wheel_2
            ).setImageResource(R.drawable.lucky_wheel_2_mz)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_phone
            ).setImageResource(R.drawable.ic_phone_lucky_mz)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_singer
            ).setImageResource(R.drawable.ic_singer_lucky_mz)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_big_wheel
            ).setImageResource(R.drawable.ic_vong_xoay_mz)
            requireView().findViewById<AppCompatImageView>(
                R.id.image_lucky_wheel_2
            ).rotation = 4F

        } else {
            requireView().findViewById<AppCompatImageView>(
                R.id.image_lucky_wheel_1
            ).setImageResource(R.drawable.lucky_wheel_en)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_lucky_wheel_2
            ).setImageResource(R.drawable.lucky_wheel_2_en)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_phone
            ).setImageResource(R.drawable.ic_phone_lucky)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_singer
            ).setImageResource(R.drawable.ic_singer_lucky)

            requireView().findViewById<AppCompatImageView>(
                R.id.image_big_wheel
            ).setImageResource(R.drawable.ic_vongxoay)
        }
        // Shows 0 until onLoadTurnSpin reports the real count.
        requireView().findViewById<RoundTextView>(R.id.tv_shake_time).text = requireContext().getString(R.string.shake_times, remainningTime)

        vongXoayAnimation = VongXoayAnimation(12, requireView().findViewById(R.id.image_big_wheel))

        // The sensor manager and shake detector are created only once, so a repeated initView
        // keeps the existing instances; mAccelerometer stays null on devices without an
        // accelerometer, and onResume then registers nothing.
        if (mSensorManager == null) {
            mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        mSensorManager?.let {
            mAccelerometer = it?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

        // The detector is only constructed and given a listener here; onResume registers it and
        // onPause unregisters it. A shake goes through only when the listener is registered and no
        // spin or dialog is blocking it.
        if (mShakeDetector == null) {
            mShakeDetector = ShakeDetector()
            mShakeDetector!!.setOnShakeListener(object : ShakeDetector.OnShakeListener {
                override fun onShake(count: Int) {
                    if (supportShake && canShake) {
                        handleShakeEvent()
                    }
                }
            })
        }

        // The result comes back through onLoadTurnSpin.
        viewModel.loadData()
    }

    /**
     * Checks connectivity before doRotate so an offline shake shows a toast instead of starting a
     * spin; doRotate checks again itself.
     */
    private fun handleShakeEvent() {
        if (NetworkUtils.isConnected()) {
            doRotate()
        } else {
            lifecycleActivity.showToast(
                null,
                R.string.error_internet_disconnect
            )
        }
    }

    /**
     * Any previous player is stopped first so only one sound plays at a time; the spin sound loops
     * until stopSound is called from a dialog listener, from onPause or on failure.
     */
    private fun playSpinSound() {
        stopSound()
        try {
            // MediaPlayer.create can return null, and the non-null assertion then throws; the
            // catch-all branch below only logs it, so the spin goes on without sound.
            this.mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.lucky_spin)
            this.mediaPlayer!!.isLooping = true
            this.mediaPlayer!!.start()
        } catch (e: FileNotFoundException) {
            e.safeLog()
        } catch (e2: Exception) {
            e2.safeLog()
        }
    }

    /**
     * Uses the same pattern as playSpinSound but plays once, and it replaces the looping spin
     * sound when a result arrives.
     */
    private fun playShakeDoneSound() {
        stopSound()
        try {
            this.mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.lucky_done)
            this.mediaPlayer!!.isLooping = false
            this.mediaPlayer!!.start()
        } catch (e: FileNotFoundException) {
            e.safeLog()
        } catch (e2: Exception) {
            e2.safeLog()
        }
    }

    /**
     * Stops and then releases the current player; errors from stop, for example when the player is
     * in a state that cannot be stopped, are swallowed so that release still runs.
     */
    fun stopSound() {
        this.mediaPlayer?.let {
            if (this.mediaPlayer != null) {
                try {
                    this.mediaPlayer!!.stop()
                } catch (e: Exception) {
                }
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer!!.release()
            }
        }
    }

    /**
     * The dialog opens 250 ms later on the UI thread, and the guard is checked again at that point
     * because the fragment may have gone away during the delay.
     */
    private fun showPopupGift(
        isGift: Boolean,
        des: String,
        listener1: DialogGiftLucky.Listener
    ) {
        if (!isCanShowDialog()) {
            return
        }
        Utils.runOnUiThreadDelayed({
            if (isCanShowDialog()) {
                DialogGiftLucky(requireContext(), isGift, des, listener1).show()
            }
        }, 250)
    }

    /**
     * Vibrates for time milliseconds; when the activity or the vibrator service is missing,
     * nothing happens.
     */
    private fun vibrate(time: Int) {
        val vibration = lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibration != null) {
            vibration!!.vibrate(time.toLong())
        }
    }

    /**
     * A sentinel outside every index in mapGiftCodeToIndexPrize; it goes to apiEnd when a request
     * fails and is compared with resultType in doRotate.
     */
    private val errorCode = -1
    /**
     * Maps server gift codes to prize positions for apiEnd; "10MB", "2MINUTE" and "10SMS" share
     * index 5, so several gifts can end on the same position.
     */
    private val mapGiftCodeToIndexPrize = HashMap<String, Int>().also { map ->
        map["100MB"] = 1
        map["20MB"] = 2
        map["5MINUTE"] = 3
        map["10GB"] = 4
        map["10MB"] = 5
        map["2MINUTE"] = 5
        map["10SMS"] = 5
        map["50MB"] = 6
        map["LUCKY"] = 7
        map["ADDTURN"] = 8
        map["200MB"] = 9
        map["50SMS"] = 10
        map["500MB"] = 11
        map["20SMS"] = 12
    }

    /**
     * Returns the mapped index, or -1 (the errorCode value) for null, empty or unknown codes; for
     * example "LUCKY" gives 7 and "1GB" gives -1.
     */
    private fun getIndexPrize(giftCode: String?): Int {
        if (StringUtils.isNotEmpty(giftCode) && mapGiftCodeToIndexPrize.containsKey(giftCode)) {
            return mapGiftCodeToIndexPrize.get(giftCode)!!
        }
        return -1
    }

    /**
     * Order of checks: the fragment state, then the network, then remaining turns or whitelist
     * status. Only when all pass does it vibrate, play the spin sound, detach the buttons, start
     * the animation and request a gift.
     */
    private fun doRotate() {
        if (!isCanShowDialog()) {
            return
        }
        // Cleared before any check so that every branch, including errors, has to turn shaking
        // back on itself.
        canShake = false

        //Kiểm tra Network
        if (NetworkUtils.isConnected()) {
            //Kiểm tra time
            if (remainningTime > 0 || AccountBusiness.getInstance().isWhiteList) {
                //Hiệu ứng điện thoại rung
                vibrate(1500)

                // isSpinning is set back to false only by the dialog listeners below or by a
                // failed onGetNewGift.
                isSpinning = true
                //Hiệu ứng âm thanh
                playSpinSound()

                // Removes the rule, history, share and call-center click listeners so they can't
                // run in the middle of a spin.
                disableButton()

                // The listener is attached and the animation started before getNewGiftLucky is
                // requested, so the wheel is already turning when onGetNewGift calls apiEnd with
                // the prize index.
                vongXoayAnimation?.apiStart(object : VongXoayAnimation.VongXoayListener {
                    override fun onFinished(resultType: Int, des: String) {
                        // Any resultType other than errorCode counts as a prize; both dialog
                        // actions restore the buttons, shaking and isSpinning and stop the sound,
                        // and onNewGame also opens the money wheel.
                        if (resultType != errorCode) {
                            playShakeDoneSound()
                            var listener = object : DialogGiftLucky.Listener {
                                override fun onClose(dialog: DialogGiftLucky) {
                                    enableButton()
                                    canShake = true
                                    isSpinning = false
                                    stopSound()
                                    dialog.dismiss()
                                }

                                override fun onNewGame(dialog: DialogGiftLucky) {
                                    enableButton()
                                    canShake = true
                                    isSpinning = false
                                    stopSound()
                                    dialog.dismiss()
                                    lifecycleActivity.openMoneyWheel()
                                }
                            }
                            // 7 is the index mapped from "LUCKY", and it is the only result shown
                            // with isGift set to false.
                            if (resultType == 7) {
                                showPopupGift(
                                    false,
                                    des,
                                    listener
                                )
                            } else {
                                showPopupGift(true, des, listener)
                            }
                        } else {
                            // On the error result the sound stops; the code then takes one of two
                            // branches, either the out-of-turns dialog that resets the counter to
                            // 0, or a toast that restores the buttons and shaking at once.
                            stopSound()
                            if (errorCode == 2) { //Het luot
                                remainningTime = 0
                                requireView().findViewById<RoundTextView>(R.id.tv_shake_time).text = requireContext().getString(
                                    R.string.shake_times, remainningTime)
                                showPopupGift(
                                    false,
                                    "",
                                    object : DialogGiftLucky.Listener {
                                        override fun onClose(dialog: DialogGiftLucky) {
                                            enableButton()
                                            dialog.dismiss()
                                            canShake = true
                                        }

                                        override fun onNewGame(dialog: DialogGiftLucky) {
                                            enableButton()
                                            dialog.dismiss()
                                            canShake = true
                                            lifecycleActivity.openMoneyWheel()
                                        }
                                    })
                            } else {
                                enableButton()
                                canShake = true
                                lifecycleActivity.showToast(
                                    null,
                                    R.string.noti_get_config_error_new
                                )
                            }
                        }
                    }
                })

                // Asks the view model for the prize; the reply arrives in onGetNewGift.
                viewModel.getNewGiftLucky()

            } else {
                // With no turns left and no whitelist status, the non-gift dialog is shown instead
                // of spinning; the buttons were never detached, so its listeners only restore
                // shaking.
                showPopupGift(
                    false,
                    "",
                    object : DialogGiftLucky.Listener {
                        override fun onClose(dialog: DialogGiftLucky) {
                            stopSound()
                            canShake = true
                            dialog.dismiss()
                        }

                        override fun onNewGame(dialog: DialogGiftLucky) {
                            stopSound()
                            canShake = true
                            dialog.dismiss()
                            lifecycleActivity.openMoneyWheel()
                        }

                    })
            }
        } else {
            // Offline: the spin is refused and shaking is allowed again straight away.
            lifecycleActivity.showToast(
                null,
                R.string.error_internet_disconnect
            )
            canShake = true
        }
    }

    /**
     * Shares a screenshot of the whole window to one specific app package through
     * ACTION_SEND_MULTIPLE, and shows a "not installed" toast when that package is absent or the
     * intent can't be started.
     */
    fun shareImage() {
        if (!isCanShowDialog()) {
            return
        }
        val pm = requireActivity().packageManager
        val appInstalled = isPackageInstalled("com.facebook.katana", pm)
        if (appInstalled) {
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val list: MutableList<Uri> = mutableListOf()
            // When takeScreenshot returns null, the elvis branch shows an error toast and returns
            // from shareImage.
            list.add(Uri.fromFile(takeScreenshot() ?: return lifecycleActivity.showToast(null, R.string.msg_error_common)))
            try {
                var intent = Intent()
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, java.util.ArrayList(list))
                intent.type = "*/*"
                intent.setPackage("com.facebook.katana")

                startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                lifecycleActivity.showToast(
                    null,
                    R.string.msg_facebook_not_install
                )
            }

        } else {
            lifecycleActivity.showToast(
                null,
                R.string.msg_facebook_not_install
            )
        }
    }

    /**
     * Writes the root view to a JPEG in the root of external storage, named after the current
     * epoch milliseconds (for example 1700000000000.jpg), and returns the file, or null when
     * anything is thrown along the way.
     */
    private fun takeScreenshot(): File? {
        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
        try {
            val mPath: String =
                Environment.getExternalStorageDirectory().toString() + "/" + now.getTime()
                    .toString() + ".jpg"

            val v1: View = requireActivity().getWindow().getDecorView().getRootView()
            v1.setDrawingCacheEnabled(true)
            // The bitmap is copied before the drawing cache is disabled, because disabling the
            // cache can recycle the bitmap it returned.
            val bitmap: Bitmap = Bitmap.createBitmap(v1.getDrawingCache())
            v1.setDrawingCacheEnabled(false)

            val imageFile = File(mPath)

            // use closes the stream even if compress throws, and quality 100 is the highest JPEG
            // quality.
            FileOutputStream(imageFile).use { outputStream ->
                val quality = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                outputStream.flush()
            }


            return imageFile
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is turned into false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Restarts the two looping view animations and registers the shake detector at UI rate each
     * time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        requireView().findViewById<AppCompatImageView>(R.id.image_lucky_wheel_2)
            .startAnimation(animationTextShake)
        requireView().findViewById<AppCompatImageView>(R.id.image_phone)
            .startAnimation(animationPhoneShake)

        // When there is no accelerometer, supportShake keeps its earlier value, false on first
        // resume, so the "not supported" toast is shown.
        if (mAccelerometer != null) {
            supportShake = mSensorManager!!.registerListener(
                mShakeDetector, mAccelerometer,
                SensorManager.SENSOR_DELAY_UI
            );
        }
        if (!supportShake) {
            lifecycleActivity.showToast(
                "",
                R.string.msg_func_not_support,
                0,
                17,
                0
            )
        }
    }

    /**
     * Unregisters the shake detector and silences any sound, so shakes and audio stop while the
     * fragment is in the background.
     */
    override fun onPause() {
        super.onPause()
        try {
            mSensorManager?.unregisterListener(mShakeDetector);
        } catch (e: Exception) {
        }
        stopSound()
    }

    /**
     * Setting a null listener leaves each view unable to react to clicks until enableButton
     * attaches new listeners.
     */
    private fun disableButton() {
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_rule).setOnClickListener(null)
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_history).setOnClickListener(null)
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_share).setOnClickListener(null)
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_call_center)
            .setOnClickListener(null)
    }

    /**
     * Builds new listener objects each time it is called; it is called after a spin finishes,
     * after a dialog closes and after the turn count loads.
     */
    fun enableButton() {
        if (!isCanShowDialog()) {
            return
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_rule)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean {
                    return true
                }

                override fun onSingleClick(v: View) {
                    viewModel.loadRule()
                }
            })
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_history)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean {
                    return true
                }

                override fun onSingleClick(v: View) {
                    viewModel.loadHistory()
                }
            })

        requireView().findViewById<LinearLayoutCompat>(R.id.btn_share)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean {
                    return true
                }

                // Asks for the storage permission group and shares only once it is granted; a
                // denial is silently ignored.
                override fun onSingleClick(v: View) {
                    com.blankj.utilcode.util.PermissionUtils.permission(
                        "android.permission-group.STORAGE"
                    ).callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            shareImage()
                        }

                        override fun onDenied() {
                        }
                    }).request()
                }
            })
    }

    private fun showMascotPopup() {
        disableButton()

        requireView().findViewById<RelativeLayout>(R.id.layout_mascot).visibility = View.VISIBLE

        this.isNeedShowMascot = false
    }

    /**
     * On success the turn count decides the path: a positive count shows the label and allows
     * shaking, while a null or zero count opens the non-gift dialog. A failed load only shows a
     * toast, and shaking stays off.
     */
    override fun onLoadTurnSpin(isSuccess: Boolean, model: GiftLuckyModel?) {
        if (isSuccess) {
            // A null model or a null numOfTurn both count as 0 turns.
            remainningTime = model?.numOfTurn ?: 0
            if (remainningTime > 0) {
                requireView().findViewById<RoundTextView>(R.id.tv_shake_time).visibility = View.VISIBLE
                requireView().findViewById<RoundTextView>(R.id.tv_shake_time).text = requireContext().getString(R.string.shake_times, remainningTime)

                enableButton()
                canShake = true
                isNeedShowMascot = false
            } else {
                showPopupGift(
                    false,
                    "",
                    object : DialogGiftLucky.Listener {
                        override fun onClose(dialog: DialogGiftLucky) {
                            stopSound()
                            canShake = true
                            dialog.dismiss()
                        }

                        override fun onNewGame(dialog: DialogGiftLucky) {
                            stopSound()
                            canShake = true
                            dialog.dismiss()
                            lifecycleActivity.openMoneyWheel()
                        }

                    })
            }
        } else {
            lifecycleActivity.showToast(
                null,
                R.string.noti_get_config_error_new
            )
        }

    }

    /**
     * isSuccess is ignored; the rule screen opens only when the model carries non-empty rule text,
     * passed under "KEY_CONTENT".
     */
    override fun onLoadRule(isSuccess: Boolean, model: GiftLuckyModel?) {
        if (!isCanShowDialog()) {
            return
        }
        if (model != null && StringUtils.isNotEmpty(model.rule)) {
            val bundle = Bundle()
            bundle.putString("KEY_CONTENT", model.rule)
            AloneFragmentActivity.with(requireActivity())
                .parameters(bundle)
                .statusBarColor(R.color.status_bar)
                .start(RuleLuckyFragment::class.java)
        }
    }

    /**
     * On success the history list is passed under "KEY_DATA" to a standalone activity; a null list
     * is replaced by an empty one so the receiver always gets a list.
     */
    override fun onLoadHistory(isSuccess: Boolean, items: ArrayList<GiftLuckyModel>?) {
        if (!isCanShowDialog()) {
            return
        }
        if (isSuccess) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_DATA", items ?: arrayListOf())

            AloneFragmentActivity.with(requireActivity())
                .parameters(bundle)
                .statusBarColor(R.color.status_bar)
                .start(HistoryLuckyFragment::class.java)

        } else {
            lifecycleActivity.showToast(
                null, R.string.msg_error_common, R.drawable.ic_toast_warning
            )
        }
    }

    /**
     * Completes the spin started in doRotate: a success ends the animation on the index for the
     * gift code, and a failure ends it on errorCode and resets the spin state here.
     */
    override fun onGetNewGift(isSuccess: Boolean, model: GiftLuckyModel?) {
        if (isSuccess && model != null) {
            modelGetNewGift = model
            // An unknown gift code maps to -1, the same value as errorCode, so the apiStart
            // listener handles it as an error result.
            vongXoayAnimation?.apiEnd(getIndexPrize(model?.giftCode), modelGetNewGift?.giftMsg)
            remainningTime = modelGetNewGift?.numOfTurn ?: 0
            // Whenever numOfTurn is present and not negative, or missing (which becomes 0), the
            // label is updated, so it can show 0 right after the last turn is used.
            if (remainningTime >= 0) {
                requireView().findViewById<RoundTextView>(R.id.tv_shake_time).visibility = View.VISIBLE
                requireView().findViewById<RoundTextView>(R.id.tv_shake_time).text = requireContext().getString(R.string.shake_times, remainningTime)
            }
        } else {
            // Resets shaking, spinning and sound here, because the error path of the listener does
            // not touch isSpinning.
            modelGetNewGift = null
            canShake = true
            isSpinning = false
            stopSound()
            vongXoayAnimation?.apiEnd(errorCode, "")
        }
    }

    /**
     * A no-op; share results reported by the view model are ignored.
     */
    override fun onShareGift(isSuccess: Boolean, model: GiftLuckyModel?) {}
}
