/*
 * Binds the fragment_tab_home layout to typed view references. The inflate methods build the view
 * tree from that resource and pass its root to bind. bind looks up seven required descendants by
 * id and stops at the first one missing. It reuses the root itself as the swipe-refresh view. The
 * layout's top element must therefore be a SwipeRefreshLayout, and each child must match its
 * declared class.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentTabHomeBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView btnHotLine;

  /**
   * Declared AppCompatImageView, as are the three other image fields, so the views under these ids
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView closePromotions;

  @NonNull
  public final AppCompatImageView imageBanners;

  @NonNull
  public final AppCompatImageView imagePromotions;

  /**
   * Typed as FrameLayout; a view of any other class under layout_banners_image makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutBannersImage;

  @NonNull
  public final FrameLayout layoutPromotionsImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTabHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView btnHotLine, @NonNull AppCompatImageView closePromotions,
      @NonNull AppCompatImageView imageBanners, @NonNull AppCompatImageView imagePromotions,
      @NonNull FrameLayout layoutBannersImage, @NonNull FrameLayout layoutPromotionsImage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnHotLine = btnHotLine;
    this.closePromotions = closePromotions;
    this.imageBanners = imageBanners;
    this.imagePromotions = imagePromotions;
    this.layoutBannersImage = layoutBannersImage;
    this.layoutPromotionsImage = layoutPromotionsImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done separately, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Seven id lookups run in order, and the first null one ends the block with its id still in
    // id.
    missingId: {
      id = R.id.btn_hot_line;
      AppCompatImageView btnHotLine = rootView.findViewById(id);
      if (btnHotLine == null) {
        break missingId;
      }

      id = R.id.close_promotions;
      AppCompatImageView closePromotions = rootView.findViewById(id);
      if (closePromotions == null) {
        break missingId;
      }

      id = R.id.image_banners;
      AppCompatImageView imageBanners = rootView.findViewById(id);
      if (imageBanners == null) {
        break missingId;
      }

      id = R.id.image_promotions;
      AppCompatImageView imagePromotions = rootView.findViewById(id);
      if (imagePromotions == null) {
        break missingId;
      }

      id = R.id.layout_banners_image;
      FrameLayout layoutBannersImage = rootView.findViewById(id);
      if (layoutBannersImage == null) {
        break missingId;
      }

      id = R.id.layout_promotions_image;
      FrameLayout layoutPromotionsImage = rootView.findViewById(id);
      if (layoutPromotionsImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a SwipeRefreshLayout; this
      // check runs only after all seven lookups succeed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The root is cast again here for rootView, so rootView and swipeRefresh end up as the same
      // object.
      return new FragmentTabHomeBinding((SwipeRefreshLayout) rootView, btnHotLine, closePromotions,
          imageBanners, imagePromotions, layoutBannersImage, layoutPromotionsImage, recyclerView,
          swipeRefresh);
    }
    // For example, a layout lacking image_promotions reports that id, even if later views such as
    // recycler_view are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
