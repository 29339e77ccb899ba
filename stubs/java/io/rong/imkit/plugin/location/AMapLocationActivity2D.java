// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.AMapLocationActivity2D: the 2D-map
// picker; on the AMap stand-ins it is the same picker as AMapLocationActivity.
package io.rong.imkit.plugin.location;

public class AMapLocationActivity2D extends AMapLocationActivity {
}
