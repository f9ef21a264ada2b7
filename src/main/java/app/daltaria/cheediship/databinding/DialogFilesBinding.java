/*
 * Binds the dialog_files layout, whose root must be a LinearLayout, to its confirm Button and its
 * RecyclerView. Inflating and binding an existing view share one lookup, which checks
 * buttonConfirm first and recyclerViewFiles second, and throws on the first id it cannot find.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class DialogFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  private DialogFilesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull RecyclerView recyclerViewFiles) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.recyclerViewFiles = recyclerViewFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand instead of through attachToRoot, so the binding's root stays the
    // inflated layout; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips every later lookup. If buttonConfirm is missing, recyclerViewFiles is
    // never searched, and id still holds R.id.buttonConfirm for the message below.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiles;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here, after every
      // child has been found.
      return new DialogFilesBinding((LinearLayout) rootView, buttonConfirm, recyclerViewFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
