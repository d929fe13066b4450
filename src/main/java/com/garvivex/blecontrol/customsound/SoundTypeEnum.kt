package com.garvivex.blecontrol.customsound

/**
 * 音频类型 (0为WAV， 1为MP3， 2为PCM， 3为ADPCM)
 */
enum class SoundTypeEnum(val value: Int) {
    /**
     * Each value equals its ordinal, 0 to 3.
     */
    WAV(0),
    MP3(1),
    PCM(2),
    ADPCM(3)
}
