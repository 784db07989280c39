/*
 * A chat message whose attachment is a food log update. It posts the update as a nested attachment
 * object and can be rebuilt for a retry using the current logged-in user.
 */
package com.fentevia.client.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.Injector;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.type.AttachmentType;
import com.fentevia.client.server.SerializationException;

import javax.inject.Inject;

public class FoodLogMessage extends Message {

  private static class Attachment {

    /**
     * Defaults to FOOD_LOG, which matches the type that serializeForPost always writes.
     */
    @SerializedName("type")
    private AttachmentType type = AttachmentType.FOOD_LOG;

    @SerializedName("foodlogupdate")
    private FoodLogUpdate foodLogUpdate;

    public Attachment() {
    }
  }

  @Inject
  transient LoginManager loginManager;

  @SerializedName("attachment")
  private Attachment attachment;

  // for GSON
  protected FoodLogMessage() {
  }

  @Override
  public Message copyForRetry() {
    // loginManager is transient and stays null on Gson-built instances, so it is injected on first
    // use.
    if (loginManager == null) Injector.getVidaComponent().inject(this);

    LoggedInUser loggedInUser = loginManager.getLoggedInUser();
    // With a logged-in user, this returns a new message for the same team and update, sent as that
    // user; with no user it returns this.
    if (loggedInUser != null) return new FoodLogMessage(
        this.getTeamUrn(), this.attachment.foodLogUpdate, loggedInUser
    );

    return this;
  }

  public FoodLogMessage(String teamUrn, FoodLogUpdate foodLogUpdate, LoggedInUser loggedInUser) {
    super(loggedInUser, teamUrn, "");
    attachment = new Attachment();
    attachment.foodLogUpdate = foodLogUpdate;
  }

  @Override
  public JsonObject serializeForPost() throws SerializationException {
    JsonObject message = super.serializeForPost();
    JsonObject attachment = new JsonObject();
    message.add("attachment", attachment);
    attachment.addProperty("type", AttachmentType.FOOD_LOG.getID());
    // Builds the attachment JSON by hand, so attachment and its foodLogUpdate must both be
    // non-null.
    attachment.add("foodlogupdate", this.attachment.foodLogUpdate.serializeForPost());
    return message;
  }

  public FoodLogUpdate getFoodLogUpdate() {
    return attachment.foodLogUpdate;
  }
}
