/*
 * Fetches the logged-in user's documents with an Apollo GraphQL query and turns each returned item
 * into a UserDocument wrapped in a Result. The stream starts with an empty Result. If no user is
 * logged in, it then emits a failure carrying the nullUserUuid message and sends no query.
 */
package com.fentevia.client.documents.model

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.executeQuery
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.GetUserDocumentsQuery
import io.reactivex.Observable
import javax.inject.Inject

class DocumentsManagerImp @Inject constructor(private val apolloClient: VidaApolloClient, private val loginManager: LoginManager) : DocumentsManager {
    private val nullUserUuid = "User uuid is null"

    override fun getUserDocuments(): Observable<Result<List<UserDocument>>> {
        val userUuid = loginManager.loggedInUserUuid
        return if (userUuid != null) {
            val userDocumentsQuery = GetUserDocumentsQuery(userUuid, "")

            // CACHE_AND_NETWORK can deliver a cached response first and a network response after
            // it, so subscribers may receive more than one list.
            apolloClient.executeQuery(userDocumentsQuery,
                    fetcher = ApolloResponseFetchers.CACHE_AND_NETWORK)
                    .map {
                        // Each map works inside the Result, stepping from account to userDocuments
                        // to items without unwrapping it.
                        it.map { it.account() }
                    }
                    .map {
                        it.map {
                            it.userDocuments()
                        }
                    }
                    .map {
                        it.map {
                            it.items()
                        }
                    }
                    .map {
                        it.map { it.map { UserDocument(it) } }
                    }
                    .startWith(Result.empty())
        } else {
            Observable.just(Result.failure<List<UserDocument>>(nullUserUuid))
                    .startWith(Result.empty())
        }
    }
}
