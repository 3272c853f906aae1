/*
 * Plays short tones on the notification stream for front desk events.
 */
package com.syretro.core.data.sound

import android.media.AudioManager
import android.media.ToneGenerator

/** Front desk cues: a longer chime for a newly waiting guest, a short beep for a done action. */
object GainzSoundManager {
    /**
     * Lazy, so the generator is built at the first cue; 80 is its volume on the 0–100 scale.
     */
    private val toneGenerator by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80) }

    fun playNewOrderChime() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 400)
    }

    fun playActionConfirmBeep() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
    }
}
