/*
 * Gives typed access to the item_ble_list layout, whose root is itself the text view: bind checks
 * the root is non-null, casts it to TextView and stores that one object as both the root and
 * tvDeviceName, with no lookup by ID.
 */
package com.brimevan.zd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimevan.zd.R;

import java.util.Objects;

public final class ItemBleListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDeviceName;

  private ItemBleListBinding(@NonNull TextView rootView, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleListBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView instead of reaching the cast with null.
    Objects.requireNonNull(rootView, "rootView");

    TextView textView = (TextView) rootView;

    // getRoot and tvDeviceName therefore return the same instance; a layout whose root is not a
    // TextView fails at the cast above.
    return new ItemBleListBinding((TextView) rootView, textView);
  }
}
