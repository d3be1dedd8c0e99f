package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The look-up behind the {@code kotlinx.android.synthetic.main.*} view properties (the removed
 * Kotlin Android Extensions): the view of the given id in the fragment's view. The result is
 * unannotated, so a property keeps the platform type the plugin gave it: callers may use it
 * directly or test it for null (no view yet, or gone).
 */
public final class SyntheticViews {

    private SyntheticViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : (T) root.findViewById(id);
    }
}
