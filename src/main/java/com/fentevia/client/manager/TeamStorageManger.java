/*
 * Holds the persisted teams and the last-active-team markers. Teams come from a paged network
 * request. A successful non-empty page replaces the cached teams and posts TeamsUpdatedEvent
 * before subscribers receive the list. Lookups by URI go through a PersistentCache over the
 * persisted teams property. The last-active markers live in StorageHelper under two keys and, for
 * deprecated callers, in LocalSettings.
 */
package com.fentevia.client.manager;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.model.Resource;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.Team;
import com.fentevia.client.model.event.TeamsUpdatedEvent;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.server.GetTeamsRequest;

import com.github.pwittchen.prefser.library.rx2.TypeToken;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TeamStorageManger extends BaseManager {

  private static final String LOG_TAG = TeamStorageManger.class.getSimpleName();

  private static final String KEY_LAST_ACTIVE_TEAM_RESOURCE_URI = "KEY_LAST_ACTIVE_TEAM_RESOURCE_URI";
  private static final String KEY_LAST_ACTIVE_CARE_TEAM_RESOURCE_URI = "KEY_LAST_ACTIVE_CARE_TEAM_RESOURCE_URI";

  /**
   * Keyed by each team's URI and backed by the persisted teams property.
   */
  private final PersistentCache<Team> persistentCache;
  private final PersistenceManager persistenceManager;
  private final StorageHelper storageHelper;

  public TeamStorageManger(PersistenceManager persistenceManager, StorageHelper storageHelper) {
    this.persistenceManager = persistenceManager;
    this.storageHelper = storageHelper;
    persistentCache = new PersistentCache<>(persistenceManager.getTeamsProperty(), Resource.FUNCTION.URI);
  }

  public Observable<Result<List<Team>>> fetchTeams() {
    // Each call builds a new Observable and request; cache() only shares that one request among
    // subscribers of the same instance and replays its result to late ones.
    return Observable.<Result<List<Team>>>create(new ObservableOnSubscribe<Result<List<Team>>>() {
      @Override
      public void subscribe(final ObservableEmitter<Result<List<Team>>> emitter) {

        new GetTeamsRequest()
            .withHandler((http, paginatedPage) -> {
              // A successful response with no teams is reported as a failure carrying the status
              // code, for example "200", and leaves the stored teams unchanged.
              if (http.isSuccessful() && paginatedPage != null && !paginatedPage.getObjects().isEmpty()) {
                // Saving first means storage reads made by subscribers already see the new teams.
                updateTeams(paginatedPage.getObjects());
                emitter.onNext(Result.Companion.from(paginatedPage::getObjects));
              } else {
                // The emitter is never completed, so callers that need a finite stream apply
                // take(1).
                emitter.onNext(Result.Companion.failure(String.valueOf(http.getStatusCode())));
              }
            })
            .withHighPriority(true)
            .executeAsync();
      }
    }).cache().subscribeOn(Schedulers.io());
  }

  public String getLastActiveCareTeamResourceURI() {
    return storageHelper.get(KEY_LAST_ACTIVE_CARE_TEAM_RESOURCE_URI, new TypeToken<String>() {}, null);
  }

  public String getLastActiveTeamResourceURI() {
    return storageHelper.get(KEY_LAST_ACTIVE_TEAM_RESOURCE_URI, new TypeToken<String>() {}, null);
  }

  @Deprecated
  public LocalSettings getLocalSettings() {
    return persistenceManager.getLocalSettings();
  }

  public List<Team> getPrioritizedTeams() {
    // Reads the persisted property directly rather than the cache, and may return null when
    // nothing is stored.
    return persistenceManager.getTeamsProperty().load();
  }

  public Team getResourceByURI(String resourceURI) {
    // Never returns null: a missing URI logs a warning and yields Team.emptyTeam for that URI.
    Team team = persistentCache.getByKey(resourceURI);
    if (team == null) {
      VLog.warning(LOG_TAG, "Accessing a team that can't be found: " + resourceURI);
      team = Team.emptyTeam(resourceURI);
    }
    return team;
  }

  public boolean hasNoLastActiveTeamResourceURI() {
    final LocalSettings localSettings = persistenceManager.getLocalSettings();
    String resourceURI = localSettings.getLastActiveTeamResourceURI();
    // Also true when the stored URI names a team that is no longer in the cache.
    return resourceURI == null || !persistentCache.containsKey(resourceURI);
  }

  boolean hasTeams() {
    return persistentCache.size() > 0;
  }

  @Deprecated
  public void setActiveTeamResourceURI(String resourceURI) {
    final LocalSettings localSettings = persistenceManager.getLocalSettings();
    localSettings.setLastActiveTeamResourceURI(resourceURI);
  }

  public void setLastActiveCareTeamResourceURI(Team team) {
    if (team != null) {
      // Non-care teams are ignored and leave any previous value in place.
      if ("care-team".equals(team.getType())) {
        storageHelper.put(KEY_LAST_ACTIVE_CARE_TEAM_RESOURCE_URI, team.getResourceURI());
      }
    } else {
      storageHelper.remove(KEY_LAST_ACTIVE_CARE_TEAM_RESOURCE_URI);
    }
  }

  public void setLastActiveTeamResourceURI(String resourceURI) {
    if (resourceURI != null) {
      storageHelper.put(KEY_LAST_ACTIVE_TEAM_RESOURCE_URI, resourceURI);
    } else {
      storageHelper.remove(KEY_LAST_ACTIVE_TEAM_RESOURCE_URI);
    }
  }

  public void updateTeams(List<Team> teams) {
    persistentCache.setValues(teams);
    eventBus.post(TeamsUpdatedEvent.INSTANCE);
  }

}
