/*
 * Connects the activity_my_car_choose layout to typed fields: inflate creates the view tree and
 * passes its root to bind. bind looks up cl_search, et_key, iv_search, rv_brand, rv_car and
 * tv_title in that order as a ConstraintLayout, an EditText, an ImageView, two RecyclerViews and a
 * TextView. It builds the binding only when all six are present. Every field is final and set once
 * by the private constructor, so the only way to get an instance is through inflate or bind.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class ActivityMyCarChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyCarChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etKey, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvCar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for activities: no parent means no layout params derived from one, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is requested, because the addView
    // below does the attaching; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_my_car_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // The lookups stop at the first miss, so when both rv_brand and rv_car are absent only
    // rv_brand is reported.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      // rvBrand and rvCar share a type and differ only by ID, so exchanging the two IDs in the
      // layout would give no error and would simply swap which list each field points to.
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout as the layout's root element; another root type fails here with
      // ClassCastException after all six lookups have succeeded.
      return new ActivityMyCarChooseBinding((ConstraintLayout) rootView, clSearch, etKey, ivSearch,
          rvBrand, rvCar, tvTitle);
    }
    // getResourceName gives the full name, for example "com.brimevan.zd:id/et_key" when et_key is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
