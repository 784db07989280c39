/*
 * String constants for a Facebook login. They name the public-profile and email permissions and
 * the Graph API "fields" parameter with the field list to request. They also hold the profile keys
 * read back from the response.
 */
package com.fentevia.client.model;

import kotlin.Metadata;

@Metadata(
   d1 = {""},
   d2 = {"FACEBOOK_EMAIL", "", "FACEBOOK_FIRST_NAME", "FACEBOOK_GRAPH_API_FIELD", "FACEBOOK_GRAPH_API_FIELDS_DATA", "FACEBOOK_LAST_NAME", "FACEBOOK_NAME", "FACEBOOK_PUBLIC_PROFILE", "app_distroRelease"},
   mv = {1, 1, 16}
)
public final class FacebookConstantsKt {
   public static final String FACEBOOK_PUBLIC_PROFILE = "public_profile";
   public static final String FACEBOOK_EMAIL = "email";
   // Passed as the value of FACEBOOK_GRAPH_API_FIELD, as one comma-separated string naming the
   // profile fields to fetch.
   public static final String FACEBOOK_GRAPH_API_FIELDS_DATA = "email,first_name,last_name";
   public static final String FACEBOOK_GRAPH_API_FIELD = "fields";
   public static final String FACEBOOK_FIRST_NAME = "first_name";
   public static final String FACEBOOK_LAST_NAME = "last_name";
   public static final String FACEBOOK_NAME = "name";
}
