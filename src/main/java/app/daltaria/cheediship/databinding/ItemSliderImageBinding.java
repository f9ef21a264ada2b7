/*
 * Wraps the item_slider_image layout, whose root is itself an ImageView with no child views looked
 * up. inflate inflates the layout and passes the root to bind, which checks for null, casts and
 * wraps it.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.addons.bedwars.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Private, so instances are made only by bind.
   */
  private ItemSliderImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ImageView itself. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    // There are no children to check, so the only failure cases are a null view, reported here, or
    // a non-ImageView root, which fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSliderImageBinding((ImageView) rootView);
  }
}
