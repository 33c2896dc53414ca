// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), which no
// registry here serves: the ImageView adapter that the binding classes call.
package androidx.databinding.adapters;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageUri(ImageView view, String imageUri) {
        view.setImageURI(imageUri == null ? null : Uri.parse(imageUri));
    }
}
