/*
 * Supplies the logged-in user's teams from a GraphQL teams query and keeps the latest list both in
 * memory and on disk. getTeams first emits the in-memory list, or an empty result, and then runs
 * the query with a fetch policy chosen by how long ago the last refresh was. Each list it passes
 * on is cached. fetchTeams forces a network query: it first clears the in-memory list and removes
 * the teams-for-user records from Apollo's normalized cache. Lookups by urn or team code map over
 * getTeams and pick the first team that matches.
 */
package com.fentevia.client.teams

import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.queryWithPolicy
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.midtier_android.midTierOperations.teams.GetTeamsV5Query
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TeamsRepositoryImp @Inject constructor(
    private val apolloClient: dagger.Lazy<VidaApolloClient>,
    private val loginManager: dagger.Lazy<LoginManager>,
    private val storageHelper: dagger.Lazy<StorageHelper>
) : TeamsRepository {

    /**
     * In-memory copy that getTeams emits first; fetchTeams clears it, and cacheTeams sets it
     * together with the disk copy.
     */
    private var teamsFastCache: List<Team>? = null
    private fun cacheTeams(teams: List<Team>) {
    	teamsFastCache = teams
        storageHelper.get().put(KEY_TEAMS, teams)
    }

    /**
     * UTC time of the last refresh; while it is null, getTeams uses CACHE_AND_NETWORK.
     */
    private var lastUpdateTime: DateTime? = null

    companion object {
		private val LOG_TAG = TeamsRepository::class.java.name

        private val KEY_TEAMS = "KEY_TEAMS_${TeamsRepository::class.java.name}"
	}


    /**
     * Returns the first team whose code matches; any later duplicates are ignored, and no match
     * gives a failure naming the code.
     */
    internal fun filterResultsByTeamCode(teamCode: String, teams: List<Team>): Result<Team> {
        val team = teams.firstOrNull { it.code == teamCode }
        return if (team == null) {
          Result.failure("no matching team with code: $teamCode")
        } else {
            Result.success(team)
        }
    }

    internal fun filterResultsByUrn(teamUrn: String, teams: List<Team>): Result<Team> {
        val team = teams.firstOrNull { it.urn == teamUrn }
        return if (team == null) {
            Result.failure("no matching team with urn: $teamUrn")
        } else {
            Result.success(team)
        }
    }

    private fun filterResultsByUuid(teamUuid: String, teams: List<Team>): Result<Team> {
        val team = teams.firstOrNull { it.uuid == teamUuid }
        return if (team == null) {
            Result.failure("no matching team with UUID: $teamUuid")
        } else {
            Result.success(team)
        }
    }

    override fun fetchTeams(): Observable<Result<List<Team>>> {
        // A null or empty urn returns a single failure before any cache is touched.
        val loggedInUserUrn = loginManager.get().loggedInUserUrn?.takeIf {
            it.isNotEmpty()
        } ?: return Observable.just(Result.failure<List<Team>>("User urn is missing"))

        teamsFastCache = null

        // Drop every cached teams-for-user record so the query below starts clean
        val fromCache = apolloClient.get().apolloStore.normalizedCache().dump()[LruNormalizedCache::class] as Map<String, Record>?
        val cacheKeys = fromCache?.keys?.filter {
            it.contains("teams.teamsForUser")
        } ?: emptyList()
        // Keys are matched by substring; if the dump has no LRU entry, the key list is empty and
        // nothing is removed.
        apolloClient.get().apolloStore.remove(cacheKeys.map { CacheKey.from(it) }).execute()

        // With this stamp, a getTeams call within the next five minutes uses CACHE_FIRST.
        lastUpdateTime = DateTime.now(DateTimeZone.UTC)

        val query = GetTeamsV5Query.builder().userUrn(loggedInUserUrn).build()
        return query.variables().let { q ->
            GetTeamsV5Query(q.requestingUserUrn(), q.teamType(),
                    q.userUrn(), q.requestingUserRoles(), q.isBrowsable())
        }.let {
            apolloClient.get().query(it, ApolloResponseFetchers.NETWORK_ONLY,false)
        }.map { result ->
            result.flatMap { data ->
                    Result.from { data.teams().teamsV5().map { Team(it) } }
            }
        }.doOnNext {
            // Whenever toOptional yields a list, it is stored in memory and on disk; otherwise the
            // in-memory copy stays null after the clear above.
            it.toOptional()?.let { t ->
                cacheTeams(t)
            }
        }
  }

    override fun getStoredTeams(): List<Team> {
        // Reads the disk copy written by cacheTeams, or returns an empty list if nothing was
        // stored.
        return storageHelper.get().get(KEY_TEAMS, object : TypeToken<List<Team>>() {}, null) ?: emptyList()
    }

  override fun getTeam(teamUrn: String): Observable<Result<Team>> {
      return this.getTeams().map { result ->
          result.flatMap {
              filterResultsByUrn(teamUrn, it)
          }
      }
  }

  override fun getTeamFromTeamCode(teamCode: String): Observable<Result<Team>> {
      return this.getTeams().map { result ->
            result.flatMap { filterResultsByTeamCode(teamCode, it) }
      }
  }

  override fun getTeams(): Observable<Result<List<Team>>> {
      return Observable.create<Result<List<Team>>> { emitter ->
          val loggedInUserUrn = loginManager.get().loggedInUserUrn

          if (loggedInUserUrn != null) {
              // This immediate emission gives subscribers a value before the query answers.
              if (teamsFastCache != null) {
                  emitter.onNext(Result.success(teamsFastCache!!))
              }
              else {
                  emitter.onNext(Result.empty())
              }

              // Within five minutes of the last refresh the cache is enough
              val responseFetcher = lastUpdateTime?.let {
                  // Example: last update 10:00, now 10:03, which is before 10:05, so CACHE_FIRST
                  // is used and the stamp is kept; at 10:06 the stamp moves to 10:06 and
                  // CACHE_AND_NETWORK is used.
                  if (DateTime.now(DateTimeZone.UTC).isBefore(it.plusMinutes(5))) {
                      ApolloResponseFetchers.CACHE_FIRST
                  } else {
                      lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                      ApolloResponseFetchers.CACHE_AND_NETWORK
                  }
              } ?: run {
                  lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                  ApolloResponseFetchers.CACHE_AND_NETWORK
              }

              val query = GetTeamsV5Query.builder().userUrn(loggedInUserUrn).build()
              query.variables().let {
                  GetTeamsV5Query(it.requestingUserUrn(), it.teamType(),
                          it.userUrn(), it.requestingUserRoles(), it.isBrowsable())
              }.let {
                  // Query errors are only logged below and never forwarded, so the outer stream
                  // does not end with onError.
                  apolloClient.get().queryWithPolicy(it, responseFetcher)
              }.map { result ->
                  result.flatMap { teamsData ->
                      Result.from { teamsData.teams().teamsV5().map { Team(it) } }
                      }
              }.subscribeBy(
                      onNext = {
                          emitter.onNext(it) },
                      onError = {
                            logError(it)
                      }
              ).apply {
                  // Disposing the outer subscription also disposes this inner query subscription.
                  emitter.setDisposable(this)
              }
          }
          else {
              // A null urn emits one failure and runs no query; unlike fetchTeams, an empty urn
              // still reaches the query.
              emitter.onNext(Result.failure("loggedInUserUrn is null"))
          }
      }
      .distinctUntilChanged()
      .doOnNext {
          // Consecutive results that compare equal are dropped before this point, so they are
          // neither re-emitted nor cached again.
          it.toOptional()?.let { t ->
              cacheTeams(t)
          }
      }
  }

  internal fun logError(error: Throwable) {
      VLog.error(LOG_TAG, "Stream $error", error)
  }

  override fun invalidateTeams() {
  	// The subscription is not kept; its only effect is the caching done in fetchTeams' doOnNext.
  	fetchTeams().subscribe()
  }

}
