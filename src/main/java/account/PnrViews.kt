package account

import android.view.View
import app.booking.Session
import app.databinding.ItemActionsBinding

/**
 * Shows the session's booking with its remove button (which asks before removing it), or hides
 * the view when there is none.
 */
fun ItemActionsBinding.setup(session: Session?, fragment: ProfileFragment) {
    val pnr = session?.actualPnr
    root.visibility = if (pnr == null) View.GONE else View.VISIBLE
    if (session == null || pnr == null) return
    titleView.text = pnr.id
    removePnr.setOnClickListener { AccountDialogAction(fragment, session, 2).invoke(it) }
}
