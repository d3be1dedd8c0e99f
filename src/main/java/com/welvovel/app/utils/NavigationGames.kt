package com.welvovel.app.utils

import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.view.golo.GoloFragment
import com.welvovel.app.view.golo.GoloInviteFragment
import com.welvovel.app.view.golo.GoloResultFragment
import com.welvovel.app.view.golo.GoloTutorialFragment
import com.welvovel.app.view.luckywheel.LuckWheelFragment

// Opening the promotional games that are reached by their links (mz://luckywheel, mz://golo)
// and the Golo screens the game opens. The money wheel is openMoneyWheel (Navigation.kt).

private fun FragmentActivity?.openGameScreen(screen: Class<out androidx.fragment.app.Fragment>) {
    val activity = this ?: return
    AloneFragmentActivity.with(activity).statusBarColor(R.color.status_bar).start(screen)
}

fun FragmentActivity?.openLuckyWheel() = openGameScreen(LuckWheelFragment::class.java)

fun FragmentActivity?.openGolo() = openGameScreen(GoloFragment::class.java)

fun FragmentActivity?.openGoloTutorial() = openGameScreen(GoloTutorialFragment::class.java)

fun FragmentActivity?.openGoloResult() = openGameScreen(GoloResultFragment::class.java)

fun FragmentActivity?.openGoloInvite() = openGameScreen(GoloInviteFragment::class.java)
