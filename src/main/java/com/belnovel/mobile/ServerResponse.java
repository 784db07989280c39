/*
 * Holds the code, message, errors and activity ID of a Belnovel Mobile API response as Gson-mapped
 * fields, with public getters and protected setters that only subclasses and this package can
 * call.
 */
package com.belnovel.mobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *	Use this class to hold on to response data from the Belnovel Mobile API
 *
 */

public class ServerResponse implements Serializable {


    /**
     * The fields start at 0 and empty strings, so the getters return these until a value is set.
     */
    @Expose
    private Integer code = 0;
    @Expose
    private String message = "";
    @Expose
    private String errors = "";
    @Expose
    @SerializedName("activity_id")
    private String activityID = "";
    
    public String getActivityID() {
		return activityID;
	}
	public Integer getCode() {
		return code;
	}
	public String getErrors() {
		return errors;
	}
	public String getMessage() {
		return message;
	}
	
	protected void setActivityID(String activityID) {
		this.activityID = activityID;
	}
	protected void setCode(Integer code) {
		this.code = code;
	}
	protected void setErrors(String errors) {
		this.errors = errors;
	}
	protected void setMessage(String message) {
		this.message = message;
	}
}
