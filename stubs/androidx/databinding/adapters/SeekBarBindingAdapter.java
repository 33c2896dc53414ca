// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), which no
// registry here serves: the SeekBar adapter that the binding classes call.
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
