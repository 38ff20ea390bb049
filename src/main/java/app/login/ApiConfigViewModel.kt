package app.login

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel

/**
 * The account sign-in of LoginUBCActivity: the travel API's sign-in page for this app's client
 * id, and the address that page sends the one-time code to, which RedirectWebViewClient catches.
 */
class ApiConfigViewModel(application: Application, apiDomain: String, travelApiKey: String) :
    AndroidViewModel(application) {

    /** The redirect address the sign-in page appends "?code=..." to. */
    @JvmField
    val apiConfigLiveData: Uri = Uri.parse(REDIRECT_URI)

    /** The sign-in page, under the API domain (which ends with a slash). */
    @JvmField
    val loginUrl: String = Uri.parse(apiDomain + "login").buildUpon()
        .appendQueryParameter("client_id", travelApiKey)
        .appendQueryParameter("redirect_uri", REDIRECT_URI)
        .build()
        .toString()

    companion object {
        const val REDIRECT_URI = "afpress://login"
    }
}
