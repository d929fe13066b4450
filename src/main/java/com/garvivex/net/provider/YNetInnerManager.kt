/*
 * Forwards a message's throwable, if present, to YNetManager's error receiver by emitting it in a
 * coroutine on the main dispatcher.
 */
package com.garvivex.net.provider

import com.garvivex.net.config.DistributeMsg
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object YNetInnerManager {

    fun distributeMsg(msg: DistributeMsg?) {
        val scope = MainScope()
        scope.launch {
            msg?.throwable?.let {
                YNetManager.mErrorReceiver.emit(it)
            }
        }
    }
}
