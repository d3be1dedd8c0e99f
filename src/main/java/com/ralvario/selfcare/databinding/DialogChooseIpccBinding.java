/*
 * Binds the dialog_choose_ipcc layout, a LinearLayoutCompat root with five buttons and a nested
 * layout_video_call container, to typed fields. inflate builds the tree, optionally attaches it,
 * and passes the root to bind, which looks up six children by id and reuses the root as
 * layoutRoot. Any absent child aborts the lookup and raises a NullPointerException carrying that
 * child's resource name.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class DialogChooseIpccBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final AppCompatButton btnReceiveComplain;

  @NonNull
  public final AppCompatButton btnVideoCall;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  /**
   * Found by id inside the root, so it is a different view from layoutRoot and must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutVideoCall;

  private DialogChooseIpccBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCall, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnChat, @NonNull AppCompatButton btnReceiveComplain,
      @NonNull AppCompatButton btnVideoCall, @NonNull LinearLayoutCompat layoutRoot,
      @NonNull LinearLayoutCompat layoutVideoCall) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnReceiveComplain = btnReceiveComplain;
    this.btnVideoCall = btnVideoCall;
    this.layoutRoot = layoutRoot;
    this.layoutVideoCall = layoutVideoCall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseIpccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseIpccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater call itself
    // never attaches.
    View root = inflater.inflate(R.layout.dialog_choose_ipcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseIpccBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.btn_call;
      // Each lookup stores its id first so the error below can report it; for example, btn_call
      // present and btn_cancel absent gives an error naming btn_cancel.
      AppCompatButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      AppCompatButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_receive_complain;
      AppCompatButton btnReceiveComplain = rootView.findViewById(id);
      if (btnReceiveComplain == null) {
        break missingId;
      }

      id = R.id.btn_video_call;
      AppCompatButton btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat, after the five
      // button lookups have already passed.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.layout_video_call;
      LinearLayoutCompat layoutVideoCall = rootView.findViewById(id);
      if (layoutVideoCall == null) {
        break missingId;
      }

      // Reached only when all six lookups found views.
      return new DialogChooseIpccBinding((LinearLayoutCompat) rootView, btnCall, btnCancel, btnChat,
          btnReceiveComplain, btnVideoCall, layoutRoot, layoutVideoCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
