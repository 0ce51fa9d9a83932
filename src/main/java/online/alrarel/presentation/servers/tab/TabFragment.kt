/*
 * Fills one tab of the server list, either every location or only recommended servers. It uses a
 * cached list when there is one and otherwise requests hosts through the presenter's client.
 * onCreateView builds the binding, and onViewCreated creates the adapter, presenter and cache in
 * that order, then registers fetchListener and checks connectivity. When the host activity does
 * not report a connected state, it opens the error screen in a fresh task instead of loading
 * anything. Fetched hosts become Server items, are de-duplicated and cached, and then go through
 * applyFilter into the adapter. The listener is registered again in onResume and removed in
 * onStop.
 */
package online.alrarel.presentation.servers.tab

import mvp.ViewHost
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bindings.TabFragmentBinding
import callbacks.HostsListener
import events.EventLogger as AnalyticsLogger
import core.HostsClient
import hostdata.Host
import hostdata.HostError
import online.alrarel.domain.model.Server
import online.alrarel.presentation.other.NetworkErrorActivity
import presenters.ServerPresenter
import app.config.ServerCache
import serverlist.ServerAdapter
import serverlist.ServerSelectionListener
import shared.HostsResponse
import uistate.UiState
import storage.AnonymousIdStore
import androidx.viewbinding.ViewBindings
import java.util.Locale

import online.alrarel.R

class TabFragment : Fragment() {
    private val cache = mutableMapOf<Any, Any>()
    private var binding: TabFragmentBinding? = null
    private var adapter: ServerAdapter? = null
    private var presenter: ServerPresenter? = null
    private var serverStore: ServerCache? = null
    /**
     * Read once from the arguments and defaults to "ALL_LOCATION". Only the value "RECOMMENDED"
     * changes what applyFilter keeps.
     */
    private val screen: String by lazy {
        arguments?.getString("EXTRA_SCREEN") ?: "ALL_LOCATION"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)
        // Tracks which child is being looked up so a missing one can be reported
        var id = R.id.tabRecyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            id = R.id.tabProgressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
            if (progressBar != null) {
                val tabBinding = TabFragmentBinding(view as FrameLayout, recyclerView, progressBar)
                binding = tabBinding
                return tabBinding.root
            }
        }
        // Reached only when a lookup returned null, and `id` then names that missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val draft = Server.getDraft()
        adapter = ServerAdapter(draft, ServerSelectionListener(this, draft))

        // The binding is non-null here because onCreateView has already run for this view.
        binding!!.recyclerView.adapter = adapter
        val newPresenter = ServerPresenter(context)
        presenter = newPresenter
        (newPresenter.client as HostsClient).addListener(fetchListener)

        serverStore = ServerCache(requireContext())

        // This is true only when the activity is a ViewHost whose current state is LoadedState
        // with connected set to true. A missing host, a null state or another state type all count
        // as not connected.
        val isConnected: Boolean = (activity as? ViewHost)?.let {
            (it.uiState.value?.state as? UiState.Value.LoadedState)?.connected
        } == true

        if (!isConnected) {
            val context = context
            val intent = Intent(context, NetworkErrorActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes the activities in the task, including
                // the one hosting this fragment, before the error screen starts.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context?.startActivity(intent)
            return
        }

        val cachedServers = serverStore?.getCachedServers()
        if (cachedServers != null) {
            // Cached lists still go through distinctServers before display.
            applyFilter(AnonymousIdStore.distinctServers(cachedServers))
        } else {
            // The result arrives asynchronously through fetchListener.onResponse.
            presenter?.let { (it.client as HostsClient).requestHosts() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        cache.clear()
    }

    override fun onResume() {
        super.onResume()
        // onStop removes the listener, so it has to be added back when the fragment returns to the
        // foreground.
        presenter?.let { (it.client as HostsClient).addListener(fetchListener) }
    }

    override fun onStop() {
        super.onStop()
        presenter?.let { (it.client as HostsClient).removeListener(fetchListener) }
    }

    private val fetchListener = object : HostsListener {
        override fun onStart() {}
        override fun onFinish() {}
        override fun onFailure(error: HostError) {}
        override fun onResponse(response: HostsResponse?) {
            // A null response counts as a failed fetch: loading stops and an event is logged, but
            // only while a context is attached.
            if (response != null) {
                val list = ArrayList<Server>()
                @Suppress("UNCHECKED_CAST")
                val hosts = response.hosts as List<Host>

                hosts.forEach { host ->
                    val country = host.geo.let {
                        try {
                            // This turns a region code into a country name in the default locale,
                            // for example "DE" becomes "Germany" in English. An unknown code comes
                            // back as the code itself, and "Country" is used only if the call
                            // throws.
                            Locale("", it).displayCountry
                        } catch (_: Exception) {
                            "Country"
                        }
                    }
                    list.add(Server(host.label.toString(), country, null, host.city, false, true, null, host.geo))
                }

                // De-duplicating before saving means the cache holds the same list that is shown.
                val distinctList = AnonymousIdStore.distinctServers(list)
                serverStore?.saveServers(distinctList)

                applyFilter(distinctList)
            } else {
                context?.let {
                    setLoading(false)
                    AnalyticsLogger.logEvent(it, "VpnServerFetchError", "source", "tab")
                }
            }
        }
    }

    private fun applyFilter(list: ArrayList<Server>) {
        setLoading(false)
        adapter?.let {
            // On the recommended tab, only servers whose recommend flag is exactly true pass. A
            // null flag is filtered out, and every other tab keeps the whole list.
            val isRecommended = screen == "RECOMMENDED"

            // The recommended tab only lists servers flagged as recommended
            val filteredList = list.filter { server ->
                !isRecommended || server.recommend == true
            }

            // A new list replaces the adapter's items, and notifyDataSetChanged redraws every row.
            it.items = ArrayList(filteredList)
            it.notifyDataSetChanged()
        }
    }

    private fun setLoading(loading: Boolean) {
        // GONE hides the bar without reserving its space in the layout.
        binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
