package com.welvovel.app.base

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.view.notification.ReadNotificationListener

/**
 * Hosts one fragment as a screen of its own:
 * `AloneFragmentActivity.with(activity).parameters(bundle).statusBarColor(color).start(X::class.java)`.
 * The bundle becomes the fragment's arguments. Results of requests started through this activity
 * (contact picker, SMS consent, ...) are handed on to the hosted fragment. A hosted notification
 * list reports the unread count to it ([ReadNotificationListener]: the app's unread badge).
 */
class AloneFragmentActivity : AppCompatActivity(), ReadNotificationListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarColor = intent.getIntExtra(EXTRA_STATUS_BAR_COLOR, 0)
        if (statusBarColor != 0) {
            window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        }
        setContentView(FrameLayout(this).apply { id = R.id.alone_fragment_container })
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
            if (className == null) {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_PARAMETERS)
            supportFragmentManager.beginTransaction()
                .replace(R.id.alone_fragment_container, fragment, className)
                .commitNow()
        }
    }

    /** The hosted fragment. */
    val fragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.alone_fragment_container)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests the fragment started itself come back to it through the activity's result
        // registry (request codes from 0x10000 up); those the activity started come here.
        if (requestCode < REGISTRY_REQUEST_CODES) {
            @Suppress("DEPRECATION")
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    class Builder internal constructor(private val activity: FragmentActivity) {
        private var parameters: Bundle? = null
        @ColorRes
        private var statusBarColor = 0

        fun parameters(bundle: Bundle?): Builder {
            parameters = bundle
            return this
        }

        fun statusBarColor(@ColorRes color: Int): Builder {
            statusBarColor = color
            return this
        }

        fun start(fragmentClass: Class<out Fragment>) {
            val intent = Intent(activity, AloneFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
                .putExtra(EXTRA_STATUS_BAR_COLOR, statusBarColor)
            parameters?.let { intent.putExtra(EXTRA_PARAMETERS, it) }
            activity.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "EXTRA_FRAGMENT_CLASS"
        const val EXTRA_PARAMETERS = "EXTRA_PARAMETERS"
        const val EXTRA_STATUS_BAR_COLOR = "EXTRA_STATUS_BAR_COLOR"

        private const val REGISTRY_REQUEST_CODES = 0x10000

        @JvmStatic
        fun with(activity: FragmentActivity): Builder = Builder(activity)
    }
}
