// Stand-in for the support library's FastOutSlowInInterpolator (SmartRefreshLayout's header is not built for AndroidX): the androidx one.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
