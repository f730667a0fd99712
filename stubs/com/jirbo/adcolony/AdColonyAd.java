// Stand-in for AdColony's AdColonyAd (ads are not rebuilt here).
package com.jirbo.adcolony;

public class AdColonyAd {
}
