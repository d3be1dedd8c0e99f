/*
 * Runs a money prize wheel screen. It sizes and localizes the wheel artwork, then lets the user
 * spin by shaking the phone or tapping a wheel image while turns remain. A spin closes canShake,
 * removes the other buttons' listeners, starts sound and vibration, registers a result callback on
 * vongXoayAnimation and then asks the view model for a prize. The view model answers through the
 * MoneyWheelNavigator callbacks: onGetNewGift turns the gift code into a wheel index for apiEnd,
 * and the callback shows a dialog whose dismissal reloads the turn count and reopens input.
 * onResume registers the shake detector, and onPause unregisters it, closes the dialog and stops
 * sound.
 */
package com.welvovel.app.view.moneywheel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.os.Vibrator
import android.text.format.DateFormat
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.MoneyWheelNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.GiftLuckyModel
import com.welvovel.app.network.api.response.MoneyPlayResponse
import com.welvovel.app.network.api.response.MoneyRuleResponse
import com.welvovel.app.network.api.response.TurnsRuleResponse
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.ralvario.selfcare.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date

class MoneyWheelFragment : BaseFragment(), MoneyWheelNavigator {

    /**
     * Turns left as last reported by the view model. At zero, a shake or tap opens the purchase
     * screen instead of spinning.
     */
    private var remainningTime: Int = 0
    private var dialog: DialogGiftMoney? = null
    private lateinit var viewModel: MoneyWheelViewModel
    /**
     * Holds the result of registering the shake detector in onResume. While it is false, neither a
     * shake nor a tap can start a spin.
     */
    private var supportShake = false
    private var mediaPlayer: MediaPlayer? = null
    private var isSpinning = false
    /**
     * Last successful prize response, cleared to null when the prize request fails.
     */
    private var modelGetNewGift: MoneyPlayResponse? = null

    private var mShakeDetector: ShakeDetector? = null
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null

    override fun getLayoutId(): Int = R.layout.fragment_money_wheel

    private var vongXoayAnimation: VongXoayAnimation? = null
    /**
     * Gate for starting a spin. It is cleared while a spin or its request is in flight and set
     * again when the result dialog is confirmed or the request fails, so repeated shakes or taps
     * cannot start overlapping spins.
     */
    private var canShake: Boolean = false
    private var animationPhoneShake: Animation? = null
    private var animationTextShake: Animation? = null
    private var isNeedShowMascot = true

    /**
     * Maps each gift code from the server to the wheel position it lands on, 1 to 12. GOOD_LUCK
     * (12) is the one code treated as no prize.
     */
    private val mapGiftCodeToIndexPrize: HashMap<String, Int> = HashMap()

    /**
     * Property initializers and init blocks run in declaration order, so the map above already
     * exists when these entries are added.
     */
    init {
        mapGiftCodeToIndexPrize["GOOD_LUCK"] = 12
        mapGiftCodeToIndexPrize["EMOLA_50MT"] = 1
        mapGiftCodeToIndexPrize["EMOLA_20MT"] = 2
        mapGiftCodeToIndexPrize["DATA_200MB"] = 3
        mapGiftCodeToIndexPrize["FREE_1SHAKE"] = 4
        mapGiftCodeToIndexPrize["EMOLA_30MT"] = 5
        mapGiftCodeToIndexPrize["EMOLA_10MT"] = 6
        mapGiftCodeToIndexPrize["VOICE_100_MIN"] = 7
        mapGiftCodeToIndexPrize["SMS_100"] = 8
        mapGiftCodeToIndexPrize["EMOLA_100MT"] = 9
        mapGiftCodeToIndexPrize["EMOLA_1MT"] = 10
        mapGiftCodeToIndexPrize["EMOLA_200MT"] = 11
    }

    /**
     * Sentinel index for a failed request. getIndexPrize returns the same -1 for an unknown code,
     * so an unknown code is handled like a failure.
     */
    private val errorCode = -1

    private val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * getPermissions picks this set on API 33 and above, where media read permissions replace the
     * general storage ones.
     */
    private val storagePermissions33 = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO"
    )

    /**
     * Scopes the view model to this fragment. initView uses viewModel at once, so this must run
     * before it.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(MoneyWheelViewModel::class.java)
    }

    /**
     * Builds the wiggle for the turns icon: a swing from -10 to +10 degrees about the view centre,
     * 100 ms forward and then reversed once, 200 ms in all.
     */
    fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation = RotateAnimation(-10f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 100
        rotateAnimation.repeatCount = 1
        rotateAnimation.repeatMode = Animation.REVERSE
        return rotateAnimation
    }

    /**
     * Wires the screen once its view exists. The navigator is set first so view model callbacks
     * reach this fragment; then come the close button, layout sizes, the looping icon animation,
     * localized images, the wheel animator and shake detector, and last the first data load.
     */
    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        // Closing the mascot overlay reinstalls the button listeners and reopens spinning.
        requireView().findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener(object:
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                enableButton()
                requireView().findViewById<RelativeLayout>(R.id.layout_mascot).visibility = View.GONE
                canShake = true
                isNeedShowMascot = false
            }
        })

        // Starts with the overlay hidden and the buttons live, so spinning waits only on the turn
        // count from loadData.
        requireView().findViewById<RelativeLayout>(R.id.layout_mascot).visibility = View.GONE
        enableButton()

        val displayWidth = ScreenUtils.getScreenWidth()
        val displayHeight = ScreenUtils.getScreenHeight()

        val layoutParam = requireView().findViewById<AppCompatImageView>(R.id.image_big_wheel).layoutParams
        // Sizes come from the screen in pixels. On a 1080 by 1920 screen, the wheel and singer
        // images get height 1152 and the first banner gets width 864.
        val imageBigWheelHeight = displayHeight * 3 / 5
        layoutParam.height = imageBigWheelHeight

        val layoutParamMZ1 = requireView().findViewById<AppCompatImageView>(R.id.image_money_wheel_1).layoutParams
        layoutParamMZ1.width = displayWidth * 4 / 5

        val layoutParamSinger = requireView().findViewById<AppCompatImageView>(R.id.image_singer).layoutParams
        layoutParamSinger.height = imageBigWheelHeight

        // On a 1080 by 1920 screen, the phone image is 432 by 768 with left margin 1080/2-24 = 516
        // and top margin 576-28 = 548.
        val layoutParamPhone = RelativeLayout.LayoutParams(displayWidth * 2 / 5, displayHeight * 2 / 5)
        layoutParamPhone.setMargins(
            (displayWidth / 2 - 24), (displayHeight * 3 / 10 - 28), 0, 0
        )

        requireView().findViewById<AppCompatImageView>(R.id.image_phone).layoutParams = layoutParamPhone

        animationPhoneShake = AnimationUtils.loadAnimation(context, R.anim.phone_shake)

        animationTextShake = createRotateAnimation()

        // Each run starts the wiggle and posts itself again 1 second later, so the icon shakes
        // once per second. An exception, such as requireView throwing once the view is gone, is
        // logged and ends the loop because nothing reposts it.
        requireView().findViewById<AppCompatImageView>(R.id.img_times_icon).postDelayed(object: Runnable {
            override fun run() {
                try {
                    requireView().findViewById<AppCompatImageView>(R.id.img_times_icon).startAnimation(animationTextShake)
                    requireView().findViewById<AppCompatImageView>(R.id.img_times_icon).postDelayed(this, 1_000)
                } catch (e: Exception) {
                    e.safeLog()
                }
            }
        }, 1_000)



        // Only the exact code "PT" selects the localized banner, phone and singer images; every
        // other code gets the default set. The big wheel image is the same in both branches.
        if (AccountBusiness.instance.languageCode == "PT") {
            requireView().findViewById<AppCompatImageView>(R.id.image_money_wheel_1).setImageResource(R.drawable.money_wheel_mz)
            requireView().findViewById<AppCompatImageView>(R.id.image_phone).setImageResource(R.drawable.ic_phone_lucky_mz)
            requireView().findViewById<AppCompatImageView>(R.id.image_singer).setImageResource(R.drawable.ic_singer_lucky_mz)
            requireView().findViewById<AppCompatImageView>(R.id.image_big_wheel).setImageResource(R.drawable.ic_money_vongxoay)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.image_money_wheel_1).setImageResource(R.drawable.money_wheel_en)
            requireView().findViewById<AppCompatImageView>(R.id.image_phone).setImageResource(R.drawable.ic_phone_lucky)
            requireView().findViewById<AppCompatImageView>(R.id.image_singer).setImageResource(R.drawable.ic_singer_lucky)
            requireView().findViewById<AppCompatImageView>(R.id.image_big_wheel).setImageResource(R.drawable.ic_money_vongxoay)
        }

        // Shows the count before any data arrives, so it reads 0 until a turn callback updates it.
        requireView().findViewById<AppCompatTextView>(R.id.tv_times).text = requireContext().getString(R.string.money_shake_times, remainningTime)

        // The wheel animator gets 12, matching the twelve positions in mapGiftCodeToIndexPrize,
        // and the image it turns.
        vongXoayAnimation = VongXoayAnimation(12, requireView().findViewById<AppCompatImageView>(R.id.image_big_wheel))

        // An existing sensor manager and detector are kept across repeated initView calls, so
        // onResume and onPause keep registering and unregistering the same listener object.
        mSensorManager = mSensorManager ?: (requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        if (mShakeDetector == null) {
            mShakeDetector = ShakeDetector()

            mShakeDetector?.setOnShakeListener(object : ShakeDetector.OnShakeListener {
                // The shake count is ignored. A shake spins only when the sensor is attached and
                // spinning is open; with zero turns it opens the purchase screen; with turns left
                // but spinning closed, it is dropped.
                override fun onShake(count: Int) {
                    if (supportShake && canShake) {
                        handleShakeEvent()
                    } else {
                        if (remainningTime == 0) {
                            val bundle = Bundle()
                            AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(MoneyBuyFragment::class.java)
                        }
                    }

                }
            })
        }

        // Requests the turn count; the answer arrives in onLoadTurnSpin.
        viewModel.loadData()

        // A tap follows the same rules as a shake, including the need for supportShake, so a
        // device whose sensor failed to register cannot spin by tap either.
        requireView().findViewById<AppCompatImageView>(R.id.image_money_wheel_3).setOnClickListener(object: OnOneOffClickListener(){
            override fun onOneClick(v: View) {
                if (supportShake && canShake) {
                    handleShakeEvent()
                } else {
                    if (remainningTime == 0) {
                        val bundle = Bundle()
                        AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(MoneyBuyFragment::class.java)
                    }
                }
            }
        })
    }

    /**
     * Checks connectivity before doRotate, which checks it again itself.
     */
    private fun handleShakeEvent() {
        if (NetworkUtils.isConnected()) {
            doRotate()
        } else {
            lifecycleActivity.showToast(resId = R.string.error_internet_disconnect)
        }
    }

    /**
     * Stops any current sound first, so mediaPlayer holds only one player. The spin sound loops
     * until stopSound runs or the done sound replaces it; a creation failure is logged and the
     * spin stays silent.
     */
    private fun playSpinSound() {
        stopSound()
        try {
            mediaPlayer = MediaPlayer.create(App.instance, R.raw.lucky_spin)
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.start()
        } catch (ex: FileNotFoundException) {
            ex.safeLog()
        } catch (ex: Exception) {
            ex.safeLog()
        }

    }

    /**
     * Works like playSpinSound, but the sound plays once without looping.
     */
    private fun playShakeDoneSound() {
        stopSound()
        try {
            mediaPlayer = MediaPlayer.create(App.instance, R.raw.lucky_done)
            mediaPlayer!!.isLooping = false
            mediaPlayer!!.start()
        } catch (ex: FileNotFoundException) {
            ex.safeLog()
        } catch (ex: Exception) {
            ex.safeLog()
        }

    }

    /**
     * stop can throw in some player states. That error is swallowed so release still runs.
     */
    private fun stopSound() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer?.stop()
            } catch (ex: Exception) {

            }

            mediaPlayer?.release()
        }
    }

    /**
     * isCanShowDialog is checked now and again after the 250 ms delay, since the fragment may lose
     * the ability to show a dialog in between. The dialog is kept in dialog so onPause can dismiss
     * it.
     */
    private fun showPopupGift(isGift: Boolean, des: String, listener: DialogGiftMoney.Listener) {
        if (isCanShowDialog) {
            Utils.runOnUiThreadDelayed({
                if (isCanShowDialog) {
                    dialog = DialogGiftMoney(requireContext(), isGift, des, listener)
                    dialog?.show()
                }
            }, 250)
        }
    }

    /**
     * If the activity or the vibrator service is missing, vibration is skipped.
     */
    private fun vibrate(milliseconds: Int) {
        val vibrator = lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.let {
            it.vibrate(milliseconds.toLong())
        }
    }

    /**
     * Entry point for a spin. It returns at once if no dialog can be shown; otherwise it closes
     * canShake before any branch, so later shakes are ignored until a path below reopens it.
     */
    private fun doRotate() {
        if (!isCanShowDialog) return

        canShake = false
        if (NetworkUtils.isConnected()) {
            // A whitelisted account spins even with zero turns. Other accounts with no turns go to
            // the purchase screen.
            if (remainningTime > 0 || AccountBusiness.instance.isWhiteList) {
                vibrate(1_500)
                isSpinning = true
                playSpinSound()
                disableButton()

                // Registered before the request below, so it is in place when onGetNewGift calls
                // apiEnd with the prize index or errorCode. The callback receives that index and
                // the server message.
                vongXoayAnimation?.apiStart { model, message ->
                    if (model != errorCode) {
                        playShakeDoneSound()
                        // Runs when the result dialog is confirmed: it refreshes the turn count
                        // through onUpdateTurnSpin, restores the buttons and spinning, stops the
                        // done sound and closes the dialog.
                        val listener = DialogGiftMoney.Listener {
                            viewModel.loadData()
                            enableButton()
                            canShake = true
                            isSpinning = false
                            stopSound()
                            it.dismiss()
                        }
                        // Only the GOOD_LUCK index shows the no-gift form of the dialog; every
                        // other valid index shows the gift form with the server message.
                        if (model == mapGiftCodeToIndexPrize["GOOD_LUCK"]) {
                            showPopupGift(false, message, listener)
                        } else {
                            showPopupGift(true, message, listener)
                        }
                    } else {
                        // Error path: stops the looping spin sound.
                        stopSound()
                        if (errorCode == 2) {
                            //hết vòng quay
                            remainningTime = 0
                            requireView().findViewById<AppCompatTextView>(R.id.tv_times).text = requireContext().getString(R.string.money_shake_times, remainningTime)
                            showPopupGift(false, "", DialogGiftMoney.Listener {
                                enableButton()
                                it.dismiss()
                                canShake = true
                            })
                        } else {
                            // The request failed, so input reopens at once and a config error
                            // toast shows.
                            enableButton()
                            canShake = true
                            lifecycleActivity.showToast(resId = R.string.noti_get_config_error_new)
                        }
                    }
                }

                // Asks the view model for the prize; the answer arrives in onGetNewGift.
                viewModel.getNewGiftLucky()
            } else {
                val bundle = Bundle()
                AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(MoneyBuyFragment::class.java)
            }
        } else {
            // Offline: nothing started, so spinning reopens.
            lifecycleActivity.showToast(resId = R.string.error_internet_disconnect)
            canShake = true
        }

    }

    /**
     * Shares a screenshot with one fixed external app. If the package is found, the file is sent
     * with ACTION_SEND_MULTIPLE aimed at that package; if not, the user is told and sent to its
     * store page with ACTION_VIEW.
     */
    private fun shareImage() {
        if (!isCanShowDialog) return

        val packageManager: PackageManager = requireActivity().packageManager

        val appInstalled = getPackageInfoCompat(packageManager, "com.facebook.katana")
        if (appInstalled) {
            // Installing a VM policy built from an empty builder replaces the current one,
            // including detection of file Uris handed to other apps, which the Uri.fromFile below
            // would trip.
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val imageList: ArrayList<Uri> = ArrayList<Uri>()
            // A failed screenshot shows a generic error toast and ends the share.
            val file = takeScreenshot() ?: return lifecycleActivity.showToast(resId = R.string.msg_error_common)
            imageList.add(Uri.fromFile(file))

            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
                shareIntent.type = "*/*"
                shareIntent.setPackage("com.facebook.katana")
                startActivity(shareIntent)

            } catch (e: java.lang.Exception) {
                // Any failure to start the share, such as no activity accepting it, is reported as
                // the app not being installed.
                e.printStackTrace()
                lifecycleActivity.showToast(resId = R.string.msg_facebook_not_install)
            }
        } else {
            lifecycleActivity.showToast(resId = R.string.msg_facebook_not_install)
            val download = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana"))
            startActivity(download)
        }
    }

    /**
     * Captures the activity's whole window as a JPEG in the public Documents directory, named by
     * the current epoch milliseconds plus .jpg. Returns the file, or null on any error, including
     * missing write access.
     */
    private fun takeScreenshot(): File? {

        val now = Date()
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)

        try {
            val mPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + now.time + ".jpg"

            val v1: View = requireActivity().window.decorView.rootView
            v1.isDrawingCacheEnabled = true
            // Copies the drawing cache into a new bitmap before the cache is switched off, since
            // switching it off can free the cached bitmap.
            val bitmap: Bitmap = Bitmap.createBitmap(v1.drawingCache)
            v1.isDrawingCacheEnabled = false

            val imageFile = File(mPath)

            // use closes the stream even if compression throws. Quality 100 is the highest JPEG
            // setting.
            FileOutputStream(imageFile).use { outputStream ->
                val quality = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                outputStream.flush()
            }

            return imageFile
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Asks for the package's info and reports it installed unless NameNotFoundException is thrown.
     * API 33 and above use the PackageInfoFlags overload; older versions take plain int flags.
     */
    private fun getPackageInfoCompat(manager: PackageManager, packageName: String, flags: Int = 0): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else manager.getPackageInfo(packageName, flags)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun getPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= 33) {
            storagePermissions33
        } else {
            storagePermissions
        }
    }

    /**
     * Each resume refreshes data, restarts the phone animation and registers the shake detector at
     * normal rate. registerListener returns false when it cannot attach, which leaves both shaking
     * and tapping unable to spin.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateData()
        requireView().findViewById<AppCompatImageView>(R.id.image_phone).startAnimation(animationPhoneShake)
        mAccelerometer?.let {
            supportShake = mSensorManager!!.registerListener(
                mShakeDetector, mAccelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        // Without an accelerometer, registration is skipped and supportShake keeps its earlier
        // value, false from the start, so this toast shows then too.
        if (!supportShake) {
            lifecycleActivity.showToast("", R.string.msg_func_not_support, 0, 17, 0)
        }

    }

    /**
     * Pairs with onResume so shakes are not delivered while paused. The open dialog is dismissed
     * and dropped, and sound is stopped outside the try so it runs even if dismissing throws.
     */
    override fun onPause() {
        super.onPause()
        try {
            mSensorManager?.unregisterListener(mShakeDetector)
            dialog?.dismiss()
            dialog = null
        } catch (ex: Exception) {

        }
        stopSound()
    }

    /**
     * Removes the listeners of the back, rule, history, share and buy buttons while a spin runs;
     * enableButton puts them back. The close button and the tap-to-spin image keep theirs.
     */
    private fun disableButton() {
        requireView().findViewById<AppCompatImageView>(R.id.btn_rule).setOnClickListener(null)
        requireView().findViewById<AppCompatImageView>(R.id.btn_history).setOnClickListener(null)
        requireView().findViewById<AppCompatImageView>(R.id.btn_share).setOnClickListener(null)
        requireView().findViewById<AppCompatImageView>(R.id.btn_buy_more).setOnClickListener(null)
        requireView().findViewById<LinearLayout>(R.id.ivBack).setOnClickListener(null)
    }

    /**
     * Recreates all five listeners on each call, and does nothing if the fragment cannot show a
     * dialog. Rule, history, share and buy return true from isCheckNetwork; back does not override
     * it.
     */
    private fun enableButton() {
        if (!isCanShowDialog) return
        requireView().findViewById<LinearLayout>(R.id.ivBack).setOnClickListener(object: OnSingleClickListener(){
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.btn_rule).setOnClickListener(object: OnSingleClickListener() {
            override fun isCheckNetwork(): Boolean = true

            override fun onSingleClick(v: View) {
                viewModel.loadRule()
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.btn_history).setOnClickListener(object: OnSingleClickListener(){
            override fun isCheckNetwork(): Boolean = true

            override fun onSingleClick(v: View) {
                val bundle = Bundle()
                AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(HistoryMoneyFragment::class.java)
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.btn_share).setOnClickListener(object: OnSingleClickListener(){
            override fun isCheckNetwork(): Boolean = true

            override fun onSingleClick(v: View) {
                // Sharing needs every permission from getPermissions. Without them it asks first,
                // and onRequestPermissionsResult retries the share.
                if (hasPermissions()) {
                    shareImage()
                } else {
                    requestPermissions()
                }
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.btn_buy_more).setOnClickListener(object: OnSingleClickListener(){
            override fun isCheckNetwork(): Boolean = true

            override fun onSingleClick(v: View) {
                val bundle = Bundle()
                AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(MoneyBuyFragment::class.java)
            }
        })
    }

    /**
     * Returns false at the first permission not granted, and true only when each one is.
     */
    private fun hasPermissions(): Boolean {
        val requiredPermissions = getPermissions()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true

    }

    /**
     * 1001 is the request code that onRequestPermissionsResult matches.
     */
    private fun requestPermissions() {
        val requiredPermissions = getPermissions()
        requestPermissions(requiredPermissions, 1001)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // An empty result, as when the request is cancelled, counts as denied, and a single
            // denied permission also blocks the share.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                shareImage()
            } else {
                Toast.makeText(requireContext(), "Storage permissions denied. Cannot share the image.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the mascot overlay and removes the button listeners until its close button restores
     * them.
     */
    private fun showMascotPopup() {
        disableButton()
        requireView().findViewById<RelativeLayout>(R.id.layout_mascot).visibility = View.VISIBLE
        isNeedShowMascot = false
    }

    /**
     * Answer to the first loadData. With turns, it shows the count and opens spinning; with zero
     * turns or a null model, it goes straight to the purchase screen. On failure only a toast
     * shows and the count stays as before.
     */
    override fun onLoadTurnSpin(isSuccess: Boolean, model: TurnsRuleResponse?) {

        if (isSuccess) {
            remainningTime = model?.numberOfTurn ?: 0
            if (remainningTime > 0) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_times).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_times).text = requireContext().getString(R.string.money_shake_times, remainningTime)
                enableButton()
                canShake = true
                isNeedShowMascot = false
            } else {
                val bundle = Bundle()
                AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(MoneyBuyFragment::class.java)
            }
        } else {
            lifecycleActivity.showToast(resId = R.string.noti_get_config_error_new)
        }

    }

    /**
     * Answer to a refresh. Unlike onLoadTurnSpin, it never opens the purchase screen and ignores
     * failure, so a zero count leaves the old text and input state.
     */
    override fun onUpdateTurnSpin(isSuccess: Boolean, model: TurnsRuleResponse?) {
        if (isSuccess) {
            remainningTime = model?.numberOfTurn ?: 0
            if (remainningTime > 0) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_times).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_times).text = requireContext().getString(R.string.money_shake_times, remainningTime)
                enableButton()
                canShake = true
                isNeedShowMascot = false
            }
        }


    }

    /**
     * Opens the rule screen only when the rule text is not empty, passing it under KEY_CONTENT. A
     * failure or an empty rule does nothing.
     */
    override fun onLoadRule(isSuccess: Boolean, model: MoneyRuleResponse?) {
        if (!isCanShowDialog) return

        if (model != null && StringUtils.isNotEmpty(model.rule)) {
            val bundle = Bundle()
            bundle.putString("KEY_CONTENT", model.rule)
            AloneFragmentActivity.with(requireActivity()).parameters(bundle).statusBarColor(R.color.status_bar).start(RuleMoneyFragment::class.java)
        }

    }

    /**
     * Prize answer. On success the gift code becomes a wheel index: EMOLA_20MT gives 2, while an
     * unknown code gives -1, which apiEnd then receives as errorCode. The response's turn count
     * replaces remainningTime and is shown, with a missing count becoming 0.
     */
    override fun onGetNewGift(isSuccess: Boolean, model: MoneyPlayResponse?) {
        if (isSuccess && model != null) {
            modelGetNewGift = model
            val indexPrize = getIndexPrize(modelGetNewGift?.giftCode)
            vongXoayAnimation?.apiEnd(indexPrize, modelGetNewGift?.responseMessage)
            remainningTime = modelGetNewGift?.numberOfTurn ?: 0
            if (remainningTime >= 0) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_times).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_times).text = requireContext().getString(R.string.money_shake_times, remainningTime)
            }

        } else {
            // On failure, reopens spinning, stops the spin sound and ends the animation with
            // errorCode so the apiStart callback takes its error branch.
            modelGetNewGift = null
            canShake = true
            isSpinning = false
            stopSound()
            vongXoayAnimation?.apiEnd(errorCode, "")
        }
    }

    /**
     * Returns the mapped index for a known, non-empty code, and -1 for a null, empty or unknown
     * code.
     */
    private fun getIndexPrize(giftCode: String?): Int {
        return if (!giftCode.isNullOrEmpty() && StringUtils.isNotEmpty(giftCode) && mapGiftCodeToIndexPrize.containsKey(giftCode)) {
            mapGiftCodeToIndexPrize[giftCode] ?: -1
        } else -1
    }

    /**
     * Required by MoneyWheelNavigator; this screen does nothing with share results.
     */
    override fun onShareGift(isSuccess: Boolean, model: GiftLuckyModel?) {
    }
}
