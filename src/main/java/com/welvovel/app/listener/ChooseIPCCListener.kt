package com.welvovel.app.listener

/**
 * The four ways to reach customer care offered by the call-centre dialog.
 */
interface ChooseIPCCListener {

    fun onClickFuncReceiveComplain()

    fun onClickFuncChat()

    fun onClickFuncCall()

    fun onClickFuncVideoCall()
}
