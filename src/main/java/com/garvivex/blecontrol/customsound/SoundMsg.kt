/*
 * Holds the audio format of a sound as a reassignable type.
 */
package com.garvivex.blecontrol.customsound

class SoundMsg(var type: SoundTypeEnum)
