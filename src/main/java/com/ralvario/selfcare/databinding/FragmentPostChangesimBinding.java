/*
 * Inflates fragment_post_changesim and binds eight of its views: an AppCompatImageView, an
 * AppCompatButton, an action-bar ConstraintLayout, two RecyclerViews and three AppCompatTextViews.
 * Both inflate paths end in bind, which checks each id in turn. bind constructs the instance only
 * after all eight views are found. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentPostChangesimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack is an AppCompatImageView despite its btn prefix, while btnClose is an AppCompatButton;
   * the field types follow the classes the lookups expect, not the names.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  /**
   * listContacts and listStep are both RecyclerViews, told apart only by the ids list_contacts and
   * list_step, so swapping them in the constructor call would still compile.
   */
  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final RecyclerView listStep;

  @NonNull
  public final AppCompatTextView tvContactList;

  @NonNull
  public final AppCompatTextView tvInstruct;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Three AppCompatTextView parameters come last and two RecyclerView parameters sit together, so
   * only the order in bind's call keeps each view in its matching field.
   */
  private FragmentPostChangesimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnClose,
      @NonNull ConstraintLayout layoutActionBar, @NonNull RecyclerView listContacts,
      @NonNull RecyclerView listStep, @NonNull AppCompatTextView tvContactList,
      @NonNull AppCompatTextView tvInstruct, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.layoutActionBar = layoutActionBar;
    this.listContacts = listContacts;
    this.listStep = listStep;
    this.tvContactList = tvContactList;
    this.tvInstruct = tvInstruct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostChangesimBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes stay unresolved, and the caller provides
    // layout params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostChangesimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that root is the inflated layout rather than the parent; adding it
    // is done manually below. A true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_post_changesim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostChangesimBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the end of this labeled block, where the id from that lookup is
    // turned into the error message.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The generic findViewById casts to AppCompatButton on assignment; a btn_close of another
      // class throws ClassCastException here.
      AppCompatButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.list_contacts;
      RecyclerView listContacts = rootView.findViewById(id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.list_step;
      RecyclerView listStep = rootView.findViewById(id);
      if (listStep == null) {
        break missingId;
      }

      id = R.id.tv_contact_list;
      AppCompatTextView tvContactList = rootView.findViewById(id);
      if (tvContactList == null) {
        break missingId;
      }

      id = R.id.tv_instruct;
      AppCompatTextView tvInstruct = rootView.findViewById(id);
      if (tvInstruct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; if it is not a ConstraintLayout, a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentPostChangesimBinding((ConstraintLayout) rootView, btnBack, btnClose,
          layoutActionBar, listContacts, listStep, tvContactList, tvInstruct, tvTitle);
    }
    // If, for example, list_step is absent, four lookups succeed, id is left at list_step, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
