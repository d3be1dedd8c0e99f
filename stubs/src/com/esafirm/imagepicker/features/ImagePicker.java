// Stand-in for the not-served esafirm ImagePicker library (com.esafirm.imagepicker): only the members this app calls.
package com.esafirm.imagepicker.features;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/** Opens the system image chooser (and, with showCamera, the camera) from the fragment, for request RC_IMAGE_PICKER. */
public class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;

    private final Fragment fragment;
    private int limit = 1;
    private boolean showCamera;
    /** The caller's tag for which slot the picked image is meant (a property of the fork the app used). */
    private String notetype;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker limit(int count) {
        limit = count;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public String getNotetype() {
        return notetype;
    }

    public void setNotetype(String notetype) {
        this.notetype = notetype;
    }

    public void start() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (showCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        fragment.startActivityForResult(chooser, RC_IMAGE_PICKER);
    }
}
