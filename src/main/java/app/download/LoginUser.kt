/*
 * Fetches the user for accountId through the owner's user client and saves it in the owner's
 * repository, with a check call around both steps.
 */
package app.download

import app.mlkit.logging.Preconditions
import com.tornetec.android.internalapis.afkl.user.UserClient

class LoginUser(private val owner: PnrViewModel, private val accountId: String) {

    suspend fun run() {
        Preconditions.checkNotNulls(owner, "Request user login")
        // The cast throws ClassCastException when userClient is not a UserClient.
        val user = (owner.userClient as UserClient).getUser(accountId)
        owner.repository.saveUser(user)
        Preconditions.checkNotNulls(owner, "Successfully login user : $user")
    }
}
