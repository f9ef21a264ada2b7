/*
 * Holds typed references to the views of the fragment_start layout: a ConstraintLayout root with
 * an image, a progress bar and four text views. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves the six children by id in a fixed order and builds the instance
 * through the private constructor. If any child is absent it throws instead, so an instance never
 * has a null field.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class FragmentStartBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind obtains it by casting the view it was given, so a root of
   * another type raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewStartPicture;

  @NonNull
  public final ProgressBar progressBarStart;

  @NonNull
  public final TextView textViewFor;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMinecraft;

  @NonNull
  public final TextView textViewMods;

  private FragmentStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewStartPicture, @NonNull ProgressBar progressBarStart,
      @NonNull TextView textViewFor, @NonNull TextView textViewLoading,
      @NonNull TextView textViewMinecraft, @NonNull TextView textViewMods) {
    this.rootView = rootView;
    this.imageViewStartPicture = imageViewStartPicture;
    this.progressBarStart = progressBarStart;
    this.textViewFor = textViewFor;
    this.textViewLoading = textViewLoading;
    this.textViewMinecraft = textViewMinecraft;
    this.textViewMods = textViewMods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. With attachToRoot false, inflate
    // returns the root itself, which bind needs. Attaching happens on the next lines and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so at a break it names the first missing view in
    // the order imageViewStartPicture through textViewMods. For example, if progressBarStart and
    // textViewMods are both absent, the break comes at progressBarStart, and the later four
    // lookups never run.
    missingId: {
      id = R.id.imageViewStartPicture;
      ImageView imageViewStartPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartPicture == null) {
        break missingId;
      }

      id = R.id.progressBarStart;
      ProgressBar progressBarStart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStart == null) {
        break missingId;
      }

      id = R.id.textViewFor;
      TextView textViewFor = ViewBindings.findChildViewById(rootView, id);
      if (textViewFor == null) {
        break missingId;
      }

      id = R.id.textViewLoading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.textViewMinecraft;
      TextView textViewMinecraft = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinecraft == null) {
        break missingId;
      }

      id = R.id.textViewMods;
      TextView textViewMods = ViewBindings.findChildViewById(rootView, id);
      if (textViewMods == null) {
        break missingId;
      }

      // Reached only after all six children were found.
      return new FragmentStartBinding((ConstraintLayout) rootView, imageViewStartPicture,
          progressBarStart, textViewFor, textViewLoading, textViewMinecraft, textViewMods);
    }
    // Resolves the numeric id to its resource name so the thrown NullPointerException names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
