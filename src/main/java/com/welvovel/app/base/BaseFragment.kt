package com.welvovel.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welvovel.app.App
import com.welvovel.app.listener.Listener

/**
 * A screen showing the layout [getLayoutId]. Once its view exists, [initData] runs, then
 * [initView]. A screen that calls [addListener] hears the app-wide events its listener
 * interfaces name until its view is destroyed.
 */
abstract class BaseFragment : Fragment(), Listener {

    val TAG: String = javaClass.simpleName

    private var listening = false

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView()

    /** The host activity while attached, else null. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    @JvmName("lifecycleActivityOf")
    fun getLifecycleActivity(): FragmentActivity? = lifecycleActivity

    /** True while the fragment is added to an activity that is still alive. */
    val isCanShowDialog: Boolean
        get() {
            val host = activity
            return isAdded && host != null && !host.isFinishing && !host.isDestroyed
        }

    @JvmName("canShowDialog")
    fun isCanShowDialog(): Boolean = isCanShowDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    /** Registers this screen with the app-wide listener bus (`App.listenerUtils`). */
    fun addListener() {
        App.getInstance().listenerUtils.addListener(this)
        listening = true
    }

    override fun onDestroyView() {
        if (listening) {
            App.getInstance().listenerUtils.removeListener(this)
            listening = false
        }
        super.onDestroyView()
    }
}
