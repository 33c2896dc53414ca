/*
 * Loads an ad of a given format and size, reporting through AdLoadListener2.
 */
package app.ads;

import android.app.Activity;
import android.util.Size;

public interface AdLoader {
    void load(AdLoadListener2 listener,int format, Size size, Activity activity);
}
