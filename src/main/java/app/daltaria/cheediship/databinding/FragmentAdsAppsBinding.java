/*
 * Binds the fragment_ads_apps layout, whose root must be a LinearLayout, to its RecyclerView and
 * its back ImageView. Inflating and binding an existing view run the same lookup: adsAppsRecycler
 * first, then imageViewBack. The first id not found is reported by name in a NullPointerException.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class FragmentAdsAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adsAppsRecycler;

  @NonNull
  public final ImageView imageViewBack;

  private FragmentAdsAppsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adsAppsRecycler, @NonNull ImageView imageViewBack) {
    this.rootView = rootView;
    this.adsAppsRecycler = adsAppsRecycler;
    this.imageViewBack = imageViewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added when attachToParent is true, which keeps the
    // binding's root the inflated layout and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_ads_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsAppsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id that failed. If
    // adsAppsRecycler is missing, imageViewBack is never looked up.
    missingId: {
      id = R.id.adsAppsRecycler;
      RecyclerView adsAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adsAppsRecycler == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentAdsAppsBinding((LinearLayout) rootView, adsAppsRecycler, imageViewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
