// Stand-in for AdColony's AdColonyAdAvailabilityListener (ads are not rebuilt here).
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
