/*
 * Contract for views that receive their presenter of type T through setPresenter.
 */
package com.fentevia.client.basecontract;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
