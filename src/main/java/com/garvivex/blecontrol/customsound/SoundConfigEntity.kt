/*
 * Mutable state for one sound transfer: the target scene, which defaults to the boot sound, the
 * audio bytes and their packets, send status and error tracking.
 */
package com.garvivex.blecontrol.customsound

import com.garvivex.blecontrol.data.Enums

class SoundConfigEntity {

    var scene: Int = SoundScene.BOOT_SOUND.value
    var soundMsg: SoundMsg? = null
    var bytes: ByteArray? = null
    var packets: List<ByteArray>? = null
    var notifyDelaySuccess: Boolean = false
    var setMtuSuccess: Boolean = true
    var status = Enums.NaviImgSendStatus.NONE
    var isError: Boolean = false
    var errorCount: Int = 0
}
