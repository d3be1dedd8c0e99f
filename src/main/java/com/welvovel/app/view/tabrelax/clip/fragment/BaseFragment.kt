package com.welvovel.app.view.tabrelax.clip.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.view.tabrelax.clip.OnCallBackListener

/**
 * A clip screen showing the layout [getLayoutId], with its view model [mModel] (of the class
 * [classViewModel]) answering through [onCallBack]. Once its view exists, [initData] runs, then
 * [initViews].
 */
abstract class BaseFragment<VM : BaseViewModel<OnCallBackListener>> : Fragment(), OnCallBackListener {

    lateinit var mModel: VM

    lateinit var mContext: Context

    /** Whether this is the first clip opened from a list (its cover shows until it plays). */
    var isFirst: Boolean? = null

    /** The host activity while attached, else null. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    abstract fun getLayoutId(): Int

    abstract fun classViewModel(): Class<VM>

    abstract fun initData()

    abstract fun initViews()

    abstract override fun onCallBack(key: String, data: Any)

    fun findViewById(id: Int): View? = view?.findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mModel = ViewModelProvider(this)[classViewModel()]
        mModel.setActivity(lifecycleActivity)
        mModel.setNavigator(this)
        initData()
        initViews()
    }
}
