/*
 * Wraps the fragment_device_list layout, whose root is a NestedScrollView, and holds final
 * references to twenty-three of its descendants: four ImageViews, one RecyclerView, thirteen
 * TextViews and five plain Views. Control flows one way: inflate, which runs with or without a
 * parent, hands the inflated root to bind. bind looks up each id in the order the fields are
 * declared and either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Because of this, holding an instance means every listed view was
 * present when it was built.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevan.zd.R;

public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * The scroll container at the top of the tree; getRoot is its only public accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAliRight;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivInstallRight;

  @NonNull
  public final ImageView ivWearosRight;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvAliContent;

  @NonNull
  public final TextView tvAliTip;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvCutoverContent;

  @NonNull
  public final TextView tvCutoverTip;

  @NonNull
  public final TextView tvInstallContent;

  @NonNull
  public final TextView tvInstallTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvWearosContent;

  @NonNull
  public final TextView tvWearosTip;

  @NonNull
  public final View vAli;

  @NonNull
  public final View vBind;

  @NonNull
  public final View vInstall;

  @NonNull
  public final View vLocal;

  @NonNull
  public final View vWearos;

  /**
   * Reached only from bind after all twenty-three lookups have succeeded, so none of the stored
   * references is null. The order of parameters matches the order of the lookups in bind.
   */
  private FragmentDeviceListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAliRight,
      @NonNull ImageView ivBle, @NonNull ImageView ivInstallRight,
      @NonNull ImageView ivWearosRight, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvAliContent, @NonNull TextView tvAliTip, @NonNull TextView tvBindContent,
      @NonNull TextView tvBindTip, @NonNull TextView tvCutoverContent,
      @NonNull TextView tvCutoverTip, @NonNull TextView tvInstallContent,
      @NonNull TextView tvInstallTip, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvWearosContent, @NonNull TextView tvWearosTip,
      @NonNull View vAli, @NonNull View vBind, @NonNull View vInstall, @NonNull View vLocal,
      @NonNull View vWearos) {
    this.rootView = rootView;
    this.ivAliRight = ivAliRight;
    this.ivBle = ivBle;
    this.ivInstallRight = ivInstallRight;
    this.ivWearosRight = ivWearosRight;
    this.rvDevice = rvDevice;
    this.tvAliContent = tvAliContent;
    this.tvAliTip = tvAliTip;
    this.tvBindContent = tvBindContent;
    this.tvBindTip = tvBindTip;
    this.tvCutoverContent = tvCutoverContent;
    this.tvCutoverTip = tvCutoverTip;
    this.tvInstallContent = tvInstallContent;
    this.tvInstallTip = tvInstallTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvWearosContent = tvWearosContent;
    this.tvWearosTip = tvWearosTip;
    this.vAli = vAli;
    this.vBind = vBind;
    this.vInstall = vInstall;
    this.vLocal = vLocal;
    this.vWearos = vWearos;
  }

  /**
   * Returns the NestedScrollView itself. This is what a fragment would return as its view, and
   * what is added to the parent when attachToParent is true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent set to false. The returned root has no layout
   * params from a container until the caller attaches it somewhere.
   */
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView, so the flag is only
   * meaningful when a parent is supplied.
   */
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when the caller asked for it. Inflating with attach
    // set to true would return the parent instead of the layout root, and the NestedScrollView
    // cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids and a NestedScrollView root, whether it came
   * from inflate or from elsewhere. Nothing is cached, so calling it twice on the same tree builds
   * two separate bindings that hold the same view objects.
   */
  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // All lookups share one labelled block, so there is only one place that builds the error. The
    // value of id at the moment of the break identifies which lookup failed.
    missingId: {
      id = R.id.iv_ali_right;
      ImageView ivAliRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAliRight == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.iv_install_right;
      ImageView ivInstallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallRight == null) {
        break missingId;
      }

      id = R.id.iv_wearos_right;
      ImageView ivWearosRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWearosRight == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_ali_content;
      TextView tvAliContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAliContent == null) {
        break missingId;
      }

      id = R.id.tv_ali_tip;
      TextView tvAliTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAliTip == null) {
        break missingId;
      }

      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      TextView tvBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tv_cutover_content;
      TextView tvCutoverContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoverContent == null) {
        break missingId;
      }

      id = R.id.tv_cutover_tip;
      TextView tvCutoverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoverTip == null) {
        break missingId;
      }

      id = R.id.tv_install_content;
      TextView tvInstallContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallContent == null) {
        break missingId;
      }

      id = R.id.tv_install_tip;
      TextView tvInstallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_wearos_content;
      TextView tvWearosContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWearosContent == null) {
        break missingId;
      }

      id = R.id.tv_wearos_tip;
      TextView tvWearosTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWearosTip == null) {
        break missingId;
      }

      id = R.id.v_ali;
      View vAli = ViewBindings.findChildViewById(rootView, id);
      if (vAli == null) {
        break missingId;
      }

      id = R.id.v_bind;
      View vBind = ViewBindings.findChildViewById(rootView, id);
      if (vBind == null) {
        break missingId;
      }

      id = R.id.v_install;
      View vInstall = ViewBindings.findChildViewById(rootView, id);
      if (vInstall == null) {
        break missingId;
      }

      id = R.id.v_local;
      View vLocal = ViewBindings.findChildViewById(rootView, id);
      if (vLocal == null) {
        break missingId;
      }

      id = R.id.v_wearos;
      View vWearos = ViewBindings.findChildViewById(rootView, id);
      if (vWearos == null) {
        break missingId;
      }

      // The root is cast only at this point, after the children are known to exist. A root of
      // another type therefore raises ClassCastException here instead of the missing-view error.
      return new FragmentDeviceListBinding((NestedScrollView) rootView, ivAliRight, ivBle,
          ivInstallRight, ivWearosRight, rvDevice, tvAliContent, tvAliTip, tvBindContent, tvBindTip,
          tvCutoverContent, tvCutoverTip, tvInstallContent, tvInstallTip, tvTip1, tvTip2, tvTip3,
          tvWearosContent, tvWearosTip, vAli, vBind, vInstall, vLocal, vWearos);
    }
    // getResourceName gives the full package, type and entry name of the id. For example, a tree
    // without v_local but with all earlier views ends with a message naming the entry v_local. If
    // several views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
