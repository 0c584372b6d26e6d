// Stand-in for the Facebook Audience Network ad type: no ad service is reached.
package com.facebook.ads;

public interface Ad {
}
