/*
 * Turns Firebase Cloud Messaging data messages into tappable system notifications.
 * onMessageReceived passes a non-empty data map to sendNotification, which saves the badge count
 * in AppPreference, ensures the channel exists on Android O and later, and posts the notification.
 * getPendingIntent picks the activity that the tap opens, using the order id, the stored access
 * token and the message type. notificationManager is set inside sendNotification before
 * setupNotificationChannels reads it, so that order must hold.
 */
package com.ixletix.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.splash.SplashActivity
import com.ixletix.utils.AppConstants

class FireBaseMessageNotification : FirebaseMessagingService() {
    /**
     * The same ID names the channel created in setupNotificationChannels and the one the builder
     * posts to, so the two always match.
     */
    private var CHANNEL_ID: String = AppConstants.CHANNEL_ID
    /**
     * Holds no value until sendNotification runs; setupNotificationChannels throws
     * UninitializedPropertyAccessException if it runs before this is assigned.
     */
    private lateinit var notificationManager: NotificationManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message that has only a notification block is logged here but never posted by this
        // code; only a non-empty data map leads to a notification.
        if (remoteMessage.notification != null) {
            Log.v("Elrevel driver","Message Notification Body: ${remoteMessage.notification!!.body}")
        }
        if (remoteMessage.data.isNotEmpty()) {
            Log.v("Elrevel driver","ORIGINAL MESSAGE DATA PAYLOAD NOTIFICATION :==>${remoteMessage.data}")
            sendNotification(data = remoteMessage.data)
        } else {
            Log.e("Elrevel driver","Map made for notification is NULL")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.v("Elrevel driver","on New Token ==> $token")
    }

    private fun sendNotification(data: Map<String, String>) {
        val messageBody = data["message"]
        val messageTitle = data["title"]
        // Missing keys get defaults: no badge_count gives "0", and no order_id gives "". The empty
        // order id later sends the tap to the splash screen.
        val badgeCount:String =if (data["badge_count"]!=null) {
            data["badge_count"].toString()
        }else "0"
        val orderId:String = if (data["order_id"]!=null) {
            data["order_id"].toString()
        }else ""
        // Every data message overwrites the stored badge count, even one that brings no
        // badge_count, which resets it to "0".
        AppPreference.addValue(PreferenceKeys.BADGE_COUNT,badgeCount)
        Log.v("Elrevel driver"," on Message Received data ==> $messageBody")
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Calling this again with the same ID does not change the
        // importance, lights or vibration of a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setupNotificationChannels(getString(R.string.notifications))
        }
        // Truncating the millisecond clock to Int still gives a different ID for messages a
        // millisecond apart, so each notification is shown separately instead of replacing the
        // previous one; the same ID as request code keeps each tap's extras its own.
        val notifyID = System.currentTimeMillis().toInt()
        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // A missing type key becomes the text "null" through toString() and is routed like any
        // other unmatched type. FLAG_IMMUTABLE sets the mutability that newer Android versions
        // require for a PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notifyID,
            getPendingIntent(data["type"].toString(),badgeCount, orderId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Before Android O, the priority and sound set here take effect. From O on, the channel's
        // high importance governs instead.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setColor(resources.getColor(R.color.colorPrimary))
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(notificationSound)
            .build()
        notificationManager.notify(
            notifyID,
            notification
        )
    }

    private fun setupNotificationChannels(name: String) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            name,  //name of the channel
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 500, 200, 500)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Routing: an empty orderId, or an empty stored access token, opens SplashActivity. A
     * signed-in user goes to HomeActivity for NEW_REQUEST_ORDER or CANCEL_ORDER, and any other
     * type opens SplashActivity. Only the cancel path passes the order id and a cancelled status.
     */
    private fun getPendingIntent(type: String, badgeCount: String, orderId:String): Intent {
        Log.v("Elrevel driver"," on Message Received type ==> $type")
        val intent: Intent
        // Only this outer fallback omits BADGE_COUNT, so the splash screen receives no badge extra
        // when no order id arrived.
        if (orderId!="") {
            if (AppPreference.getValue(PreferenceKeys.ACCESS_TOKEN)!="") {
                if (type == AppConstants.NEW_REQUEST_ORDER) {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(AppConstants.FROM_NOTIFICATION,AppConstants.FROM_NOTIFICATION)
                    intent.putExtra(AppConstants.TYPE,type)
                    intent.putExtra(AppConstants.BADGE_COUNT,badgeCount)
                    // CLEAR_TASK together with NEW_TASK clears any existing task, so the target
                    // activity starts as the root of a fresh task instead of stacking on old
                    // screens.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } else if (type == AppConstants.CANCEL_ORDER) {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(AppConstants.TYPE,type)
                    intent.putExtra(AppConstants.FROM_NOTIFICATION,AppConstants.FROM_NOTIFICATION)
                    intent.putExtra(AppConstants.BADGE_COUNT,badgeCount)
                    intent.putExtra(AppConstants.ORDER_ID,orderId)
                    intent.putExtra(AppConstants.ORDER_STATUS,AppConstants.CANCELLED)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }else {
                    intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.putExtra(AppConstants.FROM_NOTIFICATION,AppConstants.FROM_NOTIFICATION)
                    intent.putExtra(AppConstants.BADGE_COUNT,badgeCount)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }else {
                intent = Intent(applicationContext, SplashActivity::class.java)
                intent.putExtra(AppConstants.FROM_NOTIFICATION,AppConstants.FROM_NOTIFICATION)
                intent.putExtra(AppConstants.BADGE_COUNT,badgeCount)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }else {
            intent = Intent(applicationContext, SplashActivity::class.java)
            intent.putExtra(AppConstants.FROM_NOTIFICATION,AppConstants.FROM_NOTIFICATION)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Every branch assigns intent exactly once, which lets the val-like declaration compile
        // without an initial value.
        return intent
    }
}
