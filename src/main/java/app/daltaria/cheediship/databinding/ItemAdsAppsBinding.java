/*
 * Holds typed references to the views of the item_ads_apps layout: a FrameLayout root holding an
 * image, a name text and a CardView. inflate inflates the layout and passes the root to bind. bind
 * finds the three children in order and either constructs the instance or throws, naming the first
 * missing one.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class ItemAdsAppsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CardView imageCardView;

  private ItemAdsAppsBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImage,
      @NonNull TextView appName, @NonNull CardView imageCardView) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appName = appName;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root for bind. A true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With appImage and imageCardView both absent, the break happens at appImage, so the message
    // names appImage.
    missingId: {
      id = R.id.appImage;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      return new ItemAdsAppsBinding((FrameLayout) rootView, appImage, appName, imageCardView);
    }
    // The NullPointerException message carries the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
