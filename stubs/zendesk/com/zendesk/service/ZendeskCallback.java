// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// receives the result of an asynchronous SDK call, or the error that ended it.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(Throwable error);
}
