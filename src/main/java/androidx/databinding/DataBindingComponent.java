package androidx.databinding;

/**
 * Generated per app by the databinding compiler (getters for the owners of @BindingAdapter
 * methods). The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
