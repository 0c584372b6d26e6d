// Stand-in for the Facebook Audience Network error type; the stand-in ad reports none.
package com.facebook.ads;

public class AdError {
}
