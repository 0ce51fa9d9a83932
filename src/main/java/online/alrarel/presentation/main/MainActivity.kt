/*
 * Hosts the main screen and holds two ad service connections, one for interstitial ads and one for
 * rewarded ads, which are created with this activity in onCreate. On creation it logs the
 * first-ever open, then runs a background check with Apphud and hides or shows the ads container
 * of MainFragment from the result. When the launch intent asks to add session time, it shows a
 * dialog that plays a rewarded ad or explains that no ad is available. Ad callbacks find the
 * current HomeFragment through MainFragment's pager and, depending on the placement, reload ads,
 * start a PresenterThread or extend the stored session time. onStop cancels the background check
 * and onDestroy unbinds both services.
 */
package online.alrarel.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.core.Analytics
import com.apphud.sdk.Apphud
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdReadyListener
import ads.AdRequestListener
import ads.FlaggedAdRequest
import ads.SimpleAdRequest
import home.PresenterThread
import online.alrarel.R
import online.alrarel.common.base.BaseFragment
import online.alrarel.common.dialog.SimpleDialog
import online.alrarel.common.dialog.sessiontime.SessionTimeDialog
import online.alrarel.presentation.home.HomeFragment
import online.alrarel.presentation.home.HomePresenter
import org.fentavik.SmartManager
import org.fentavik.ads.services.InterstitialServiceConnection
import org.fentavik.ads.services.RewardedServiceConnection
import billing.SubscriptionManager
import mvp.ViewHost

class MainActivity : ViewHost(), AdReadyListener, AdRequestListener {
    /**
     * Both connections are assigned at the start of onCreate, and every other member here relies
     * on that having happened first.
     */
    private lateinit var adService: InterstitialServiceConnection
    private lateinit var rewardedService: RewardedServiceConnection

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // init ad service
        adService = InterstitialServiceConnection(this)
        rewardedService = RewardedServiceConnection(this)

        val prefs =
            getSharedPreferences("vpn_helper", Context.MODE_PRIVATE)
        // A missing key reads as true, so a fresh install counts as the first open.
        if (prefs.getBoolean("is_first_main_screen", true)) {
            Log.d("AlraRel-Main", "Open Main Screen for very first time")
            Analytics.log(this, "FirstMainScreenOpen")
            // since we have shown this message set not first open to false
            val sharedPref = getSharedPreferences("vpn_helper", Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putBoolean("is_first_main_screen", false)
                // Once this is false, later launches skip the block, so the event is logged only
                // once unless app data is cleared.
                apply()
            }
        }

        // Check the subscription in the background, then show or hide the ads container
        sessionJob = CoroutineScope(Dispatchers.IO).launch {
            // The async block is awaited at once, so it runs in order with the UI step below. When
            // SubscriptionManager.preferences is null, nothing is synced or stored and the result
            // is false.
            val hasSubscription = async {
                val prefs = SubscriptionManager.preferences
                var hasSubscription = false
                if (prefs != null) {
                    val editor = prefs.edit()
                    Apphud.syncPurchases()
                    if (Apphud.hasActiveSubscription()) {
                        Log.d("AlraRel-Apphud", "Has subscription")
                        hasSubscription = true
                    } else {
                        Log.d("AlraRel-Apphud", "No Subscription")
                    }
                    // Written in both branches, so a lost subscription overwrites an earlier
                    // stored true.
                    editor.putBoolean("has_subscription", hasSubscription)
                    editor.apply()
                }
                hasSubscription
            }.await()

            // Switch back to the main thread to update the UI
            withContext(Dispatchers.Main) {
                if (applicationContext != null) {
                    // If MainFragment is not attached yet, nothing changes and the container keeps
                    // its layout default.
                    val mainFragment =
                        supportFragmentManager.fragments.firstOrNull { it is MainFragment } as? MainFragment
                    mainFragment?.let { fragment ->
                        if (fragment.context != null) {
                            // For example, an active subscription gives GONE and no subscription
                            // gives VISIBLE.
                            fragment.findCachedViewById(R.id.adsContainer).visibility = if (hasSubscription) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
        }

        // Check if we need to show the time session dialog
        if (intent.getBooleanExtra("request_add_time", false)) {
            if (applicationContext != null) {
                // With no loaded slot, a load starts now so an ad may be ready by the time the
                // user taps the dialog.
                if (rewardCount <= 0) {
                    preloadRewardedAd()
                }
                Analytics.logShow(
                    applicationContext, "ShowDialog",
                    "name", "SessionTime_Dialog",
                    "source", "notification"
                )
                SessionTimeDialog(0L, {
                    if (applicationContext != null) {
                        // rewardCount is read again at tap time, not when the dialog was built.
                        val count = rewardCount
                        // If we have a rewarded count then we can show the rewarded ad
                        if (count > 0) {
                            // Both ids are non-null, so 0 and 0 go straight to the rewarded
                            // service without the 7000 default.
                            showRewardedAd(0, 0, "AlraRel_Notification", "AddSessionTime_Rewarded")
                        } else {
                            val dialog = SimpleDialog(
                                getString(R.string.no_ads),
                                getString(R.string.failed_to_load_ads),
                                getString(R.string.later),
                                NoAdsClickAction(this@MainActivity)
                            )
                            dialog.show(supportFragmentManager, "No Ads")
                        }
                    }
                },
                    {
                        Analytics.logClick(
                            applicationContext, "SessionTimeDialogButton",
                            "button", "Later"
                        )
                    },
                    true,
                    7000L).show(
                    supportFragmentManager,
                    "Add Session Time Dialog"
                )
            }
        }
    }

    /**
     * Acts only when the pager's current page is a HomeFragment; other placements are ignored.
     */
    override fun onAdReady(request: FlaggedAdRequest) {
        if (applicationContext != null) {
            val mainFragment =
                supportFragmentManager.fragments.firstOrNull { it is MainFragment } as? MainFragment

            if (mainFragment != null) {
                val homeFragment = mainFragment.viewPagerAdapter.currentFragment
                if (homeFragment is HomeFragment) {
                    // This branch returns, so the disconnected check below never runs for this
                    // placement.
                    if (request.placement == "VpnConnected_Interstitial") {
                        (homeFragment.activity as MainActivity).preloadRewardedAd()
                        (homeFragment.activity as MainActivity).adService.loadAd()
                        val presenter = homeFragment.presenter
                        PresenterThread(presenter).start()
                        return
                    }
                    // Reloads the interstitial and redraws the home screen from HomePresenter's
                    // current state.
                    if (request.placement == "VpnDisconnected_Interstitial") {
                        (homeFragment.activity as MainActivity).adService.loadAd()
                        homeFragment.presenter
                        homeFragment.showState(HomePresenter.currentState())
                    }
                }
            }
        }
    }

    /**
     * Handles completed rewarded requests; only two placements are acted on, and only while a
     * HomeFragment is showing.
     */
    override fun onRequestComplete(adRequest: SimpleAdRequest) {
        if (applicationContext != null) {
            val mainFragment =
                supportFragmentManager.fragments.firstOrNull { it is MainFragment } as? MainFragment

            if (mainFragment != null) {
                val homeFragment = mainFragment.viewPagerAdapter.currentFragment
                if (homeFragment is HomeFragment) {
                    if (adRequest.placement == "AddSessionTime_Rewarded") {
                        val presenter = homeFragment.presenter
                        PresenterThread(presenter).start()
                        (homeFragment.activity as? MainActivity)?.preloadRewardedAd()

                        val context = homeFragment.context
                        // Session time is extended only when the fragment has a context and its
                        // service is bound.
                        if (context != null && homeFragment.isServiceBound) {
                            val sharedPreferences =
                                context.getSharedPreferences("session_time_pref", Context.MODE_PRIVATE)
                            // Restart the service afterwards only if it was running before
                            val wasRunning = homeFragment.mService.timerRunning
                            homeFragment.mService.saveSessionTime(context)
                            homeFragment.mService.sessionTimer = null
                            var timeLeft = 0L
                            try {
                                // A missing or empty value leaves timeLeft at 0; a non-numeric
                                // value throws NumberFormatException, which is caught, so timeLeft
                                // also stays 0.
                                val saved = sharedPreferences.getString("session_time_left", "")
                                if ((saved ?: "") != "") {
                                    timeLeft = (sharedPreferences.getString("session_time_left", "") ?: "").toLong()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Add 30 minutes, or 2 minutes when the flag is off
                            val newTimeLeft =
                                (timeLeft + if (SmartManager.production) 1800000L else 120000L).toString()
                            sharedPreferences.edit().putString("session_time_left", newTimeLeft).apply()
                            if (wasRunning) {
                                // The timer is restarted from the new stored value only if it was
                                // running before.
                                homeFragment.mService.startSessionTimer(context)
                            }
                        }

                        // The observer is attached at most once per fragment, and never for
                        // subscribers.
                        if (SubscriptionManager.hasActiveSubscription() || homeFragment.stateObserver != null) {
                            return
                        }
                        val observer = Observer<Any?> { homeFragment.onServiceStateChanged(it) }
                        // Stored even when the service is unbound, and in that case it is not
                        // attached here.
                        homeFragment.stateObserver = observer
                        if (homeFragment.isServiceBound) {
                            homeFragment.mService.sessionTimeLeft?.observe(homeFragment, observer)
                        }
                        return
                    }
                    // Restarts the presenter and preloads another rewarded ad, without changing
                    // session time.
                    if (adRequest.placement == "VpnPremiumConnected_Rewarded") {
                        val presenter = homeFragment.presenter
                        PresenterThread(presenter).start()
                        (homeFragment.activity as? MainActivity)?.preloadRewardedAd()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The interstitial connection is unbound on every destroy, with no state check.
        adService.unbind()
        // Unbind when bound or still binding, then clear the context and flag so this block does
        // nothing on a second pass.
        if (rewardedService.bound || rewardedService.activity != null) {
            val boundContext = rewardedService.activity
            if (boundContext != null) {
                boundContext.unbindService(rewardedService)
                rewardedService.activity = null
            }
            // Reset even when no context was held, so a second pass skips this block.
            rewardedService.bound = false
        }
        super.onDestroy()
    }

    // Stop the subscription check when the screen is no longer visible
    override fun onStop() {
        // The check is started only in onCreate, so after a stop and restart the ads container
        // keeps its last state.
        sessionJob?.cancel()
        super.onStop()
    }

    fun preloadRewardedAd() {
        rewardedService.loadAd()
    }

    /**
     * Counts slots that are loaded, not yet shown and hold an ad; it is 0 when the service or its
     * rewarded ad is null. Example: three slots, one loaded and unshown, one shown, one empty,
     * gives 1.
     */
    val rewardCount get(): Int = rewardedService.service?.rewardedAd?.slots
        ?.count { it.loaded && !it.shown && it.ad != null } ?: 0

    /**
     * Missing arguments default to requestId 0 and delay 7000. Example: (null, null) shows with
     * (0, 7000), (5, null) with (5, 7000), and (null, 300) with (0, 300).
     */
    fun showInterstitialAd(requestId: Int?, delay: Int?, adTag: String, source: String) {
        if (requestId != null && delay != null) {
            adService.show(requestId, delay, adTag, source)
        } else {
            if (requestId != null) {
                adService.show(
                    requestId, 7000, adTag, source
                )
            } else {
                adService.show(0, delay ?: 7000, adTag, source)
            }
        }
    }

    /**
     * Uses the same defaults as showInterstitialAd, but on the rewarded service.
     */
    fun showRewardedAd(requestId: Int?, delay: Int?, adTag: String, source: String) {
        if (requestId != null && delay != null) {
            rewardedService.show(requestId, delay, adTag, source)
        } else {
            if (requestId != null) {
                rewardedService.show(
                    requestId, 7000, adTag, source
                )
            } else {
                rewardedService.show(0, delay ?: 7000, adTag, source)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each call builds a new MainFragment, which the lookups above find by type.
     */
    override fun createFragment(): BaseFragment<*, *> = MainFragment()
    /**
     * Null until onCreate runs, so onStop uses a safe call.
     */
    private var sessionJob: Job? = null

    object Launcher {
        fun launch(context: Context?) {
            val mainIntent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes the
            // task's other activities so this one becomes the root.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // A null context leaves the intent unused, and nothing is started.
            context?.startActivity(mainIntent)
        }
    }
}
