/*
 * Response to an ad request, handed to each session tracker that AdFactory builds.
 */
package com.weldera.mobile.ads.base;

public class AdResponse {
}
