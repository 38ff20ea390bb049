package app.download

import com.tornetec.android.internalapis.afkl.user.UserClient
import app.mlkit.logging.Preconditions
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the current user and stores the result in the repository
 */
class UserUpdateLambda(private val viewModel: PnrViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns without any request when no user is stored.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Check if current user exists
        if (viewModel.repository.getUsers() == null) return

        // Fetch user data
        Preconditions.checkNotNulls(viewModel, "Request user update")

        val client: UserClient = viewModel.userClient
        // If getUser throws, the repository update and the success log are both skipped.
        val result = client.getUser()

        // Update repository and log success
        viewModel.repository.saveUser(result)

        Preconditions.checkNotNulls(viewModel,"Successfully update the user : $result")
    }
}
