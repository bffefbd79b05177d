/*
 * Reads one gallery value from the fragment's arguments each time it is invoked, returning either
 * the images list or the start position according to argKind.
 */
package app.gallery2;

import android.os.BaseBundle;

import com.dorravex.model.shared.GalleryMediaList;

import kotlin.jvm.functions.Function0;

public final class GalleryArgumentSupplier implements Function0 {
    public final GalleryFragment fragment;
    public final int argKind;

    public GalleryArgumentSupplier(GalleryFragment fragment, int argKind) {
        this.argKind = argKind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.argKind) {
            case 0:
                Object images;
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    images = arguments.get("GALLERY_IMAGES");
                } else {
                    images = null;
                }

                // A missing bundle, a missing key or a value of another type all give null.
                return images instanceof GalleryMediaList ? (GalleryMediaList) images : null;
            default:
                Object position = null;
                BaseBundle positionArguments = this.fragment.getArguments();
                if (positionArguments != null) {
                    position = positionArguments.get("GALLERY_IMAGE_POSITION");
                }

                Object value = position instanceof Integer ? position : null;
                Integer result = (Integer) value;
                // Any value that is not an Integer falls back to 0: a stored Long 3 yields 0.
                // Every argKind other than 0, such as 5, reads the position.
                return result != null ? result : 0;
        }

    }
}
