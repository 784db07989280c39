/*
 * Stores program unit instance clients and their survey responses through StorageHelper, keying
 * clients by resource URI with a trailing slash and responses by per-card content ids. Saving
 * splits the client's pending responses by content-card question group, writes each group under
 * its card's id, clears the response list and then writes the client. Reading normalizes the URI
 * the same way, so reads and writes meet on one key.
 */
package com.fentevia.client.programs.manager;

import androidx.annotation.Nullable;

import com.github.pwittchen.prefser.library.rx2.TypeToken;
import com.fentevia.client.model.ContentCard;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;
import com.fentevia.client.programs.model.ProgramUnitInstanceTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ProgramsStorageManager {
  private StorageHelper storageHelper;

  public ProgramsStorageManager(StorageHelper storageHelper) {
    this.storageHelper = storageHelper;
  }

  @Nullable
  ProgramUnitInstanceClient getProgramUnitInstanceClient(@Nullable String resourceURI) {
    // A null URI gives null; otherwise a missing trailing "/" is appended, so "x" and "x/" read
    // the key that save writes.
    if (resourceURI == null) return null;

    if (!resourceURI.endsWith("/")) {
      resourceURI += "/";
    }
    final ProgramUnitInstanceClient client =
        storageHelper.get(resourceURI, ProgramUnitInstanceClient.class, null);
    if (client != null) {
      // A stored client whose content card list is null is reported as absent, the same as a
      // missing entry.
      if (client.getContentCardList() == null) {
        return null;
      }
    }

    return client;
  }

  void saveProgramUnitInstanceClient(final ProgramUnitInstanceClient client) {

    LinkedList<SurveyCustomerResponse> items = client.getInstance().getResponseList();
    if (items.size() > 0) {
      List<ContentCard> contentCards = client.getInstance().getProgramUnit().getContentCards();
      for (int i = 0; i < contentCards.size(); i++) {
        ContentCard contentCard = contentCards.get(i);

        if (contentCard.getQuestionGroup() != null) {
          List<SurveyCustomerResponse> questionGroupResponses = new ArrayList<>();
          // Matched responses are removed from items, so if two cards share a group only the first
          // gets them and the later card saves an empty list under its own id.
          Iterator<SurveyCustomerResponse> it = items.iterator();
          while (it.hasNext()) {
            SurveyCustomerResponse response = it.next();
            if (contentCard.getQuestionGroup().equals(response.getQuestionGroup())) {
              questionGroupResponses.add(response);
              it.remove();
            }
          }
          // Example: responses A(g1), B(g2), C(g1) with cards 0:g1, 1:no group, 2:g2 save [A, C]
          // under id 0 and [B] under id 2, and card 1 writes nothing.
          saveResponses(client.uniqueContentId(i), questionGroupResponses);
        }
      }
    }
    client.getInstance().getResponseList().clear();

    final String resourceURI = client.getResourceURI();
    // With a null resource URI the grouped responses are still saved, but the client itself is not
    // written.
    if (resourceURI != null) {
      final String modifiedUri;
      if (!resourceURI.endsWith("/")) {
        modifiedUri = resourceURI + "/";
      } else {
        modifiedUri = resourceURI;
      }
      storageHelper.put(modifiedUri, client);
    }
  }

  ProgramUnitInstanceClient getProgramUnitInstanceClient(ProgramUnitInstanceTask task) {
    return getProgramUnitInstanceClient(task.getResourceURI());
  }

  List<SurveyCustomerResponse> getResponses(String uniqueContentId) {
    // A new empty ArrayList is passed as the fallback for ids that have nothing stored.
    return storageHelper.get(uniqueContentId, new TypeToken<List<SurveyCustomerResponse>>() {},
        new ArrayList());
  }

  void saveResponses(String uniqueContentId, List<SurveyCustomerResponse> responses) {
    storageHelper.put(uniqueContentId, responses);
  }
}
