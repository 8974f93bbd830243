/*
 * Application subclass that stores itself in the companion during onCreate and hands out one
 * lazily built Volley request queue. Callers should reach it through instance only after onCreate
 * has run.
 */
package com.sg.cyrenix.main_controller

import android.app.Application
import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class VolleySingleton : Application() {
    private var requestQueue: RequestQueue? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        mContext = this
    }

    //    instance of volley
    companion object {
        var instance: VolleySingleton? = null
            @Synchronized get() {
                return field
            }
            private set

        private val TAG = VolleySingleton::class.java.simpleName
        private var mContext: VolleySingleton? = null
    }

    fun getRequestQueue(): RequestQueue {

        // Built on the first call from the application context, then reused by every later call.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext)
        }
        return requestQueue!!
    }

    fun <T> addToRequestQueue(request: Request<T>) {
        // Every request added here gets the same tag, the class's simple name.
        request.tag = TAG
        getRequestQueue().add(request)
    }

    fun getContext(): Context {
        // Throws if called before onCreate has set mContext.
        return mContext!!.applicationContext
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
