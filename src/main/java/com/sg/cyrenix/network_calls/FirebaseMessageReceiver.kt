/*
 * Shows a system notification for each incoming Firebase Cloud Messaging message.
 * onMessageReceived reads the title, body, image URL and link from the notification block, or from
 * the data map when that block is absent. It then builds the tap target, downloads the image
 * through getBitmapfromUrl and makes sure the channel exists on Android O and later. Finally it
 * posts the notification, which appears only once the image fetch has succeeded or failed.
 */
package com.sg.cyrenix.network_calls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sg.cyrenix.R

import java.net.HttpURLConnection
import java.net.URL

class FirebaseMessageReceiver : FirebaseMessagingService() {
    val TAG = "Service"
    var pendingIntent: PendingIntent? = null
    /**
     * Called when Firebase issues a new registration token; here the token is only logged.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.i(TAG, s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("Reciever", "Firabse Reciever Called")
        Log.d("Remote Message", remoteMessage.notification.toString())
        // A data-only message has no notification block: its data carries the same fields.
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        var click_action = notification?.clickAction
        // If neither source has an image URL, toString turns null into the text "null". That text
        // later fails to parse as a URL, so no bitmap is made.
        val imageUrl = (notification?.imageUrl ?: data["imageUrl"]).toString()
        val title = notification?.title ?: data["title"]
        val body = notification?.body ?: data["body"]
        // The notification's link is already a Uri, but the data value is a string, so it is
        // parsed.
        val link = notification?.link ?: data["link"]?.let { Uri.parse(it) }

        Log.e("clickAction", click_action.toString())
        Log.e("rawdata", remoteMessage.rawData.toString())
        Log.e("data", remoteMessage.data["imageUrl"].toString())
        Log.e("body", body.toString())
        Log.e("imageUrl", imageUrl)
        Log.e("link", link.toString())

        // The tap opens the link as an ACTION_VIEW intent, or the app when the message has none.
        var intent = if (link != null) Intent(Intent.ACTION_VIEW, link)
            else packageManager.getLaunchIntentForPackage(packageName)!!

        // The !! above throws if the package has no launch activity. CLEAR_TOP closes activities
        // above an existing instance of the target rather than stacking on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Every message uses request code 0. Intents that differ in data, such as different links,
        // still yield separate PendingIntents. Android 12 and later require FLAG_IMMUTABLE or
        // FLAG_MUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        Log.e("imageUrl variable", imageUrl)

        val uri = Uri.parse(imageUrl)
        val imageBitmap: Bitmap? = getBitmapfromUrl(uri)

        // get photo from url
        // Create the NotificationManager
        val vibrate = longArrayOf(200L, 200L, 200L, 200L)

        val NOTIFICATION_CHANNEL_ID = "satmatMR_Channel"
        var mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        // Creating a channel whose id already exists keeps its original importance, sound and
        // vibration, so edits here reach only installs where the channel is new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "Your Notifications", importance
            )
            val att = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            notificationChannel.description = ""
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.vibrationPattern = vibrate
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(soundUri, att)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            val canBypassDnd = notificationChannel.canBypassDnd()
        }



        // The millisecond clock is cut to its low 32 bits, so each message gets a fresh id and
        // adds a notification. Two messages in the same millisecond share an id, and the second
        // replaces the first.
        val notificationId = System.currentTimeMillis().toInt()


        val notif = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.white))
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText(
                body
            )
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL or NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setSound(soundUri)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)

        // With an image, BigPictureStyle replaces the BigTextStyle set above, so the expanded view
        // shows the picture instead of the full body.
        if (imageBitmap != null) {
            notif.setLargeIcon(imageBitmap)
            notif.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(imageBitmap)
            )
        }

        mNotificationManager.notify(notificationId, notif.build())
    }

    /**
     * A blocking fetch that opens the URL, decodes the stream and closes it. Any exception, such
     * as the text "null" or a network error, is printed, and null is returned. BitmapFactory also
     * gives null for undecodable data, and either way the notification goes out without an image.
     */
    private fun getBitmapfromUrl(imageUrl: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(imageUrl.toString())
            val connection = url.openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val input = connection.inputStream
            bitmap = input.use { BitmapFactory.decodeStream(it) }
            connection.disconnect()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
