/*
 * Turns the fragment_person_white layout into one object whose public fields point at its views,
 * so callers need no lookups of their own. Control runs from either inflate overload into bind.
 * bind searches below the NestedScrollView root for each required id in a fixed order and hands
 * the results to the private constructor. The views with ids include_charge, include_install and
 * include_shop are wrapped by CardServerBinding.bind, so those fields hold nested bindings rather
 * than raw views. If any lookup comes back null, bind throws instead of returning a partly filled
 * object, so a returned binding has every field set.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.brimevan.zd.R;
import com.youth.banner.Banner;

/**
 * Instances hold only references. The views stay in the view tree under rootView, and because
 * every field is final a binding keeps pointing at the same views for its whole lifetime.
 */
public final class FragmentPersonWhiteBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return that specific type; bind
   * casts the passed root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  /**
   * All three include fields share the CardServerBinding type, so each included view must have the
   * inner structure that CardServerBinding.bind looks for; its inner views are reached through the
   * nested binding.
   */
  @NonNull
  public final CardServerBinding includeCharge;

  @NonNull
  public final CardServerBinding includeInstall;

  @NonNull
  public final CardServerBinding includeShop;

  @NonNull
  public final YLCircleImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llCharge;

  @NonNull
  public final ConstraintLayout llGreenEnergy;

  @NonNull
  public final LinearLayoutCompat llIntegral;

  @NonNull
  public final GridLayout llServer;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llShareIncome;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAddServer;

  @NonNull
  public final TextView tvCardCenter;

  @NonNull
  public final TextView tvCars;

  @NonNull
  public final TextView tvChargingSafety;

  @NonNull
  public final TextView tvDataStatistics;

  @NonNull
  public final TextView tvGoodsBill;

  @NonNull
  public final TextView tvGreenNum;

  @NonNull
  public final TextView tvIntegralTotal;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyCharge;

  @NonNull
  public final TextView tvMyShare;

  @NonNull
  public final TextView tvPileUpdate;

  @NonNull
  public final TextView tvPreferenceSetting;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private FragmentPersonWhiteBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner, @NonNull CardServerBinding includeCharge,
      @NonNull CardServerBinding includeInstall, @NonNull CardServerBinding includeShop,
      @NonNull YLCircleImageView ivAvatar, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat llCharge, @NonNull ConstraintLayout llGreenEnergy,
      @NonNull LinearLayoutCompat llIntegral, @NonNull GridLayout llServer,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llShareIncome,
      @NonNull TextView textView7, @NonNull TextView tvAddServer, @NonNull TextView tvCardCenter,
      @NonNull TextView tvCars, @NonNull TextView tvChargingSafety,
      @NonNull TextView tvDataStatistics, @NonNull TextView tvGoodsBill,
      @NonNull TextView tvGreenNum, @NonNull TextView tvIntegralTotal, @NonNull TextView tvMsg,
      @NonNull TextView tvMyCharge, @NonNull TextView tvMyShare, @NonNull TextView tvPileUpdate,
      @NonNull TextView tvPreferenceSetting, @NonNull TextView tvProtocol, @NonNull TextView tvSetting,
      @NonNull TextView tvStats, @NonNull TextView tvTel, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4, @NonNull TextView tvTip5,
      @NonNull TextView tvWait, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeCharge = includeCharge;
    this.includeInstall = includeInstall;
    this.includeShop = includeShop;
    this.ivAvatar = ivAvatar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llCharge = llCharge;
    this.llGreenEnergy = llGreenEnergy;
    this.llIntegral = llIntegral;
    this.llServer = llServer;
    this.llShare = llShare;
    this.llShareIncome = llShareIncome;
    this.textView7 = textView7;
    this.tvAddServer = tvAddServer;
    this.tvCardCenter = tvCardCenter;
    this.tvCars = tvCars;
    this.tvChargingSafety = tvChargingSafety;
    this.tvDataStatistics = tvDataStatistics;
    this.tvGoodsBill = tvGoodsBill;
    this.tvGreenNum = tvGreenNum;
    this.tvIntegralTotal = tvIntegralTotal;
    this.tvMsg = tvMsg;
    this.tvMyCharge = tvMyCharge;
    this.tvMyShare = tvMyShare;
    this.tvPileUpdate = tvPileUpdate;
    this.tvPreferenceSetting = tvPreferenceSetting;
    this.tvProtocol = tvProtocol;
    this.tvSetting = tvSetting;
    this.tvStats = tvStats;
    this.tvTel = tvTel;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvWait = tvWait;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Returns the same view that was passed to bind, typed as NestedScrollView rather than the
   * interface's View, so callers can use scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params; the caller must supply params when adding the root to a container.
   */
  @NonNull
  public static FragmentPersonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: with a non-null parent the inflater still
    // builds layout params matching that parent, and because nothing is attached it returns the
    // inflated root itself instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_person_white, parent, false);
    // Attaching happens here, after inflation, so the root joins parent carrying the params built
    // above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Does not inflate anything: it accepts any view whose descendants carry the ids below, so it
   * also works on a root inflated elsewhere.
   */
  @NonNull
  public static FragmentPersonWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block knows which view was absent; the only normal exit is
    // the return at the end.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names the
      // earliest. For example, with both tv_tel and user_name absent, the break happens at tv_tel
      // and user_name is never searched.
      id = R.id.banner;
      // findChildViewById returns null rather than throwing when nothing matches, and its generic
      // return type lets the result land in a Banner variable without a written cast.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_charge;
      // The include is first found as a plain View and then handed to CardServerBinding.bind,
      // which binds the include's own children; anything that call throws is not caught here.
      View includeCharge = ViewBindings.findChildViewById(rootView, id);
      CardServerBinding includeChargeBinding;
      if (includeCharge != null) {
        includeChargeBinding = CardServerBinding.bind(includeCharge);
      } else {
        // An absent include stops the whole bind, so no nested binding is built for the includes
        // after it.
        break missingId;
      }

      id = R.id.include_install;
      View includeInstall = ViewBindings.findChildViewById(rootView, id);
      CardServerBinding includeInstallBinding;
      if (includeInstall != null) {
        includeInstallBinding = CardServerBinding.bind(includeInstall);
      } else {
        break missingId;
      }

      id = R.id.include_shop;
      View includeShop = ViewBindings.findChildViewById(rootView, id);
      CardServerBinding includeShopBinding;
      if (includeShop != null) {
        includeShopBinding = CardServerBinding.bind(includeShop);
      } else {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Because the return type is generic, a view with this id but of another type makes this
      // assignment throw ClassCastException, rather than taking the missing-id path.
      YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayoutCompat llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_green_energy;
      ConstraintLayout llGreenEnergy = ViewBindings.findChildViewById(rootView, id);
      if (llGreenEnergy == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayoutCompat llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_server;
      // The declared type here must match the element type in the layout, or the assignment fails
      // as described above.
      GridLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_income;
      LinearLayoutCompat llShareIncome = ViewBindings.findChildViewById(rootView, id);
      if (llShareIncome == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_add_server;
      TextView tvAddServer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServer == null) {
        break missingId;
      }

      id = R.id.tv_card_center;
      TextView tvCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCenter == null) {
        break missingId;
      }

      id = R.id.tv_cars;
      TextView tvCars = ViewBindings.findChildViewById(rootView, id);
      if (tvCars == null) {
        break missingId;
      }

      id = R.id.tv_charging_safety;
      TextView tvChargingSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingSafety == null) {
        break missingId;
      }

      id = R.id.tv_data_statistics;
      TextView tvDataStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatistics == null) {
        break missingId;
      }

      id = R.id.tv_goods_bill;
      TextView tvGoodsBill = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBill == null) {
        break missingId;
      }

      id = R.id.tv_green_num;
      TextView tvGreenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenNum == null) {
        break missingId;
      }

      id = R.id.tv_integral_total;
      TextView tvIntegralTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTotal == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_charge;
      TextView tvMyCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCharge == null) {
        break missingId;
      }

      id = R.id.tv_my_share;
      TextView tvMyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMyShare == null) {
        break missingId;
      }

      id = R.id.tv_pile_update;
      TextView tvPileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPileUpdate == null) {
        break missingId;
      }

      id = R.id.tv_preference_setting;
      TextView tvPreferenceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceSetting == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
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

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is the last check; getting past it means every id above was found.
      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a NestedScrollView, even after
      // every lookup has succeeded. Arguments must follow the constructor's parameter order
      // exactly: many of them share the TextView type, so a swap would still compile but would
      // point fields at the wrong views.
      return new FragmentPersonWhiteBinding((NestedScrollView) rootView, banner, includeChargeBinding,
          includeInstallBinding, includeShopBinding, ivAvatar, linearLayoutCompat, llCharge,
          llGreenEnergy, llIntegral, llServer, llShare, llShareIncome, textView7, tvAddServer,
          tvCardCenter, tvCars, tvChargingSafety, tvDataStatistics, tvGoodsBill, tvGreenNum,
          tvIntegralTotal, tvMsg, tvMyCharge, tvMyShare, tvPileUpdate, tvPreferenceSetting,
          tvProtocol, tvSetting, tvStats, tvTel, tvTip2, tvTip3, tvTip4, tvTip5, tvWait, userName,
          userPhone);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, e.g.
    // "com.brimevan.zd:id/tv_tel", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception carries the resource name worked out above and
    // is thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
