// Stand-in for the ad service's listener: the stand-in AdView loads no ad, so it calls none of its methods.
package com.google.android.gms.ads;

public abstract class AdListener {
}
