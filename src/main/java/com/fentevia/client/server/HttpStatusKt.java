package com.fentevia.client.server;

/**
 * Checks whether an http status code is in the 2xx success range.
 */
public final class HttpStatusKt {

  /**
   * $this is ignored, so the result depends only on the status code.
   */
  public static boolean isSuccessfulStatus(RequestContext $this, int status) {
    return isSuccessfulStatusCode(status);
  }

  public static boolean isSuccessfulStatusCode(int status) {
    // The range is half-open: 200 and 299 pass, 300 fails.
    return status >= 200 && status < 300;
  }
}
