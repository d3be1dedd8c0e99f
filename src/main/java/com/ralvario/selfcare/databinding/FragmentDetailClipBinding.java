/*
 * Gives typed, non-null references to the 26 required views of one layout under a ConstraintLayout
 * root, among them a PlayerView, a RecyclerView, a Switch and a SwipeRefreshLayout. Both inflate
 * overloads inflate the tree and hand its root to bind, which can also wrap a tree inflated
 * elsewhere. bind checks each id in a fixed order and stops at the first one absent, so a binding
 * exists only when every view was found. The class only stores the found views; setting up the
 * player, list adapter, switch or refresh behavior is left to the code that owns the binding.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundedimageview.RoundedImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvario.selfcare.R;

public final class FragmentDetailClipBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, as the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btMore;

  @NonNull
  public final ConstraintLayout clClipRelated;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Holds the view only; bind does not attach or release any player on it, so the player's
   * lifecycle belongs to the caller.
   */
  @NonNull
  public final PlayerView clipPlayer;

  @NonNull
  public final FrameLayout flClip;

  @NonNull
  public final ImageView ivClipThumb;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lnDetails;

  @NonNull
  public final LinearLayout lnService;

  /**
   * Declared as RoundedImageView, so the layout must use that class or a subclass under this id.
   */
  @NonNull
  public final RoundedImageView rivUserAvatarInDetail;

  @NonNull
  public final RelativeLayout rlLoadingInDetailClip;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvClipRelated;

  @NonNull
  public final Switch swAutoPlay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAuto;

  @NonNull
  public final AppCompatTextView tvClipRelated;

  @NonNull
  public final TextView tvClipTextViewsInDetail;

  @NonNull
  public final TextView tvClipTitleInDetail;

  @NonNull
  public final TextView tvClipViewsInDetail;

  @NonNull
  public final TextView tvDislikeCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserNameInDetail;

  @NonNull
  public final TextView tvUserSubscriptionInDetail;

  /**
   * Arguments are positional and many share a type, including seven TextView and five ImageView.
   * Changing the order here without matching the call in bind would still compile and quietly swap
   * views such as ivLike and ivDislike.
   */
  private FragmentDetailClipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btMore,
      @NonNull ConstraintLayout clClipRelated, @NonNull ConstraintLayout clDetail,
      @NonNull PlayerView clipPlayer, @NonNull FrameLayout flClip, @NonNull ImageView ivClipThumb,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout lnDetails, @NonNull LinearLayout lnService,
      @NonNull RoundedImageView rivUserAvatarInDetail,
      @NonNull RelativeLayout rlLoadingInDetailClip, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvClipRelated, @NonNull Switch swAutoPlay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvAuto,
      @NonNull AppCompatTextView tvClipRelated, @NonNull TextView tvClipTextViewsInDetail,
      @NonNull TextView tvClipTitleInDetail, @NonNull TextView tvClipViewsInDetail,
      @NonNull TextView tvDislikeCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUserNameInDetail, @NonNull TextView tvUserSubscriptionInDetail) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.clClipRelated = clClipRelated;
    this.clDetail = clDetail;
    this.clipPlayer = clipPlayer;
    this.flClip = flClip;
    this.ivClipThumb = ivClipThumb;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.lnDetails = lnDetails;
    this.lnService = lnService;
    this.rivUserAvatarInDetail = rivUserAvatarInDetail;
    this.rlLoadingInDetailClip = rlLoadingInDetailClip;
    this.rlUserInfo = rlUserInfo;
    this.rvClipRelated = rvClipRelated;
    this.swAutoPlay = swAutoPlay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAuto = tvAuto;
    this.tvClipRelated = tvClipRelated;
    this.tvClipTextViewsInDetail = tvClipTextViewsInDetail;
    this.tvClipTitleInDetail = tvClipTitleInDetail;
    this.tvClipViewsInDetail = tvClipViewsInDetail;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvUserNameInDetail = tvUserNameInDetail;
    this.tvUserSubscriptionInDetail = tvUserSubscriptionInDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_width and layout_height go unused until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind. With true it would
    // return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.fragment_detail_clip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailClipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btMore;
      // findViewById searches rootView and all descendants and returns the first match, so if an
      // id is used twice in the layout, the first view the search reaches is the one bound.
      ImageView btMore = rootView.findViewById(id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.cl_clip_related;
      ConstraintLayout clClipRelated = rootView.findViewById(id);
      if (clClipRelated == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clipPlayer;
      // Lookup order decides the report: with clipPlayer and tvLikeCount both absent, the
      // exception names clipPlayer, because it is checked earlier.
      PlayerView clipPlayer = rootView.findViewById(id);
      if (clipPlayer == null) {
        break missingId;
      }

      id = R.id.flClip;
      FrameLayout flClip = rootView.findViewById(id);
      if (flClip == null) {
        break missingId;
      }

      id = R.id.ivClipThumb;
      ImageView ivClipThumb = rootView.findViewById(id);
      if (ivClipThumb == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      ImageView ivDislike = rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ln_details;
      LinearLayout lnDetails = rootView.findViewById(id);
      if (lnDetails == null) {
        break missingId;
      }

      id = R.id.lnService;
      LinearLayout lnService = rootView.findViewById(id);
      if (lnService == null) {
        break missingId;
      }

      id = R.id.rivUserAvatarInDetail;
      RoundedImageView rivUserAvatarInDetail = rootView.findViewById(id);
      if (rivUserAvatarInDetail == null) {
        break missingId;
      }

      id = R.id.rlLoadingInDetailClip;
      // Found and stored as is; its visibility is never set here, so it shows whatever the layout
      // declares until the caller changes it.
      RelativeLayout rlLoadingInDetailClip = rootView.findViewById(id);
      if (rlLoadingInDetailClip == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rvClipRelated;
      RecyclerView rvClipRelated = rootView.findViewById(id);
      if (rvClipRelated == null) {
        break missingId;
      }

      id = R.id.swAutoPlay;
      // Typed as the platform android.widget.Switch, so the layout must declare that class or a
      // subclass. A view of an unrelated class, such as a SwitchCompat, makes this line throw
      // ClassCastException instead of breaking out.
      Switch swAutoPlay = rootView.findViewById(id);
      if (swAutoPlay == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Found by id, so this refresh container may sit anywhere below the root; it does not have
      // to be the root itself.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      AppCompatTextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_clip_related;
      AppCompatTextView tvClipRelated = rootView.findViewById(id);
      if (tvClipRelated == null) {
        break missingId;
      }

      id = R.id.tvClipTextViewsInDetail;
      TextView tvClipTextViewsInDetail = rootView.findViewById(id);
      if (tvClipTextViewsInDetail == null) {
        break missingId;
      }

      id = R.id.tvClipTitleInDetail;
      TextView tvClipTitleInDetail = rootView.findViewById(id);
      if (tvClipTitleInDetail == null) {
        break missingId;
      }

      id = R.id.tvClipViewsInDetail;
      TextView tvClipViewsInDetail = rootView.findViewById(id);
      if (tvClipViewsInDetail == null) {
        break missingId;
      }

      id = R.id.tvDislikeCount;
      TextView tvDislikeCount = rootView.findViewById(id);
      if (tvDislikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvUserNameInDetail;
      TextView tvUserNameInDetail = rootView.findViewById(id);
      if (tvUserNameInDetail == null) {
        break missingId;
      }

      id = R.id.tvUserSubscriptionInDetail;
      // Checked last, so when this is the only missing view, all 25 earlier lookups run before the
      // exception is thrown.
      TextView tvUserSubscriptionInDetail = rootView.findViewById(id);
      if (tvUserSubscriptionInDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout,
      // even after all 26 child lookups succeed.
      return new FragmentDetailClipBinding((ConstraintLayout) rootView, btMore, clClipRelated,
          clDetail, clipPlayer, flClip, ivClipThumb, ivDislike, ivLike, ivShare, lnDetails,
          lnService, rivUserAvatarInDetail, rlLoadingInDetailClip, rlUserInfo, rvClipRelated,
          swAutoPlay, swipeRefreshLayout, tvAuto, tvClipRelated, tvClipTextViewsInDetail,
          tvClipTitleInDetail, tvClipViewsInDetail, tvDislikeCount, tvLikeCount, tvUserNameInDetail,
          tvUserSubscriptionInDetail);
    }
    // Resolves the id to "package:type/entry" form, for example
    // "com.ralvario.selfcare:id/btMore".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is a layout mismatch; no binding is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
