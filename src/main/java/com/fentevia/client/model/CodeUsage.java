/*
 * Gson-mapped result of using a code: the code string and the subscription status returned with
 * it, exposed through read-only getters.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.paywall.model.SubscriptionInfo;

public class CodeUsage extends BaseResource
{
	@SerializedName("code")
	private String code;

	@SerializedName("subscription_status")
	private SubscriptionInfo subscriptionInfo;

	public String getCode()
	{
		return code;
	}

	public SubscriptionInfo getSubscriptionInfo()
	{
		return subscriptionInfo;
	}
}
