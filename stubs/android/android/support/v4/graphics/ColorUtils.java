// Stand-in for the support library's ColorUtils (SmartRefreshLayout's footer is not built for AndroidX): hands on to androidx.
package android.support.v4.graphics;

public class ColorUtils {
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
