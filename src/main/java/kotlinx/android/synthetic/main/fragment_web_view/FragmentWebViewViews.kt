/*
 * Gives any Fragment one read-only property per web-view screen view, each resolved by
 * SyntheticViews.find with the fragment and the R.id of the same name, with no state kept between
 * reads. The type argument sets the declared type of each property.
 */
package kotlinx.android.synthetic.main.fragment_web_view

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.SyntheticViews

// The views of layout fragment_web_view that its screen uses, as the removed Kotlin Android
// Extensions offered them: `import kotlinx.android.synthetic.main.fragment_web_view.*` in the fragment.

val Fragment.btn_back get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_back)

/**
 * SwipeRefreshLayout is the androidx class that Screens.pullToRefresh takes, so this property can
 * be passed to it directly.
 */
val Fragment.refresh_layout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.refresh_layout)

/**
 * Typed as the platform WebView, the same class AboutFragmentTest passes to shadowOf to read the
 * last loaded URL.
 */
val Fragment.web_view get() = SyntheticViews.find<WebView>(this, R.id.web_view)

val Fragment.layout_action_bar get() = SyntheticViews.find<FrameLayout>(this, R.id.layout_action_bar)

val Fragment.btn_arrow_back get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_arrow_back)

val Fragment.btn_arrow_forward get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_arrow_forward)

val Fragment.tv_title get() = SyntheticViews.find<AppCompatTextView>(this, R.id.tv_title)

val Fragment.progress_loading get() = SyntheticViews.find<ProgressBar>(this, R.id.progress_loading)

val Fragment.layout_content get() = SyntheticViews.find<FrameLayout>(this, R.id.layout_content)

val Fragment.layout_container get() = SyntheticViews.find<FrameLayout>(this, R.id.layout_container)
