/*
 * Binds the dialog_rating layout, whose root must be a LinearLayout, to its RatingBar and its two
 * TextViews. Inflating creates the views and then binds them, the same as calling bind on a view
 * already inflated. Children are looked up in a fixed order, and the first one not found ends the
 * binding with an exception.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewRate;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView textViewCancel, @NonNull TextView textViewRate) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textViewCancel = textViewCancel;
    this.textViewRate = textViewRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated layout as the root bind receives; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // The order is ratingBar, textViewCancel, textViewRate. If textViewCancel and textViewRate are
    // both missing, only textViewCancel is reported, because id is overwritten just before each
    // search.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      TextView textViewRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, ratingBar, textViewCancel,
          textViewRate);
    }
    // getResourceName turns the int id into its full name, such as one ending in id/textViewRate,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
