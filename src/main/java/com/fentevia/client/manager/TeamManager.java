/*
 * Coordinates the user's teams for callers: stored data goes through TeamStorageManger, and
 * membership changes go through mutations on the Apollo client. Both membership flows refresh the
 * stored teams afterwards. Reactive reads wrap the storage fetch, so callers see stored teams
 * first and server results after, with consecutive equal results dropped. Primary-team selection
 * prefers a team whose sole customer is the logged-in user. The last-active care team is read from
 * one of two stores depending on the NEW_LAST_ACTIVE_TEAM_LOGIC experiment, so setters and getters
 * only agree when both run under the same experiment state.
 */
package com.fentevia.client.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.extensions.ObservableExtensionsKt;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.Experiment;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.midtier_android.midTierOperations.teams.AddTeamMembershipMutation;
import com.fentevia.midtier_android.midTierOperations.teams.RemoveTeamMembershipMutation;
import com.fentevia.midtier_android.midTierOperations.type.AddTeamMembershipInput;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.Team;
import com.fentevia.client.model.User;

import java.util.Collections;
import java.util.List;

import dagger.Lazy;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public class TeamManager {

  private static final String LOG_TAG = TeamManager.class.getSimpleName();

  /**
   * Resolved at construction, while the other three dependencies are Lazy and are obtained only on
   * their first get().
   */
  private final TeamStorageManger teamStorageManger;
  private final Lazy<LoginManager> loginManager;
  private final Lazy<ExperimentClient> experimentClient;
  private final Lazy<VidaApolloClient> apolloClient;

  public TeamManager(TeamStorageManger teamStorageManger,
      Lazy<LoginManager> loginManager,
      Lazy<ExperimentClient> experimentClient,
      Lazy<VidaApolloClient> apolloClient) {
    this.teamStorageManger = teamStorageManger;
    this.loginManager = loginManager;
    this.experimentClient = experimentClient;
    this.apolloClient = apolloClient;
  }

  public Observable<Result<Team>> addUserToTeam(String teamCode, String userURI) {
    // Membership is always requested with consent given and the customer role; only the team code
    // and user URN vary.
    AddTeamMembershipInput input = AddTeamMembershipInput.builder()
            .consent(true)
            .role("customer")
            .teamCode(teamCode)
            .userUrn(userURI)
            .build();
    AddTeamMembershipMutation mutation = AddTeamMembershipMutation.builder()
            .input(input)
            .build();

    // The mutation payload is discarded by mapping it to Unit, only its first result is kept, and
    // Result.empty() is emitted before it. The follow-up refetches teams once and picks the team
    // whose code matches, which is null when the fetched list has none.
    return ObservableExtensionsKt.flatMapObservableResult(
           ObservableExtensionsKt.mapResult(apolloClient.get().mutate(mutation), result -> Unit.INSTANCE)
               .take(1)
               .startWith(Result.empty()),
           result ->
               ObservableExtensionsKt.mapResult(teamStorageManger.fetchTeams().take(1), teams ->
                   CollectionsKt.firstOrNull(teams, team -> teamCode.equals(team.getCode()))
               )
           );
  }

  /**
   * Returns connected teams
   */
  public Observable<Result<List<Team>>> fetchTeams() {
    // Forwards every result of one storage fetch while the subscriber is live; disposing the outer
    // stream disposes the inner subscription through setCancellable.
    return Observable.<Result<List<Team>>>create(emitter ->
        emitter.setCancellable(
            teamStorageManger.fetchTeams().subscribe(result -> {
              if (!emitter.isDisposed()) {
                emitter.onNext(result);
              }
            })::dispose
        )
    ).distinctUntilChanged();
  }

  public String getLastActiveCareTeamResourceURI() {
    // Under the experiment, the care-team URI lives under its own storage key, and the fallback is
    // computed but not saved, so each call without a saved value derives it again.
    if (experimentClient.get().getIsTreatmentOn(Experiment.NEW_LAST_ACTIVE_TEAM_LOGIC)) {
      String saved = teamStorageManger.getLastActiveCareTeamResourceURI();
      if (saved == null) {
        Team primaryTeam = getPrimaryTeam();
        if (primaryTeam != null && "care-team".equals(primaryTeam.getType())) {
          saved = primaryTeam.getResourceURI();
        } else {
          // NO_TEAM is a sentinel string returned instead of null; it also covers a primary team
          // whose type isn't care-team.
          saved = "NO_TEAM";
        }
      }
      return saved;
    } else {
      final LocalSettings localSettings = teamStorageManger.getLocalSettings();
      String teamResourceURI = localSettings.getLastActiveTeamResourceURI();
      // A stored URI that no longer names a cached team counts as missing and is replaced by the
      // primary team's URI, which is written back to LocalSettings.
      if (teamStorageManger.hasNoLastActiveTeamResourceURI()) {
        Team team = getPrimaryTeam();
        if (team == null) {
          VLog.error(LOG_TAG, "No teams!");
          return "NO_TEAM";
        }
        teamResourceURI = team.getResourceURI();
        localSettings.setLastActiveTeamResourceURI(teamResourceURI);
      }
      return teamResourceURI;
    }
  }

  public String getLastActiveTeamResourceURI() {
    return teamStorageManger.getLastActiveTeamResourceURI();
  }

  /**
   * @return null if there are no teams
   */
  @Deprecated
  public Team getPrimaryTeam() {
    // Example: with teams [A with two customers, B whose one customer is the logged-in user], B is
    // returned; if no team matches, A, the highest priority, is returned.
    List<Team> prioritizedTeams = getPrioritizedTeams();
    if (prioritizedTeams.isEmpty()) {
      // return null in case there are no team;
      return null;
    }

    for (Team team : prioritizedTeams) {
      List<User> teamCustomers = team.getCustomers();
      if (teamCustomers.size() == 1 &&
          teamCustomers.get(0).isLoggedInUser(loginManager.get(), experimentClient.get())) {
        return team;
      }
    }

    return prioritizedTeams.get(0);
  }

  public List<Team> getPrioritizedTeams() {
    List<Team> prioritizedTeams = teamStorageManger.getPrioritizedTeams();
    // Storage can return null before any teams are saved; callers get an immutable empty list
    // instead and can iterate without checks.
    if (prioritizedTeams != null) {
      return prioritizedTeams;
    } else {
      VLog.error("TeamManager", "teams was null");
      return Collections.emptyList();
    }
  }

  public Team getResourceByURI(String resourceURI) {
    return teamStorageManger.getResourceByURI(resourceURI);
  }

  public Team getTeamFromTeamCode(String teamCode) {
    if (teamCode == null) {
      return null;
    }

    for (Team team : getPrioritizedTeams()) {
      if (teamCode.equals(team.getCode())) {
        return team;
      }
    }

    return null;
  }

  public Team getTeamFromURI(String teamURI) {
    for (Team team : getPrioritizedTeams()) {
      if (team.getResourceURI().equals(teamURI)) {
        return team;
      }
    }
    return null;
  }

  /**
   * Returns the stored teams first, then the teams fetched from the server
   */
  public Observable<Result<List<Team>>> getTeams() {
    return Observable.<Result<List<Team>>>create(emitter -> {

      // Stored teams are emitted synchronously at subscription, before the network fetch starts;
      // if the fetch returns an equal result, distinctUntilChanged drops it.
      final List<Team> prioritizedTeams = teamStorageManger.getPrioritizedTeams();

      if (prioritizedTeams != null && !emitter.isDisposed()) {
        emitter.onNext(Result.Companion.success(prioritizedTeams));
      }

      emitter.setCancellable(
          teamStorageManger.fetchTeams().subscribe(result -> {
            if (!emitter.isDisposed()) {
              emitter.onNext(result);
            }
          })::dispose
      );
    }).distinctUntilChanged();
  }

  public Observable<Result<Integer>> getUnreadMessagesCountFromTeamCode(String teamCode) {
    // Emits for every result of a fresh storage fetch, and compares the argument against each
    // team's resource URI.
    return ObservableExtensionsKt.mapResult(
           ObservableExtensionsKt.mapResult(teamStorageManger.fetchTeams(), teams ->
               CollectionsKt.firstOrNull(teams, team -> teamCode.equals(team.getResourceURI()))),
           Team::getUnreadMessageCount);
  }

  boolean hasTeams() {
    return teamStorageManger.hasTeams();
  }

  public Observable<Result<Team>> primaryTeam() {
    // Applies the same rule as getPrimaryTeam to each emission of getTeams, so it emits once for
    // stored teams and again after the fetch; an empty list gives a null team.
    return getTeams().map(result ->
        result.map(teams -> {
          for (Team team : teams) {
            List<User> teamCustomers = team.getCustomers();
            if (teamCustomers.size() == 1 &&
                teamCustomers.get(0).isLoggedInUser(loginManager.get(), experimentClient.get())) {
              return team;
            }
          }

          return CollectionsKt.firstOrNull(teams);
        })
    );
  }

  public Observable<Result<Boolean>> removeUserFromTeam(String teamCode, String teamMembershipUuid) {
    RemoveTeamMembershipMutation mutation = RemoveTeamMembershipMutation.builder()
            .teamCode(teamCode)
            .membershipUuid(teamMembershipUuid)
            .build();

    // Only the first mutation result is used, and Result.empty() is emitted before it. After a
    // confirmed deletion the team is dropped from the stored list, listeners are told through
    // updateTeams, and a background refetch starts whose result is not observed.
    return ObservableExtensionsKt.mapResult(apolloClient.get().mutate(mutation),
               data -> data.teams().removeTeamMembership().wasDeleted())
           .take(1)
           .doOnNext(result -> {
             // Only the success branch acts; the empty and error handlers do nothing.
             result.bind(wasDeleted -> {
               if (wasDeleted) {
                 Team team = getTeamFromTeamCode(teamCode);
                 List<Team> teamList = getPrioritizedTeams();
                 teamList.remove(team);
                 teamStorageManger.updateTeams(teamList);
                 teamStorageManger.fetchTeams().subscribe();
               }
               return Unit.INSTANCE;
             }, () -> Unit.INSTANCE, error -> Unit.INSTANCE);
           })
           .startWith(Result.empty());
  }

  public void setActiveCareTeamResourceURI(String teamResourceURI) {
    if (experimentClient.get().getIsTreatmentOn(Experiment.NEW_LAST_ACTIVE_TEAM_LOGIC)) {
      // Under the experiment, null clears the saved care team, while a URI that is unknown or
      // names a non-care team is ignored and leaves the previous value.
      if (teamResourceURI == null) {
        teamStorageManger.setLastActiveCareTeamResourceURI(null);
      } else {
        Team team = getTeamFromURI(teamResourceURI);
        if (team != null && "care-team".equals(team.getType())) {
          teamStorageManger.setLastActiveCareTeamResourceURI(team);
        }
      }
    } else {
      // Without the experiment the value goes to LocalSettings, which is where the other branch of
      // getLastActiveCareTeamResourceURI reads it.
      teamStorageManger.setActiveTeamResourceURI(teamResourceURI);
    }
  }

  /**
   * Writes the storage key read by getLastActiveTeamResourceURI, which is separate from both
   * care-team stores.
   */
  public void setLastActiveTeamResourceURI(String teamResourceURI) {
    teamStorageManger.setLastActiveTeamResourceURI(teamResourceURI);
  }
}
