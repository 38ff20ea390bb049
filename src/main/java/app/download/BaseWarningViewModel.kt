/*
 * Base view model that shows messages as toasts and snackbars, and looks up the user and active
 * PNR through a repository fetched lazily from Koin. Subclasses supply the per-item handling and
 * the bottom inset used to place snackbars. observeMessages registers a WarningObserver on
 * messageLiveData for a lifecycle owner. showToast calls resetMessage directly, while showSnackbar
 * attaches a handler that calls it. The scope runs on the main dispatcher.
 */
package app.download

import android.app.Application
import android.view.View
import android.widget.Toast
import app.data.AppRepository
import app.ui.callbacks.HandlerPair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.q0_2
import com.tornetec.android.afpress.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.CoroutineScope

/** The Kotlin callers' name for [BaseViewModel]. */
typealias BaseWarningViewModel = BaseViewModel

abstract class BaseViewModel(@JvmField val application: Application) : fl.c_2 {

    /**
     * Resolved from Koin on first access only; every use casts the value back to AppRepository.
     */
    private val repository: Lazy<Any?> = lazy { getKoin().koin.get<AppRepository>() }
    @JvmField
    val messageQueue = mutableListOf<Any>()
    @JvmField
    val messageLiveData = q0_2<Any?>()
    /** Publishes the messages (ShowWarningAction sets messageLiveData), hence on the main thread. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.Main + r9.h1_2.a())
    @JvmField
    var isMessageShowing: Boolean = false


    // ==================== ABSTRACT METHODS ====================

    abstract fun extractPnr(item: Any): String?

    abstract fun getStatusCode(item: Any): Int

    abstract fun observeItem(item: Any, owner: LifecycleOwner)

    abstract fun formatItem(item: Any): String?

    abstract fun removeItemObserver(item: Any, owner: LifecycleOwner)

    abstract fun deleteItem(item: Any)

    abstract fun observeUser(item: Any, owner: LifecycleOwner)

    abstract fun getItemTitle(item: Any): String?

    abstract fun getItemSubtitle(item: Any): String?

    //================ UI RESOLUTION  =================
    abstract fun getBottomInset(): Int

    abstract fun isEligible(item: Any): Boolean

    // ==================== KOIN ====================
    override fun getKoin(): fl.a_2 = app.mlkit.logging.t4_2.f()

    
    // ==================== UTILITIES ====================

    suspend fun getPnr(): String {
        // Falls back to the literal "no pnr" when the repository has no active PNR.
        return (repository.value as AppRepository).findActivePnr()?.id ?: "no pnr"
    }

    /**
     * Takes the first non-null of the stored user's ID field, then the user's email, then the
     * active PNR's id. For example, a stored user with neither field set but an active PNR yields
     * that PNR's id, and no user with no PNR yields "unknown user".
     */
    suspend fun getUserName(): String? {
        val user = (repository.value as AppRepository).getUsers()
        if (user != null) {
            val name = user.flyingBlueId ?: user.email
            if (name != null) return name
        }
        val pnr = (repository.value as AppRepository).findActivePnr()
        return if (pnr != null) pnr.id else "unknown user"
    }


    fun showToast(view: View, isLongDuration: Boolean, message: String) {
        if (isLongDuration) Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
        else Toast.makeText(view.context, message, Toast.LENGTH_SHORT)
            .show()
        isMessageShowing = true
        resetMessage()
    }


    /**
     * Each call registers a new WarningObserver for lifecycleOwner, built from this view model,
     * the optional snackbar and navigation views, and the owner.
     */
    fun observeMessages(lifecycleOwner: LifecycleOwner, snackView: View?, bottomNavView: BottomNavigationView?) {
        messageLiveData.e(
            lifecycleOwner,
            WarningObserver(this, snackView, bottomNavView, lifecycleOwner)
        )
    }


    fun showSnackbar(
        view: View,
        anchorView: View?,
        isPermanent: Boolean = false,
        shouldLongAction: Boolean = false,
        message: String,
        actionText: String? = null,
        onDismiss: () -> Any? = {},
        onAction: () -> Any? = {}
    ) {

        val bottomInset: Int = getBottomInset()
        // This value is only read in branches where actionText is non-null, so the string "null"
        // never reaches the action button.
        val actionTextString: String = actionText.toString()

        val actionHandler = ConfirmAction(onAction, this)
        val dismissHandler = ConfirmAction(this, onDismiss)
        val resetHandler = app.function.a_2 { resetMessage() }

        // Order matters because a permanent flag only counts when there is an action. For example,
        // isPermanent=true with actionText=null falls to the basic branch and gets the short or
        // long duration chosen by shouldLongAction.
        val snackbar: wa.m_2 = when {
            isPermanent && actionText != null -> {
                createActionSnackbar(
                    view,
                    message,
                    actionTextString,
                    isPermanent = true,
                    isLongSnackbar = false,
                    onAction = actionHandler
                )
            }

            actionText != null -> {
                createActionSnackbar(
                    view,
                    message,
                    actionTextString,
                    isPermanent = false,
                    isLongSnackbar = shouldLongAction,
                    onAction = actionHandler
                )
            }

            else -> {
                createBasicSnackbar(
                    view,
                    message,
                    isLongSnackbar = shouldLongAction
                )
            }
        }

        // Anchor handling replaces any behaviour already on the snackbar, and then the inset from
        // getBottomInset is applied to its view.
        applyAnchorViewBehavior(
            snackbar,
            anchorView
        )
        applySnackbarInset(
            snackbar.c,
            bottomInset
        )

        // Pairs the onDismiss wrapper with a handler that calls resetMessage and appends the pair
        // to the snackbar's callback list, creating that list first when it is null.
        val dismissCallback = HandlerPair(dismissHandler, resetHandler)
        if (snackbar.n == null) {
            snackbar.n = ArrayList()
        }
        snackbar.n.add(dismissCallback)
    }

    /**
     * All three branches install the same click listener that invokes onAction and differ only in
     * duration. isPermanent is checked before isLongSnackbar, so a permanent request ignores the
     * long flag.
     */
    private fun createActionSnackbar(
        view: View,
        message: String,
        actionText: String,
        isPermanent: Boolean,
        isLongSnackbar: Boolean,
        onAction: ConfirmAction
    ): wa.m_2 {

        // Durations: -2 stays until dismissed, -1 is the short duration
        val snackbar: wa.m_2
        val clickListener: View.OnClickListener
        if (isPermanent) {
            snackbar = wa.m_2.g(
                view,
                message,
                -2
            )
            // Every branch's action button runs onAction.
            clickListener = View.OnClickListener { onAction.invoke() }
        } else if (isLongSnackbar) {

            snackbar = wa.m_2.g(
                view,
                message,
                -2
            ).apply {
                e = 5000 // Shown for 5 seconds
            }
            clickListener = View.OnClickListener { onAction.invoke() }

        } else {

            snackbar = wa.m_2.g(
                view,
                message,
                -1
            )
            clickListener = View.OnClickListener { onAction.invoke() }
        }

        snackbar.h(actionText, clickListener)
        val color = com.bumptech.glide.c_2.d(view.context, R.attr.colorSecondary)
        (snackbar.c.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.i()
        return snackbar
    }

    /**
     * Calls a() on any behaviour already attached before replacing it, and a null anchorView
     * leaves no behaviour. The new behaviour is always added as an attach-state listener, and as a
     * global-layout listener only when n0.l0_2.b(anchorView) returns true.
     */
    private fun applyAnchorViewBehavior(snackbar: wa.m_2, anchorView: View?) {
        snackbar.f?.a()

        snackbar.f = if (anchorView == null) {
            null
        } else {
            wa.h_2(snackbar, anchorView).also { behavior ->
                if (n0.l0_2.b(anchorView)) {
                    anchorView.viewTreeObserver.addOnGlobalLayoutListener(behavior)
                }
                anchorView.addOnAttachStateChangeListener(behavior)
            }
        }

    }

    /**
     * Builds a snackbar with no action; the long case uses the same 5000 override as the action
     * variant, otherwise the -1 duration.
     */
    private fun createBasicSnackbar(
        view: View,
        message: String,
        isLongSnackbar: Boolean
    ): wa.m_2 {

        val snackbar = if (isLongSnackbar) {

                wa.m_2.g(
                    view,
                    message,
                    -2
                ).apply {
                    e = 5000
                }
            } else {

                wa.m_2.g(
                    view,
                    message,
                    -1
                )
            }
        snackbar.i()
        return snackbar
        }



    private fun applySnackbarInset(view: View, bottomInset: Int) {
        yj.v_2.q(view, bottomInset)
    }

    /**
     * Runs at the end of showToast and through the handler attached in showSnackbar.
     */
    fun resetMessage() {
        messageLiveData.l(null)
        isMessageShowing = false
    }

}
