/*
 * A stateless view model that gives RuleMoneyFragment a BaseViewModel typed to Listener.
 */
package com.welvovel.app.view.moneywheel

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener

class RuleMoneyViewModel : BaseViewModel<Listener>()
