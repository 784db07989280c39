package com.fentevia.client.navigation

import android.os.Parcelable
import com.fentevia.healthcoach.messaging.JoinGroupsActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// Parcelable navigation targets. Each one pairs a DeepLinkPath with the activity class it opens.
sealed class LinkTarget : Parcelable {

  /**
   * No constructor properties, so the parcel carries only the type. As a plain class it has no
   * value equality, so two instances are never equal; match targets with is.
   */
  @Parcelize
  class Home : LinkTarget() {
    /**
     * Body properties are not written to the parcel. The initializer sets them again when the
     * object is recreated.
     */
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.HOME
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java
  }

  @Parcelize
  class Now : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.NOW
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java
  }

  @Parcelize
  class Today : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.TODAY
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java
  }

  /**
   * All three fields default to null, so Chat() is valid. Only these constructor fields survive
   * parcelling.
   */
  @Parcelize
  class Chat(
    val teamCode: String? = null,
    val teamUrn: String? = null,
    val teamMessageKey: String? = null,
  ) : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.CHAT
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java

    companion object {
      const val KEY_TEAM_CODE = "team-code"
      const val KEY_TEAM_MESSAGE_KEY = "message-key"
      const val REQUIRED_MESSAGE_KEY_PREFIX = "dlm_"
    }
  }

  /**
   * teamCode is non-null here, unlike BrowseSocialGroup, so this target cannot be built without a
   * team code.
   */
  @Parcelize
  class AddTeam(val teamCode: String) : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.ADD_TEAM
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java

    companion object {
      const val KEY_TEAM_CODE = "team-code"
    }
  }

  @Parcelize
  class BrowseSocialGroup(val teamCode: String?) : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.BROWSE_SOCIAL_GROUP
    @IgnoredOnParcel
    override val classTarget: Class<JoinGroupsActivity>
      get() = JoinGroupsActivity::class.java

    companion object {
      const val KEY_TEAM_CODE = "team-code"
    }
  }

}
