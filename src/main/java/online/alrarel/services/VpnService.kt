/*
 * Runs the VPN connection as an Android service that clients can bind to, and keeps an ongoing
 * foreground notification about it. onCreate builds a VpnManager and registers vpnListener on its
 * engine; onStartCommand turns "start" and "stop" extras into connect and disconnect calls. The
 * listener callbacks broadcast the state inside the app, rebuild the notification and, once
 * connected, start a countdown. The countdown loads the remaining session milliseconds from
 * preferences, writes the time into the notification every second, saves progress, and disconnects
 * at zero. The notification builder and views sit in companion fields, so updateNotification must
 * fill them before setNotificationText can change them.
 */
package online.alrarel.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.lifecycle.MutableLiveData
import util.ViewBindings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callback.VpnListener
import app.core.Analytics
import core.VpnEngine
import logging.Logger
import manager.VpnManager
import androidx.core.app.NotificationCompat
import online.alrarel.R
import online.alrarel.presentation.main.MainActivity
import online.alrarel.presentation.splash.SplashActivity
import org.fentavik.SmartManager
import java.util.Date

/**
 * Lives from onCreate to onDestroy; all engine access goes through vpnManager and casts its engine
 * to VpnEngine.
 */
class VpnService : Service() {

    /**
     * Null until onCreate runs, which is why every use copies it and checks for null first.
     */
    var vpnManager: VpnManager? = null

    /**
     * timerRunning turns true on each tick and false on finish or in saveSessionTime;
     * startSessionTimer needs both fields to skip starting a second countdown.
     */
    var sessionTimer: CountDownTimer? = null
    var timerRunning = false

    /**
     * Handed to bound clients by onBind so they can reach this instance through getService.
     */
    val binder = LocalBinder()

    /**
     * Remaining session time in milliseconds, updated on every tick; startSessionTimer recreates
     * it if it was set to null.
     */
    var sessionTimeLeft: MutableLiveData<Long>? = MutableLiveData(0L)

    companion object {
        // Shared by all instances; set by updateNotification and reused by setNotificationText on
        // each timer tick.
        @JvmField
        var notificationBuilder: NotificationCompat.Builder? = null

        @JvmField
        var notificationManager: NotificationManager? = null

        // Last value passed to broadcastState, empty until the first broadcast; updateNotification
        // picks the connected or disconnected layout by comparing it to "connected".
        @JvmField
        var lastState: String = ""

        // Replaced with fresh views by every buildNotification call, so text set earlier is lost
        // when the notification is rebuilt.
        @JvmField
        var notificationView: RemoteViews? = null

        // Only created on API 31 and above, so it stays null on older devices and calls on it do
        // nothing.
        @JvmField
        var bigNotificationView: RemoteViews? = null

        // Above API 23 the text goes into the txtTime view of the custom layouts; at 23 and below
        // it becomes the plain content text. It then posts again under the foreground id, so the
        // shown notification is updated rather than a second one added.
        @JvmStatic
        fun setNotificationText(text: String) {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                notificationView?.setTextViewText(R.id.txtTime, text)

                if (Build.VERSION.SDK_INT >= 31) {
                    bigNotificationView?.setTextViewText(R.id.txtTime, text)
                }
            } else {
                notificationBuilder?.setContentText(text)
            }

            // Id 1002 matches the startForeground call, which makes this an in-place update of the
            // service notification.
            notificationManager?.notify(1002, notificationBuilder?.build())
        }

        // Builds the custom-layout notification: tapping it opens SplashActivity, and the add-time
        // text opens MainActivity with the request_add_time extra. It creates new RemoteViews and
        // stores them in the companion fields as a side effect.
        @JvmStatic
        fun buildNotification(context: Context): NotificationCompat.Builder {
            notificationView = RemoteViews(context.packageName, R.layout.connection_layout)

            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val apiVersion = Build.VERSION.SDK_INT
            // Stating mutability is required for PendingIntents when targeting API 31 or above;
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pIntent = PendingIntent.getActivity(context, 101, intent, flags)

            val intent2 = Intent(context, MainActivity::class.java)
            intent2.putExtra("request_add_time", true)
            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pIntentAddTime = PendingIntent.getActivity(context, 102, intent2, flags)

            // The format argument is "30" when SmartManager.production is true and "2" otherwise;
            // the older-device branch of updateNotification repeats this choice.
            val addTimeText = context.getString(R.string.notification_additional_time,
                if (SmartManager.production) "30" else "2"
            )

            notificationView?.setTextViewText(R.id.txtAddTime, addTimeText)
            notificationView?.setOnClickPendingIntent(R.id.txtAddTime, pIntentAddTime)

            // The expanded layout is only attached on API 31 and above, matching the other checks
            // against 31 in this class.
            if (apiVersion >= 31) {
                bigNotificationView = RemoteViews(context.packageName, R.layout.connection_layout_expanded)
                bigNotificationView?.setTextViewText(R.id.txtAddTime, addTimeText)
                bigNotificationView?.setOnClickPendingIntent(R.id.txtAddTime, pIntentAddTime)
            }

            // The channel id must match the "vpn_service" channel created in updateNotification,
            // or Android 8 and later will not show the notification.
            val builder = NotificationCompat.Builder(context, "vpn_service")

            builder.setOngoing(true)
            builder.setContentIntent(pIntent)

            builder.setSmallIcon(R.drawable.ic_launcher_foreground)
            builder.setCustomContentView(notificationView)
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            builder.setGroup("ConnectionStatus")
            // With setOnlyAlertOnce, the repeated notify calls from the timer update the view
            // without alerting the user each second.
            builder.setOnlyAlertOnce(true)
            builder.setGroupSummary(true)

            if (apiVersion >= 31) {
                builder.setCustomBigContentView(bigNotificationView)
            }

            return builder
        }

        // Gets the NotificationManager, makes sure the channel exists, builds a notification for
        // the current lastState, and promotes the service to the foreground. Any exception is
        // logged and swallowed, so a failure leaves the service running without a foreground
        // notification.
        @JvmStatic
        fun updateNotification(service: VpnService, finalRetryStr: String) {

            notificationManager =
                service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("vpn_service",
                    "VPN Service",
                    NotificationManager.IMPORTANCE_NONE)
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager!!.createNotificationChannel(channel)
            }

            // Set the info for the views that show in the notification panel.
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    notificationBuilder = buildNotification(service)

                    // onConnected calls broadcastState("connected") before this method, so
                    // lastState already matches here and the timer layout is chosen.
                    if (lastState == "connected") {
                        notificationView?.setViewVisibility(R.id.txtTime, View.VISIBLE)
                        notificationView?.setViewVisibility(R.id.txtVpnState, View.INVISIBLE)
                        notificationView?.setViewVisibility(R.id.txtAddTime, View.VISIBLE)
                        notificationView?.setTextViewText(R.id.txtStatus, service.getString(R.string.connected))

                        if (Build.VERSION.SDK_INT >= 31) {
                            bigNotificationView?.setViewVisibility(R.id.txtTime, View.VISIBLE)
                            bigNotificationView?.setViewVisibility(R.id.txtVpnState, View.INVISIBLE)
                            bigNotificationView?.setViewVisibility(R.id.txtAddTime, View.VISIBLE)
                            bigNotificationView?.setTextViewText(R.id.txtStatus,
                                service.getString(R.string.connected))
                        }
                    } else {
                        // In any state other than connected, the timer and add-time views are
                        // hidden and finalRetryStr, such as the disconnected text, is shown as the
                        // status.
                        notificationView?.setViewVisibility(R.id.txtTime, View.INVISIBLE)
                        notificationView?.setViewVisibility(R.id.txtVpnState, View.VISIBLE)
                        notificationView?.setViewVisibility(R.id.txtAddTime, View.INVISIBLE)
                        notificationView?.setTextViewText(R.id.txtStatus, finalRetryStr)

                        if (Build.VERSION.SDK_INT >= 31) {
                            bigNotificationView?.setViewVisibility(R.id.txtTime, View.INVISIBLE)
                            bigNotificationView?.setViewVisibility(R.id.txtVpnState, View.VISIBLE)
                            bigNotificationView?.setViewVisibility(R.id.txtAddTime, View.INVISIBLE)
                            bigNotificationView?.setTextViewText(R.id.txtStatus, finalRetryStr)
                        }
                    }


                } else {

                    // At API 23 and below, the custom layout is not used: a standard notification
                    // gets the add-time link as an action button instead.
                    val intent = Intent(service, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

                    val pIntent = PendingIntent.getActivity(service, 101, intent, flags)

                    val intent2 = Intent(service, MainActivity::class.java)
                    intent2.putExtra("request_add_time", true)
                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    val flags2 = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

                    val pIntentAddTime = PendingIntent.getActivity(service, 102, intent2, flags2)

                    val addTimeText = service.getString(R.string.notification_additional_time,
                        if (SmartManager.production) "30" else "2")

                    val mBuilder = NotificationCompat.Builder(service, "vpn_service")
                    mBuilder.setContentTitle(service.getString(R.string.app_name))
                    mBuilder.setContentIntent(pIntent)
                    mBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
                    mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    mBuilder.setGroup("ConnectionStatus")
                    mBuilder.setOngoing(true)
                    mBuilder.setOnlyAlertOnce(true)
                    mBuilder.setGroupSummary(true)

                    mBuilder.addAction(R.drawable.baseline_add_alarm_24, addTimeText, pIntentAddTime)

                    // When connected, the content text is left unset here because
                    // setNotificationText fills it with the countdown on each tick.
                    if (lastState != "connected") {
                        mBuilder.setContentText(finalRetryStr)
                    }

                    notificationBuilder = mBuilder
                }

                // Id 1002 is the same id setNotificationText posts under, so later updates replace
                // this notification.
                service.startForeground(1002, notificationBuilder?.build())
            } catch (e: Throwable) {
                Logger.instance.error(e)
            }

        }
    }

    /**
     * Starts the countdown only if none is running and a non-zero remaining time is stored as a
     * string under session_time_left. A missing key reads as empty and returns early, so the timer
     * only starts after some time has been stored.
     */
    fun startSessionTimer(context: Context) {
        if (sessionTimeLeft == null) {
            sessionTimeLeft = MutableLiveData(0L)
        }

        if (sessionTimer != null && timerRunning) {
            return
        }

        val preferences = context.getSharedPreferences("session_time_pref", Context.MODE_PRIVATE)
        val timeLeft = preferences.getString("session_time_left", "") ?: ""

        if (timeLeft == "0" || timeLeft.isEmpty()) {
            return
        }

        sessionTimeLeft?.value = timeLeft.toLong()

        // Counts down from the stored value with a tick every 1000 ms.
        sessionTimer = object : CountDownTimer(sessionTimeLeft?.value!!, 1000) {
            // Clears the state and stores "0", so startSessionTimer will not restart until a new
            // time is stored. saveSessionTime then cancels and skips its write because the value
            // is 0, below 1000.
            override fun onFinish() {
                timerRunning = false
                sessionTimeLeft?.value = 0L

                val preferences =
                    context.getSharedPreferences("session_time_pref", Context.MODE_PRIVATE)
                preferences.edit().putString("session_time_left", 0L.toString()).apply()

                setNotificationText(context.getString(R.string.time_is_out))

                val manager = vpnManager
                if (manager != null) {
                    (manager.engine as VpnEngine).disconnect()
                }

                saveSessionTime(this@VpnService)

                sessionTimer = null
            }

            // Splits the remaining time into hours, minutes and seconds. For example, 3725000 ms
            // gives 3725 s, 62 minutes, 1 hour, minutesLeft 2 and secondsLeft 3725 − 3600 − 120 =
            // 5, shown as "01:02:05".
            override fun onTick(millisUntilFinished: Long) {
                timerRunning = true
                sessionTimeLeft?.value = millisUntilFinished

                val ms = millisUntilFinished / 1000
                var seconds = ms
                val minutes = seconds / 60
                val hours = minutes / 60
                val minutesLeft = minutes - hours * 60
                val secondsLeft = seconds - hours * 3600 - minutesLeft * 60

                val sb = StringBuilder()

                // 00:
                if (hours < 10L) {
                    sb.append("0")
                }
                sb.append("$hours:")

                // 00:00:
                if (minutesLeft < 10L) {
                    sb.append("0")
                }
                sb.append("$minutesLeft:")


                // 00:00:00
                if (secondsLeft < 10L) {
                    sb.append("0")
                }
                sb.append(secondsLeft)

                setNotificationText(sb.toString())

                // Saves progress only when the whole seconds left divide by 30, for example at
                // 3720 s, which limits preference writes to about one every 30 seconds.
                if (seconds % 30 == 0L) {
                    val preferences =
                        context.getSharedPreferences("session_time_pref", Context.MODE_PRIVATE)
                    preferences.edit().putString("session_time_left", millisUntilFinished.toString()).apply()
                }
            }
        }.start()
    }

    /**
     * Stops the countdown and saves the current remaining time only if at least one second is
     * left; otherwise the stored value is left as it was.
     */
    fun saveSessionTime(context: Context) {
        sessionTimer?.cancel()
        timerRunning = false

        if (sessionTimeLeft?.value!! >= 1000) {
            val preferences =
                context.getSharedPreferences("session_time_pref", Context.MODE_PRIVATE)
            preferences.edit().putString("session_time_left", sessionTimeLeft?.value!!.toString())
                .apply()
        }
    }

    /**
     * Unregisters vpnListener, disconnects the engine, then saves the remaining session time
     * before the base teardown.
     */
    override fun onDestroy() {
        // un-register the listener
        val manager = vpnManager
        if (manager != null) {
            (manager.engine as VpnEngine).removeListener(vpnListener)
        }
        val manager1 = vpnManager
        if (manager1 != null) {
            (manager1.engine as VpnEngine).disconnect()
        }

        saveSessionTime(this)

        super.onDestroy()
    }

    /**
     * "start" needs a country extra; without one nothing happens. "stop" disconnects and saves the
     * session time. Other or missing commands are ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val bundle = intent?.extras
        if (bundle != null) {
            val command = bundle.get("command") as String?

            if (command == "start") {
                val country = bundle.get("country") as String?
                if (country != null) {

                    // Copies the current attempt counter into connection_result_attempt, then
                    // stores counter + 1. For example, the first start reads the default 1,
                    // records 1 and stores 2.
                    val preferences = getSharedPreferences("vpn_helper", Context.MODE_PRIVATE)
                    val attemptNum = preferences.getInt("connection_attempt", 1)

                    val editPref = preferences.edit()
                    editPref.putInt("connection_result_attempt", attemptNum)
                    editPref.apply()

                    // apply() updates the in-memory preferences right away, so this re-read
                    // returns the same value as attemptNum.
                    val preferences1 = getSharedPreferences("vpn_helper", Context.MODE_PRIVATE)
                    val nextAttemptNum = preferences1.getInt("connection_attempt", 1) + 1
                    val editPref1 = preferences1.edit()
                    editPref1.putInt("connection_attempt", nextAttemptNum)
                    editPref1.apply()

                    Analytics.logEvent(this,
                        "VPN_TryConnect",
                        "attempt",
                        attemptNum.toString(),
                        "server",
                        country)

                    // Records when the connection attempt began.
                    ViewBindings.connectStartTime = Date().time

                    val manager = vpnManager
                    if (manager != null) {
                        // Broadcasting "connecting" before connect also sets lastState, so a
                        // notification built meanwhile uses the disconnected layout.
                        broadcastState("connecting")
                        (manager.engine as VpnEngine).connect(country)
                    }
                }
            } else if (command == "stop") {
                val manager = vpnManager
                if (manager != null) {
                    (manager.engine as VpnEngine).disconnect()
                }

                saveSessionTime(this)
            }
        }
        // START_NOT_STICKY means Android will not recreate the service by itself after killing it.
        return START_NOT_STICKY
    }

    /**
     * Updates lastState before sending, then broadcasts the "connectionState" action with a
     * "state" extra through LocalBroadcastManager, so only receivers in this app get it.
     */
    fun broadcastState(state: String) {
        val intent = Intent("connectionState")
        intent.putExtra("state", state)
        lastState = state
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Engine callbacks that connect the engine to the broadcasts, the timer and the notification.
     */
    val vpnListener = object : VpnListener {
        override fun onError(error: Throwable) {
            applicationContext
        }

        override fun onEvent(event: String) {
        }

        // Broadcasting first sets lastState so updateNotification builds the connected layout. The
        // timer starts before the notification views are rebuilt.
        override fun onConnected() {
            broadcastState("connected")

            startSessionTimer(this@VpnService)

            updateNotification(this@VpnService, getString(R.string.connected))

        }

        // Sets lastState to "disconnected" before rebuilding the notification, so the status shows
        // the disconnected text without the timer.
        override fun onDisconnected() {
            broadcastState("disconnected")

            updateNotification(this@VpnService, getString(R.string.disconnected_dialog))
        }
    }


    override fun onCreate() {
        super.onCreate()

        // Uses the application context. The listener is added once per service instance and
        // removed in onDestroy.
        vpnManager = VpnManager(applicationContext)

        (vpnManager!!.engine as VpnEngine).addListener(vpnListener)
    }

    /**
     * Lets clients in the same process that bind to the service get the running instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): VpnService = this@VpnService
    }
}
