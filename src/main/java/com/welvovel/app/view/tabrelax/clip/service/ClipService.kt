package com.welvovel.app.view.tabrelax.clip.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by the clip screen each time it loads a clip. The clip plays in the screen itself, so
 * there is no work left for the service: it stops itself once started.
 */
class ClipService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
