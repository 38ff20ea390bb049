package app.core

import androidx.appcompat.widget.m_2
import actions.BoundAction
import ads.AdLog
import ads.EvaluatorCallback
import base.DeliveryTask
import base.MenuActionCallback
import base.MenuModel
import base.PresenterCallback
import base.SubMenuModel
import cleanup.Resource
import compat.CompatCallback
import config.ConfigBuilder
import connection.ActiveListen
import connection.ListenQuery
import di.ValueProvider
import evaluator.EvaluatorProxy
import factory.InstanceFactory
import keys.DigestHolder
import loader.FetcherFactory
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriModelLoader
import measurement.MeasurementRuntime
import measurement.ReceiverCallbacks
import measurement.ReferrerTask
import navbar.NavigationBar
import network.HandlerExecutor
import network.NetworkRequest
import network.NetworkResponse
import origin.SourceHandle
import persistence.DatabaseProducer
import persistence.SchemaHelper
import pool.InstanceCreator
import priority.EventPriority
import query.QueryDescriptor
import remote.RemoteEvaluator
import scheduling.ConstraintFlag
import scheduling.SchedulerSettings
import settings.SettingsLog
import shared.Job
import shared.SyncUtils
import sync.ListenCallback
import sync.ListenCompletion
import sync.QueryListener
import sync.QueryTag
import sync.SyncHost
import tabs.ReselectHandler
import tabselect.SelectHandler
import tasks.Outcome
import tasks.OutcomeSink
import tasks.TaskStep
import time.TimeSource
import util.ObjectUtil
import viewsupport.InsetsListener
import viewsupport.ViewRegistry
import viewsupport.WindowFitting
import viewsupport.WindowInsetsState

/**
 * The roles of DelegatingHolder that belong to libraries' internals, which R8 merged into it:
 * AppCompat's menu presenter callbacks, Glide's loader factories and digest pool, the transport
 * scheduler's settings and schema, Material's toolbar insets and navigation-bar callback, the ad
 * evaluator proxy, Firebase Realtime Database listens, Tasks continuations, Volley's delivery and
 * the measurement SDK's receiver. Nothing in the app creates them; moved aside here and left out
 * of the build (tools/exclude.txt).
 */
open class DelegatingHolderLibraryRoles :
    PresenterCallback,
    InstanceCreator,
    LoaderFactory,
    FetcherFactory,
    InstanceFactory,
    DatabaseProducer,
    EvaluatorCallback,
    InsetsListener,
    MenuActionCallback,
    CompatCallback,
    TaskStep,
    QueryListener {

    private var kind: Int = 0

    private var target: Any? = null

    constructor(handler: Handler) {
        kind = 10
        target = HandlerExecutor(this, handler)
    }

    constructor(proxy: EvaluatorProxy) {
        kind = 18
        target = proxy
    }

    constructor(job: Job) {
        kind = 3
        target = job
    }

    constructor(source: SourceHandle) {
        kind = 14
        target = BoundAction(this, source, 23)
    }

    /**
     * Rejects null before storing, so onReceive can cast target without a null check.
     */
    constructor(callbacks: ReceiverCallbacks) {
        kind = 20
        Checks.notNull(callbacks)
        target = callbacks
    }

    /**
     * Always returns null, since the evaluation result is discarded. A RemoteException is logged,
     * not rethrown.
     */
    final override operator fun invoke(name: String, params: HashMap<*, *>?): Any? {
        try {
            val evaluator =
                (target as EvaluatorProxy).remote as RemoteEvaluator
            evaluator.evaluate(name, params)
        } catch (error: RemoteException) {
            AdLog.log("Error calling customEvaluator proxy:" + error.message.toString())
        }
        return null
    }

    /**
     * Closing a submenu closes its whole root menu before the callback, if any, is told.
     */
    final override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.rootMenu().close(false)
        }
        val callback =
            ((target as m_2).w)
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            8 -> {
                val resource = target as Resource?
                if (resource != null) {
                    val state = Resource.SHARED
                }
            }
            else -> {}
        }
    }

    /**
     * Returns false without recording anything when the selected menu is the one in u. Otherwise
     * the submenu's item id is stored in Q before the callback is asked.
     */
    final override fun onSubMenuSelected(subMenu: MenuModel): Boolean {
        val menu =
            (target as m_2).u
        if (subMenu === menu) return false
        (target as m_2).Q = (subMenu as SubMenuModel).item.itemId
        val callback =
            (target as m_2).w
        return callback?.onSubMenuSelected(subMenu) ?: false
    }

    /**
     * Builds scheduler settings with one entry per EventPriority: DEFAULT waits 30000 ms (30 s),
     * HIGHEST 1000 ms (1 s), VERY_LOW 86400000 ms (24 h), and every priority's maximum delay is
     * 86400000 ms.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun get(): Any {
        val clock = (target as ValueProvider).get() as TimeSource?
        val builder = i1_2(25)

        val defaultPriority = EventPriority.DEFAULT
        val defaultConfig = ConfigBuilder(2)
        val defaultFlags = Collections.emptySet<ConstraintFlag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        defaultConfig.flags = defaultFlags
        defaultConfig.delta = 30000L
        defaultConfig.maxAllowedDelay = 86400000L
        val defaultValue = defaultConfig.build()
        (builder.u as MutableMap<Any?, Any?>).put(defaultPriority, defaultValue)

        val highestPriority = EventPriority.HIGHEST
        val highestConfig = ConfigBuilder(2)
        val highestFlags = Collections.emptySet<ConstraintFlag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        highestConfig.flags = highestFlags
        highestConfig.delta = 1000L
        highestConfig.maxAllowedDelay = 86400000L
        val highestValue = highestConfig.build()
        (builder.u as MutableMap<Any?, Any?>).put(highestPriority, highestValue)

        val lowPriority = EventPriority.VERY_LOW
        val lowConfig = ConfigBuilder(2)
        val noFlags = Collections.emptySet<ConstraintFlag>()
        if (noFlags == null) {
            throw NullPointerException("Null flags")
        }
        lowConfig.flags = noFlags
        lowConfig.delta = 86400000L
        lowConfig.maxAllowedDelay = 86400000L
        // Only VERY_LOW work is held back until the network is unmetered and the device is idle.
        val constraints = arrayOf(ConstraintFlag.NETWORK_UNMETERED, ConstraintFlag.DEVICE_IDLE)
        // Wrapped as unmodifiable so the built config's flags cannot be changed afterwards.
        val lowFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(*constraints)))
        if (lowFlags == null) {
            throw NullPointerException("Null flags")
        }
        lowConfig.flags = lowFlags
        val lowValue = lowConfig.build()
        (builder.u as MutableMap<Any?, Any?>).put(lowPriority, lowValue)

        builder.t = clock
        // The clock is required; a null clock fails here, before the priority check.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Adding an EventPriority value without a matching put above makes this throw
        // IllegalStateException.
        if ((builder.u as Map<Any?, Any?>).keys.size < EventPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        val configs = builder.u as Map<Any?, Any?>
        // The built map goes to SchedulerSettings, and the builder gets a fresh map so later puts
        // on it cannot change the returned settings.
        builder.u = HashMap<Any?, Any?>()
        val builtClock = builder.t as TimeSource
        return SchedulerSettings(builtClock, configs)
    }

    final override fun createDataFetcher(model: Uri): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.a_2(
            target as ContentResolver,
            model,
            1,
        )

    /**
     * Every Java platform must provide SHA-256, so the wrapped exception is not expected in
     * practice.
     */
    final override fun createSha256Digest(): Any =
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            DigestHolder(digest)
        } catch (exception: NoSuchAlgorithmException) {
            throw RuntimeException(exception)
        }

    /**
     * Insets are kept only when the layout fits system windows, otherwise null. A relayout is
     * requested only when that value changes, and the system insets are returned consumed.
     */
    final override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val collapsingToolbarLayout =
            (target as CollapsingToolbarLayout)
        val views = ViewRegistry.views

        val fittedInsets: WindowInsetsState? =
            WindowFitting.fitsSystemWindows(collapsingToolbarLayout)
                .let { if (it) insets else null }
        if (!ObjectUtil.equal(collapsingToolbarLayout.Q, fittedInsets)) {
            collapsingToolbarLayout.Q = fittedInsets
            collapsingToolbarLayout.requestLayout()
        }
        return insets.impl.consumeSystemInsets()
    }

    /**
     * Reselecting the current item while a reselect listener is set is handled only in the branch
     * below, which returns true and skips the select handler. Returns false when no select
     * listener is set.
     */
    final override fun onNavigationItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val delegate =
            (target as NavigationBar)
        val listener = delegate.reselectedListener
        var handled = false
        if (listener != null && item.itemId == (target as NavigationBar).selectedItemId) {
            val routerOwner = (target as NavigationBar).reselectedListener as ReselectHandler
            val graphIdToTagMap =
                routerOwner.graphIdToTagMap as SparseArray<*>
            val fragmentManager = routerOwner.fragmentManager as s0_2
            val latest = fragmentManager.D(graphIdToTagMap.get(item.itemId) as String?)
            val navController = (latest as androidx.navigation.fragment.c_2).n()
            if (navController.k(navController.e().B, false)) {
                navController.a()
            }
            return true
        }
        val selectedListener = delegate.selectedListener
        if (selectedListener != null) {
            val handler = selectedListener as SelectHandler
            val fragmentManager = handler.fragmentManager
            val graphIdToTagMap = handler.graphIdToTagMap
            val selectedItemTag = handler.selectedItemTag
            val isOnFirstFragment = handler.isOnFirstFragment
            val selectedNavController = handler.selectedNavController
            val selected: Boolean
            // State already saved: no fragment transaction may run now.
            if (!fragmentManager.L()) {
                val newlySelectedItemTag = graphIdToTagMap.get(item.itemId) as String?
                if (selectedItemTag.value != newlySelectedItemTag) {
                    val firstFragmentTag = handler.firstFragmentTag
                    fragmentManager.w(r0_2(fragmentManager, firstFragmentTag, -1, 1), false)
                    val selectedFragment =
                        fragmentManager.D(newlySelectedItemTag) as androidx.navigation.fragment.c_2
                    // The first fragment is not added a second time when it is the newly selected
                    // one.
                    if (firstFragmentTag != newlySelectedItemTag) {
                        val transaction = androidx.fragment.app.a_2(fragmentManager)
                        transaction.b = R.anim.nav_default_enter_anim
                        transaction.c = R.anim.nav_default_exit_anim
                        transaction.d = R.anim.nav_default_pop_enter_anim
                        transaction.e = R.anim.nav_default_pop_exit_anim
                        transaction.b(androidx.fragment.app.a1_2(selectedFragment, 7))
                        transaction.m(selectedFragment)
                        val size = graphIdToTagMap.size()
                        for (index in 0 until size) {
                            graphIdToTagMap.keyAt(index)
                            if ((graphIdToTagMap.valueAt(index) as String?) != newlySelectedItemTag) {
                                val fragment = fragmentManager.D(firstFragmentTag)!!
                                transaction.g(fragment)
                            }
                        }
                        transaction.c(firstFragmentTag)
                        transaction.p = true
                        transaction.e(false)
                    }
                    selectedItemTag.value = newlySelectedItemTag
                    isOnFirstFragment.value = newlySelectedItemTag == firstFragmentTag
                    selectedNavController.l(selectedFragment.n())
                    selected = true
                } else {
                    selected = false
                }
            } else {
                selected = false
            }
            if (!selected) {
                handled = true
            }
        }
        return handled
    }

    /**
     * The listen is recorded even while disconnected and is sent only if connected now. A second
     * listen with the same path and wire params fails the hard assert.
     */
    final override fun addListener(
        query: QueryDescriptor,
        tag: QueryTag?,
        hashProvider: ListenCallback,
        onComplete: ListenCallback,
    ) {
        val connection =
            (target as SyncHost).connection
        val path = query.path.segments()
        val params = query.params.wireFormat()
        val tagId: Long? = tag?.id
        val completion = ListenCompletion(0, this, onComplete)
        val listenQuery = ListenQuery(path, params)
        val logger = connection.logger
        if (logger.isEnabled()) {
            logger.debug("Listening on $listenQuery", null)
        }
        val listens = connection.listens
        SyncUtils.hardAssert(
            !listens.containsKey(listenQuery),
            "listen() called twice for same QuerySpec.",
        )
        if (logger.isEnabled()) {
            logger.debug("Adding listen query: $listenQuery", null)
        }
        val listen =
            ActiveListen(completion, listenQuery, tagId, hashProvider)
        listens[listenQuery] = listen
        if (connection.connected()) {
            connection.sendListen(listen)
        }
        connection.doIdleCheck()
    }

    final override fun getWritableDatabase(): Any {
        val db = (target as SchemaHelper).writableDatabase
        return db
    }

    final override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * The listen is always dropped locally, and the unlisten action is sent only when one existed
     * and the connection is up. Removing an unknown query just runs the idle check.
     */
    final override fun removeListener(query: QueryDescriptor) {
        val connection =
            (target as SyncHost).connection
        val path = query.path.segments()
        val params = query.params.wireFormat()
        val listenQuery = ListenQuery(path, params)
        val logger = connection.logger
        if (logger.isEnabled()) {
            logger.debug("unlistening on $listenQuery", null)
        }
        val listen = connection.removeListen(listenQuery)
        if (listen != null && connection.connected()) {
            val request =
                HashMap<String, Any?>()
            val listenedQuery = listen.query
            request.put("p", SyncUtils.pathToString(listenedQuery.path))
            val id = listen.tag
            if (id != null) {
                // Params and tag are sent only for tagged listens; untagged ones are identified by
                // path alone.
                request.put("q", listenedQuery.params)
                request.put("t", id)
            }
            connection.sendAction("n", false, request, null)
        }
        connection.doIdleCheck()
    }

    final override fun createRequestDelegate(registry: LoaderRegistry): Loader = (UriModelLoader(this))


    /**
     * Kind 25 only logs a failure and drops a successful value. Every other kind forwards either
     * the value or the failure to the sink. Always returns null.
     */
    final override fun onTaskComplete(task: Outcome): Any? {
        when (kind) {
            25 -> {
                if (!task.succeeded()) {
                    SettingsLog.DEFAULT.report("Error fetching settings.", task.failure())
                }
                return null
            }
            else -> {
                if (task.succeeded()) {
                    (target as OutcomeSink).deliver(task.value())
                } else {
                    (target as OutcomeSink).deliverFailure(task.failure())
                }
                return null
            }
        }
    }

    /**
     * The request is marked delivered and tagged before the delivery task is queued, so both are
     * set before the executor runs it.
     */
    fun postResponse(request: NetworkRequest, response: NetworkResponse, afterDelivery: android.support.v4.media.g_2) {
        request.responseDelivered = true
        request.addMarker("post-response")
        (target as Executor).execute(DeliveryTask(this, request, response, afterDelivery, 4))
    }

    /**
     * A null intent is logged and ignored, and actions other than UPLOAD and INSTALL_REFERRER do
     * nothing.
     */
    fun onReceive(context: Context, intent: Intent?) {
        val runtime = MeasurementRuntime.obtain(context, null)
        val log = runtime.log
        MeasurementRuntime.checkInitialized(log)
        val scheduler = runtime.scheduler
        val warning = log.warning
        if (intent == null) {
            warning.logMessage("Receiver called with null intent")
            return
        }
        val action = intent.getAction()
        val verbose = log.verbose
        verbose.logValue(action, "Local receiver got")
        if ("com.google.android.gms.measurement.UPLOAD" == action) {
            val serviceIntent = Intent()
                .setClassName(
                    context,
                    "com.google.android.gms.measurement.AppMeasurementService",
                )
            serviceIntent.setAction("com.google.android.gms.measurement.UPLOAD")
            verbose.logMessage("Starting wakeful intent.")
            (target as ReceiverCallbacks).doStartService(context, serviceIntent)
            return
        }
        if ("com.android.vending.INSTALL_REFERRER" == action) {
            try {
                MeasurementRuntime.checkInitialized(scheduler)
                // This worker task is queued for every referrer broadcast, before the extras are
                // checked, and a failure here is only logged.
                scheduler.runOnWorker(android.support.v4.media.g_2(runtime, log))
            } catch (exception: Exception) {
                warning.logValue(
                    exception,
                    "Install Referrer Reporter encountered a problem",
                )
            }
            // Every early return below finishes this pending result so the broadcast is not left
            // open.
            val result = (target as ReceiverCallbacks).goAsync()
            val stringExtra = intent.getStringExtra("referrer")
            if (stringExtra == null) {
                verbose.logMessage("Install referrer extras are null")
                if (result != null) {
                    result.finish()
                }
                return
            }
            log.info.logValue(stringExtra, "Install referrer extras are")
            // A bare query such as "utm_source=x" becomes "?utm_source=x", so Uri.parse reads it
            // as a query string.
            val referrer: String = if (!stringExtra.contains("?")) {
                "?" + stringExtra
            } else {
                stringExtra
            }
            val parse = Uri.parse(referrer)
            val utils = runtime.utils
            MeasurementRuntime.checkCreated(utils)
            val bundle = utils.parseCampaign(parse)
            if (bundle == null) {
                verbose.logMessage("No campaign defined in install referrer broadcast")
                if (result != null) {
                    result.finish()
                    return
                }
            } else {
                // Seconds become milliseconds, e.g. 1700 s -> 1700000 ms. A missing extra gives 0,
                // which is logged but still scheduled.
                val timestamp = intent.getLongExtra("referrer_timestamp_seconds", 0L) * 1000L
                if (timestamp == 0L) {
                    warning.logMessage("Install referrer is missing timestamp")
                }
                MeasurementRuntime.checkInitialized(scheduler)
                // The pending result is handed to the task here instead of being finished.
                scheduler.runOnWorker(ReferrerTask(runtime, timestamp, bundle, context, log, result))
            }
        }
    }
}
