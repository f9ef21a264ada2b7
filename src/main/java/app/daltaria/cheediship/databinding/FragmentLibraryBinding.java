/*
 * Holds typed references to the views of the fragment_library layout: a ConstraintLayout root
 * holding an image, a progress bar, a recycler view and two text views. Callers get an instance
 * from either inflate overload, which inflates the layout and defers to bind, or by calling bind
 * directly on a view that is already inflated. bind either passes all five children to the private
 * constructor or throws, naming the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from an unchecked cast in bind, so a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsApps;

  @NonNull
  public final ProgressBar progressBarLibrary;

  @NonNull
  public final RecyclerView recyclerViewLibrary;

  @NonNull
  public final TextView textViewMods;

  @NonNull
  public final TextView textViewPrem;

  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adsApps,
      @NonNull ProgressBar progressBarLibrary, @NonNull RecyclerView recyclerViewLibrary,
      @NonNull TextView textViewMods, @NonNull TextView textViewPrem) {
    this.rootView = rootView;
    this.adsApps = adsApps;
    this.progressBarLibrary = progressBarLibrary;
    this.recyclerViewLibrary = recyclerViewLibrary;
    this.textViewMods = textViewMods;
    this.textViewPrem = textViewPrem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params while
    // inflate still returns the root itself. Attaching is done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from adsApps to textViewPrem, and id is updated before each one. Example: if
    // textViewMods is absent, id equals R.id.textViewMods at the break, and textViewPrem is never
    // looked up.
    missingId: {
      id = R.id.adsApps;
      ImageView adsApps = ViewBindings.findChildViewById(rootView, id);
      if (adsApps == null) {
        break missingId;
      }

      id = R.id.progressBarLibrary;
      ProgressBar progressBarLibrary = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLibrary == null) {
        break missingId;
      }

      id = R.id.recyclerViewLibrary;
      RecyclerView recyclerViewLibrary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLibrary == null) {
        break missingId;
      }

      id = R.id.textViewMods;
      TextView textViewMods = ViewBindings.findChildViewById(rootView, id);
      if (textViewMods == null) {
        break missingId;
      }

      id = R.id.textViewPrem;
      TextView textViewPrem = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrem == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, adsApps, progressBarLibrary,
          recyclerViewLibrary, textViewMods, textViewPrem);
    }
    // Resolves the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
