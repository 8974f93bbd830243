package com.sg.cyrenix.com.sg.familytable.utils

import android.media.MediaPlayer

/**
 * One shared player for the whole process; callers must not release the returned instance
 * themselves.
 */
object MediaPlayerSingleton {
    private var mediaPlayer: MediaPlayer? = null

    fun getInstance(): MediaPlayer {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        return mediaPlayer!!

    }

    /**
     * After this, the next getInstance() builds a fresh player; calling it twice is harmless.
     * stop() throws while the player is idle or still preparing, so it runs only while playing;
     * reset() ends any state.
     */
    fun release() {
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
