/*
 * Shows an error screen when there is no connection and offers two buttons, retry and close.
 * onCreate inflates the layout and looks up each required child view in a fixed order. It fails at
 * the first one that is missing, and otherwise wraps them all in a binding and sets it as the
 * content view. The two buttons' click handlers are wired only after that binding exists.
 */
package online.alrarel.presentation.other

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import connectivity.LegacyConnectivityMonitor
import connectivity.NetworkCallbackMonitor
import listeners.RouterClickListener
import shared.NetworkErrorBinding
import unnamed.BaseActivity

import online.alrarel.R

class NetworkErrorActivity : BaseActivity() {
    private lateinit var binding: NetworkErrorBinding
    private val connectivityMonitor by lazy {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NetworkCallbackMonitor(it)
            } else {
                LegacyConnectivityMonitor(this@NetworkErrorActivity, it)
            }
        }
    }

    companion object {
        const val RETRY_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so setContentView below supplies the root's
        // layout parameters.
        val view = layoutInflater.inflate(R.layout.activity_network_error, null, false)
        // Tracks which child is being looked up so a missing one can be reported
        var id = R.id.btnClose
        // Each lookup runs only if the one before it succeeded, so `id` always names the view
        // whose lookup failed.
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
        if (closeButton != null) {
            id = R.id.networkErrorRetry
            val retryButton = ViewBindings.findChildViewById<TextView>(view, id)
            if (retryButton != null) {
                id = R.id.networkErrorImage
                val errorImage = ViewBindings.findChildViewById<ImageView>(view, id)
                if (errorImage != null) {
                    id = R.id.networkErrorTitle
                    val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (titleText != null) {
                        id = R.id.networkErrorMessage
                        val messageText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (messageText != null) {
                            // The cast assumes the layout's root is a ConstraintLayout and throws
                            // ClassCastException if it is not.
                            val root = view as ConstraintLayout
                            binding = NetworkErrorBinding(root, closeButton, retryButton, errorImage, titleText, messageText)
                            setContentView(root)
                            // The result is set before finish() so it is in place when the
                            // activity closes. Retry opens Main again, in place of the task this
                            // screen cleared.
                            binding.retryButton.setOnClickListener {
                                setResult(RETRY_CODE)
                                RouterClickListener(3, this).onClick(it)
                            }

                            // Close sets result 0 and finishes this screen only, without opening
                            // anything else.
                            binding.closeButton.setOnClickListener {
                                setResult(0)
                                finish()
                            }
                            // Returning here skips the throw below, which is reached only when one
                            // of the lookups returned null.
                            return
                        }
                    }
                }
            }
        }
        // For example, if the title view is absent, `id` is still networkErrorTitle and the
        // message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
