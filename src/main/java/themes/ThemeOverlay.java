package themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlay {

    private static final int[] THEME_ATTRS = new int[] {app.R.attr.materialThemeOverlay};
    private static final int[] ROOT_THEME_ATTRS =
            new int[] {android.R.attr.theme, app.R.attr.theme};

    private ThemeOverlay() {
    }

    /**
     * Creates a {@link Context} with a theme overlay set if defined in the attributes. Otherwise,
     * if there is no theme overlay, the original context is returned.
     *
     * <p>If the theme is the same as the theme of the original context, then the original context is
     * returned.
     *
     * @param context The original context source for creating the new context.
     * @param attrs The attributes to pull the theme overlay attribute from.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *     resource that supplies default values for the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that supplies default values for
     *     the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not
     *     look for defaults.
     */
    @NonNull
    public static Context createThemedContext(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        int themeOverlayResourceId = resolveThemeId(context, attrs, defStyleAttr, defStyleRes);
        // An existing ContextThemeWrapper that already carries this overlay is returned as is, so
        // the same overlay is not stacked twice.
        boolean contextWrapped =
                (context instanceof ContextThemeWrapper) &&
                        ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId;

        // Zero means no materialThemeOverlay was resolved, so the caller's context is returned unchanged.
        if (themeOverlayResourceId != 0 && !contextWrapped) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayResourceId);
            int rootOverlayResourceId = resolveOverlayStyle(context, attrs);

            if (rootOverlayResourceId != 0) {
                // Forcing the view's own theme on top of the overlay lets its values win wherever
                // both define the same attribute.
                contextThemeWrapper.getTheme().applyStyle(rootOverlayResourceId, true);
            }

            return contextThemeWrapper;
        }

        return context;
    }

    /**
     * Reads the android:theme attribute, falling back to the app's theme attribute, so that it can
     * be re-applied on top of the theme overlay.
     */
    @StyleRes
    private static int resolveOverlayStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Index 0 is android:theme and index 1 the app theme, matching the order in
        // ROOT_THEME_ATTRS.
        TypedArray a = context.obtainStyledAttributes(attrs, ROOT_THEME_ATTRS);
        int androidThemeResourceId = a.getResourceId(0, 0);
        int appCompatResourceId = a.getResourceId(1, 0);
        // TypedArray is pooled; read every value before recycling it.
        a.recycle();

        // When both are set, android:theme takes precedence; 0 means neither is present.
        return androidThemeResourceId == 0 ? appCompatResourceId : androidThemeResourceId;
    }

    @StyleRes
    private static int resolveThemeId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // The default style lets materialThemeOverlay come from defStyleAttr or defStyleRes when attrs
        // lacks it.
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS, defStyleAttr, defStyleRes);
        int themeId = a.getResourceId(0, 0);
        a.recycle();
        return themeId;
    }
}
