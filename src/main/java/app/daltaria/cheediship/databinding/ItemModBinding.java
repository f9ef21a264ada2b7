/*
 * Holds typed references to the views of the item_mod layout: a ConstraintLayout root with an
 * install MaterialButton, an image CardView, an image and a title text. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the four children in order and
 * either hands them to the private constructor or throws, naming the first absent one. Instances
 * therefore always have every field non-null.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.addons.bedwars.R;

public final class ItemModBinding implements ViewBinding {
  /**
   * Exposed by getRoot. It comes from a cast in bind, so a root that is not a ConstraintLayout
   * raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonModItemInstall;

  @NonNull
  public final CardView cardViewImageHolder;

  @NonNull
  public final ImageView imageViewModItemPicture;

  @NonNull
  public final TextView textViewModItemTitle;

  private ItemModBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonModItemInstall, @NonNull CardView cardViewImageHolder,
      @NonNull ImageView imageViewModItemPicture, @NonNull TextView textViewModItemTitle) {
    this.rootView = rootView;
    this.buttonModItemInstall = buttonModItemInstall;
    this.cardViewImageHolder = cardViewImageHolder;
    this.imageViewModItemPicture = imageViewModItemPicture;
    this.textViewModItemTitle = textViewModItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only determines the root's layout params. attachToRoot is false so
    // that inflate returns the root for bind. Attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order runs buttonModItemInstall, cardViewImageHolder, imageViewModItemPicture,
    // textViewModItemTitle. id is set just before each lookup, so if the card and the title are
    // both absent, the break happens at cardViewImageHolder and the message names it.
    missingId: {
      id = R.id.buttonModItemInstall;
      MaterialButton buttonModItemInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonModItemInstall == null) {
        break missingId;
      }

      id = R.id.cardViewImageHolder;
      CardView cardViewImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageHolder == null) {
        break missingId;
      }

      id = R.id.imageViewModItemPicture;
      ImageView imageViewModItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewModItemPicture == null) {
        break missingId;
      }

      id = R.id.textViewModItemTitle;
      TextView textViewModItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewModItemTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return a view.
      return new ItemModBinding((ConstraintLayout) rootView, buttonModItemInstall,
          cardViewImageHolder, imageViewModItemPicture, textViewModItemTitle);
    }
    // Converts the id held at the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
