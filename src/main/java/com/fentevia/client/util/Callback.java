/*
 * Single-method callback that receives one value of type T.
 */
package com.fentevia.client.util;

public interface Callback<T> {
  void call(T value);
}
