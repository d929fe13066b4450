/*
 * Callbacks for a sound transfer: success, failure, or a reported audio type.
 */
package com.garvivex.blecontrol.customsound

interface SoundResponseListener {

    fun onSuccess()

    fun onFail()

    fun onParam(type: SoundTypeEnum)
}
